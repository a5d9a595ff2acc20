/*
 * Handles the answer to the log-configuration request on OkHttp's callback thread. A successful,
 * readable JSON answer replaces the in-memory configuration on the given s0. When a context is
 * available, it also persists both values. Non-2xx codes, network failures and unreadable JSON
 * only log a warning and keep the previous configuration. An IOException while reading the body
 * propagates to OkHttp after the response is closed.
 */
package quanotor;

import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 读取日志配置的应答，保留并保存 needLog 和 logLevel；请求失败时配置不变
 */
public class r0 implements Callback {

    private final s0 a;

    public r0(s0 sender) {
        this.a = sender;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.w("EventTracker", "log config request failed: " + e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            // Any non-2xx code, for example 404 or 500, leaves the configuration untouched.
            if (!response.isSuccessful()) {
                Log.w("EventTracker", "log config answered " + response.code());
                return;
            }
            JSONObject json = new JSONObject(response.body().string());
            // Missing keys fall back to reporting on and the default threshold, so an answer of {}
            // resets both.
            g1 config = new g1(json.optBoolean("needLog", true), json.optInt("logLevel", h.b));
            // Set before persisting, so the new configuration applies even when no context exists.
            // The volatile field makes it visible to h on other threads.
            a.a.a = config;
            SharedPreferences preferences = a.a.a();
            // Null when the weak context is unset or collected; the configuration then lives only
            // in memory until the process ends.
            if (preferences != null) {
                preferences.edit().putBoolean("needLog", config.a).putInt("logLevel", config.b).apply();
            }
        } catch (JSONException e) {
            Log.w("EventTracker", "log config unreadable: " + e);
        } finally {
            // Closing in finally releases the connection on every path, including the early return
            // and a JSON error.
            response.close();
        }
    }
}
