package com.selvovik.member.bean;

import java.io.Serializable;

public class GeneralBean implements Serializable {
}
