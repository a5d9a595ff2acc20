/*
 * Builds the common parameters shared by every event: app id, app version, OS version, SDK name
 * and SDK version.
 */
package quanotor;

import java.util.HashMap;

/**
 * 采集器上报事件的公共参数
 */
public final class z0 {

    /**
     * h copies this map, so changes made here after an event is built never reach that event.
     */
    public final HashMap<String, String> a = new HashMap<>();

    public z0(a1 runningOpt, String appId) {
        a.put("appId", appId);
        a.put("appVersion", runningOpt.c);
        a.put("osVersion", runningOpt.d);
        a.put("sdkName", runningOpt.a);
        a.put("sdkVersion", runningOpt.b);
    }
}
