package com.selvovik.member.bean;

import java.io.Serializable;

public class VerWorkingInfo implements Serializable {
}
