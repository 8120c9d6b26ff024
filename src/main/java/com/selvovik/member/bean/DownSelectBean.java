package com.selvovik.member.bean;

import java.io.Serializable;

public class DownSelectBean implements Serializable {
}
