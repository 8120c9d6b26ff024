package com.selvovik.member.bean;

public class CertificateInfoWorking {
}
