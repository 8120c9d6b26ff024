package com.selvovik.member.bean;

import java.io.Serializable;

public class IndustryBean implements Serializable {
}
