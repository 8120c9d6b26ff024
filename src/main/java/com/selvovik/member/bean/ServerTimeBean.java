package com.selvovik.member.bean;

import java.io.Serializable;

public class ServerTimeBean implements Serializable {
}
