/*
 * Tells whether this app may post notifications, using the AndroidX compat manager so the check
 * also works on older API levels.
 */
package com.ixnoro.buyudaka;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {
    public static boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        return notificationManagerCompat.areNotificationsEnabled();
    }
}
