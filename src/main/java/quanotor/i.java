/*
 * Base for controllers driven by an activity. It keeps the activity, gives empty defaults for
 * saving and restoring state, and leaves result, pause and resume handling to subclasses. It also
 * finishes the activity while handing back a pay result. A static slot holds one pending result,
 * shared by all instances and outliving any single activity within the process.
 */
package quanotor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 授权控制器的基类，承接 AuthorActivity 的生命周期
 */
public abstract class i {

    /**
     * 等待交付的支付结果
     */
    private static String b;

    protected final Activity a;

    public i(Activity activity) {
        this.a = activity;
    }

    public static String a() {
        return b;
    }

    /**
     * Overwrites any earlier pending result; only the last one written is kept.
     */
    public static void b(String result) {
        b = result;
    }

    public void a(Bundle savedInstanceState) {
    }

    public void b(Bundle outState) {
    }

    public abstract void a(int requestCode, int resultCode, Intent data);

    public abstract void b();

    public abstract void c();

    /**
     * 结束页面，以 resultCode 1024 和 jdpay_Result 交回支付结果
     */
    protected void a(String result) {
        // Caller and receiver must agree on the extra key jdpay_Result and the result code 1024;
        // JDPayTest checks both before passing the intent to MainActivity.
        Intent data = new Intent();
        data.putExtra("jdpay_Result", result);
        // The result is set before finish(), because the platform delivers whatever result is set
        // when the activity finishes.
        a.setResult(1024, data);
        a.finish();
    }
}
