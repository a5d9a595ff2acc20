/*
 * Holds a z0 built from the run options and app id. a(Map) merges the required params into it
 * through t0, and a() returns an h over the same z0. The first call to a() is guarded by an
 * AtomicBoolean; it loads logging settings from preferences and sends one config request. Later
 * calls skip that and only build a new h.
 */
package quanotor;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Request;

public class f {

    public final z0 a;
    public int c_3;
    public final AtomicBoolean b = new AtomicBoolean(false);

    public f(a1 runningOpt, String appId) {
        this.a = new z0(runningOpt, appId);
    }

    /**
     * 添加应用行为的必要参数
     */
    public f a(Map<String, String> params) {
        t0.a(a.a, params);
        return this;
    }

    /**
     * 启动应用行为收集器
     */
    public h a() {
        // compareAndSet makes the setup run once per instance, even with concurrent callers.
        if (b.compareAndSet(false, true)) {
            s0 sender = s0.a_2.a;
            v0 logConfig = sender.a;
            SharedPreferences preferences = logConfig.a();
            if (preferences != null) {
                // When the keys are absent, logging defaults to on and the level defaults to h.b.
                boolean needLog = preferences.getBoolean("needLog", true);
                int logLevel = preferences.getInt("logLevel", h.b);
                logConfig.a = new g1(needLog, logLevel);
            }
            Request request = sender.a("https://cltm.jd.com/event/config", t0.a(new b1(System.currentTimeMillis())));
            if (request != null) {
                k1.c.a.a(request, new r0(sender));
            }
        }
        return new h(a);
    }

    public int b() {
        return c_3;
    }

}
