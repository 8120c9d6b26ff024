package com.selvovik.member.bean;

import java.io.Serializable;

public class BillBean implements Serializable {
}
