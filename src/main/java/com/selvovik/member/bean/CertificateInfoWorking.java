package com.selvovik.member.bean;

/**
 * Result of the work certification upload. The callbacks only pass it on; no caller reads a field
 * of it yet.
 */
public class CertificateInfoWorking {
}
