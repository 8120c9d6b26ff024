package com.selvovik.member.bean;

import java.io.Serializable;

public class LoanDisbursementLog implements Serializable {
}
