/*
 * Holds the current log configuration, which starts as reporting on at the default threshold.
 * Opens its private preferences file through the weakly held context.
 */
package quanotor;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 日志配置，保存在应用的 SharedPreferences 里
 */
public class v0 {

    public volatile g1 a = new g1(true, h.b);

    public SharedPreferences a() {
        Context context = p1.a();
        // Null when no context is available, so every caller must check before writing.
        return context == null ? null : context.getSharedPreferences("quanotor_log_config", Context.MODE_PRIVATE);
    }
}
