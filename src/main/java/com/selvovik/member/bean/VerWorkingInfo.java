package com.selvovik.member.bean;

import java.io.Serializable;

/**
 * The work certification part (extend_info) of VerInfo, filled by Gson. No caller reads a field of
 * it yet.
 */
public class VerWorkingInfo implements Serializable {
}
