package com.selvovik.member.bean;

import java.io.Serializable;

public class LoanCycleType implements Serializable {
}
