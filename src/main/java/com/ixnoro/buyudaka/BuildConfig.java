package com.ixnoro.buyudaka;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixnoro.buyudaka";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "guanwang";
  public static final String APP_ID = "com.ixnoro.buyudaka";
  public static final String JD_APPID = "YOUR_JD_APPID";
  public static final boolean NEED_MANUAL_REGISTER = false;
  public static final String One_Click_Login_Key = "";
  public static final String Toutiao_APP_ID = "";
  public static final int VERSION_CODE = 111;
  public static final String VERSION_NAME = "111";
}
