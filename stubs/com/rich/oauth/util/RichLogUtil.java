/*
 * Stand-in for the RichAuth one-tap phone sign-in SDK (a sign-in service, not rebuilt here).
 * It holds only the members TXQuickLogin calls.
 */
package com.rich.oauth.util;

import android.util.Log;

public class RichLogUtil {
    public static void e(String msg) {
        Log.e("RichAuth", msg);
    }
}
