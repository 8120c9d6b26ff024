package com.selvovik.member.bean;

import java.io.Serializable;

public class RelativeBean implements Serializable {
}
