package com.selvovik.member.bean;

import java.io.Serializable;

public class Message implements Serializable {
}
