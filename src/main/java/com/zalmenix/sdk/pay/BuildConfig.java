package com.zalmenix.sdk.pay;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.zalmenix.sdk.pay";
  public static final String BUILD_TYPE = "release";
  public static final String APP_ID = "com.ixnoro.buyudaka";
  public static final String Toutiao_APP_ID = "";
  public static final String FLAVOR = "guanwang";
  public static final String One_Click_Login_Key = "";
  public static final String JD_APPID = "YOUR_JD_APP_ID";
  public static final boolean NEED_MANUAL_REGISTER = false;
}
