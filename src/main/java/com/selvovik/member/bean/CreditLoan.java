package com.selvovik.member.bean;

import java.io.Serializable;

public class CreditLoan implements Serializable {
}
