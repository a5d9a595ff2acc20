/*
 * Robolectric tests of the app shell. They launch the app the way Android does and check which
 * application class and launcher activity the manifest declares. They also check that game data is
 * kept per key and that the notification check follows the system setting.
 */
package com.ixnoro.buyudaka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ixnoro.buyudaka.gamedata.SPValueHandler;
import com.zalmenix.sdk.MyRouterApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The app's start, as Android does it: the manifest's application, then the launcher activity. */
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the test follows the
        // manifest instead of naming an activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, post-create, resume and visible in order, as a real launch
        // does.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Application running: " + app.getClass().getName());
        System.out.println("Activity running: " + activity.getClass().getName());
        // The manifest's application is expected to be MyRouterApplication, not MyApplication.
        assertEquals(MyRouterApplication.class, app.getClass());
        assertEquals(MainActivity.class, activity.getClass());
        // An activity that finished itself during startup would fail here.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void gameDataIsKeptPerKeyAndUnsetKeysGiveNil() {
        Context context = RuntimeEnvironment.getApplication();
        SPValueHandler.setGameData(context, "level", "12");
        // Robolectric gives each test a fresh application, so these values can't leak into other
        // tests.
        SPValueHandler.setGameData(context, "coins", "3400");

        assertEquals("12", SPValueHandler.getGameData(context, "level"));
        assertEquals("3400", SPValueHandler.getGameData(context, "coins"));
        // A key that was never set reads back as the string "nil", not as null.
        assertEquals("nil", SPValueHandler.getGameData(context, "missing"));
    }

    @Test
    public void notificationCheckFollowsTheSystemSetting() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's notification manager starts with notifications enabled.
        assertTrue(NotificationUtils.isNotificationEnabled(app));

        // Turning notifications off through the shadow acts as the user disabling them in system
        // settings.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        assertFalse(NotificationUtils.isNotificationEnabled(app));
    }
}
