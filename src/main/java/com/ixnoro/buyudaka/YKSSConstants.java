/*
 * Holds public static string ids and keys shared across the app; TXQuickLogin appends
 * TX_QUICK_LOGIN_ID to every token payload it sends to Unity. Because the fields are not final,
 * other code can reassign them at runtime.
 */
package com.ixnoro.buyudaka;

public class YKSSConstants {
    public static String Wechat_APP_ID = "YOUR_WECHAT_APP_ID";
    public static String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static String TX_QUICK_LOGIN_ID = "YOUR_TX_QUICK_LOGIN_ID";
    // 广点通
    public static String GDTAction_APP_SECRET_KEY = "YOUR_GDT_APP_SECRET_KEY";
    public static String GDTAction_USER_ACTION_SET_ID = "YOUR_GDT_USER_ACTION_SET_ID";

    // 头条
    public static String Toutiao_APP_ID = "YOUR_TOUTIAO_APP_ID";
    public static String Toutiao_CHANNEL = "dakatoutiao";
}
