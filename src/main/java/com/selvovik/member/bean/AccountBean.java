package com.selvovik.member.bean;

import java.io.Serializable;

public class AccountBean implements Serializable {
}
