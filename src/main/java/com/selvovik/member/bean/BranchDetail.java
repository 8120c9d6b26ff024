package com.selvovik.member.bean;

import java.io.Serializable;

public class BranchDetail implements Serializable {
}
