package com.selvovik.member.bean;

import java.io.Serializable;

public class SavingBalance implements Serializable {
}
