package com.selvovik.member.bean;

import java.io.Serializable;

public class CertificateInfoCard implements Serializable {
}
