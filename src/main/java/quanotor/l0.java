package quanotor;

import android.util.Log;

/**
 * JD 支付授权 SDK 的日志
 */
public final class l0 {

    public static void a(String tag, String msg) {
        Log.d("JDPayAuthor", tag + ": " + msg);
    }
}
