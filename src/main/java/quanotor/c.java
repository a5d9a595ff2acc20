/*
 * Times an event from construction until b(), using the monotonic clock so wall-clock changes
 * don't skew it, and stores the result in a string map.
 */
package quanotor;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * 一个计时的追踪事件：创建时开始，{@link #b()} 时记下用时
 */
public class c {

    private final long b = SystemClock.elapsedRealtime();

    private final HashMap<String, String> a = new HashMap<>();

    public void b() {
        // Calling b() again overwrites "duration" with the time since construction, not since the
        // previous call.
        a.put("duration", String.valueOf(SystemClock.elapsedRealtime() - b));
    }

    public Map<String, String> a() {
        return a;
    }
}
