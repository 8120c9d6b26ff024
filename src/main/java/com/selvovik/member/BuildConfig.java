package com.selvovik.member;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selvovik.member";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 67;
  public static final String VERSION_NAME = "1.6.4";
  public static final boolean LOG_DEBUG = false;
  public static final String API_HEAD = "https://api.microbank.example/microbank/api/v3/";
  public static final String APP_VERSION_NAME = "1.6.4";
  public static final String API_WEB_HEAD = "http://api.microbank.example/";
  public static final String API_UPYUN_PICTURE_HEAD = "http://images.microbank.example/";
  public static final String VERSION_TYPR = "live";
  public static final String API_VERSION = "v3";
}
