package com.selvovik.member.bean;

import java.io.Serializable;

public class LoanAccountHandler implements Serializable {
}
