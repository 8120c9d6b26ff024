package com.selvovik.member.bean;

import java.io.Serializable;

public class ModuleHome implements Serializable {
}
