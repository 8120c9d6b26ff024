package com.selvovik.member.bean;

import java.io.Serializable;

public class RelativeListBean implements Serializable {
}
