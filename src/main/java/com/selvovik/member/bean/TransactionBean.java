package com.selvovik.member.bean;

import java.io.Serializable;

public class TransactionBean implements Serializable {
}
