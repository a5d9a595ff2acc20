/*
 * Builds one event from a copy of the common parameters and lets callers add entries through
 * chained setters. It then writes the event to the Android log at INFO, DEBUG or ERROR priority.
 * Each write reads the current configuration from the shared s0 instance. A configuration that
 * arrives later therefore applies to events already built.
 */
package quanotor;

import android.util.Log;

import java.util.HashMap;

/**
 * 一次事件：填好参数后上报到日志，上报与否和级别门槛由日志配置决定
 */
public class h {

    /**
     * 默认的日志级别门槛
     */
    public static int b = Log.DEBUG;

    private final HashMap<String, String> a;

    public h(z0 params) {
        // Copying keeps entries added to this event out of the shared common-parameter map.
        this.a = new HashMap<>(params.a);
    }

    public h c(String param) {
        a.put("param", param);
        return this;
    }

    public h a(boolean realTimeRpt) {
        a.put("realTimeRpt", String.valueOf(realTimeRpt));
        return this;
    }

    public h a(String key, String value) {
        a.put(key, value);
        return this;
    }

    public void a(String eventName) {
        a(Log.INFO, eventName, null);
    }

    public void b(String eventName) {
        a(Log.DEBUG, eventName, null);
    }

    public void a(String eventName, Throwable throwable) {
        a(Log.ERROR, eventName, throwable);
    }

    private void a(int level, String eventName, Throwable throwable) {
        // Read afresh on every write; the field is volatile, so a configuration set on the network
        // callback thread is visible here.
        g1 config = s0.a_2.a.a.a;
        // Drops the event when reporting is off or its priority is below the threshold. For
        // example, with the default threshold DEBUG (3) an INFO (4) event is written. With
        // logLevel 5 (WARN) the same event is dropped.
        if (!config.a || level < config.b) {
            return;
        }
        // Parameters are appended as the Gson JSON form of the map.
        String msg = eventName + " " + t0.a(a);
        if (throwable != null) {
            // An error event gets the full stack trace on following lines.
            msg += "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(level, "EventTracker", msg);
    }
}
