package com.ixnoro.buyudaka;

import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Reads back what the UnityPlayer stand-in logged: "BridgeToPlatform.method: message". */
final class UnityMessages {

    static String last() {
        List<ShadowLog.LogItem> messages = ShadowLog.getLogsForTag("Unity");
        return messages.isEmpty() ? null : messages.get(messages.size() - 1).msg;
    }
}
