package com.selvovik.member.bean;

import java.io.Serializable;

public class ApplicationInfoBean implements Serializable {
}
