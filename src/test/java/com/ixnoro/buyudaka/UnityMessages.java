package com.ixnoro.buyudaka;

import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Reads back what the UnityPlayer stand-in logged: "BridgeToPlatform.method: message". */
final class UnityMessages {

    static List<String> all() {
        return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    static String last() {
        List<String> messages = all();
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
