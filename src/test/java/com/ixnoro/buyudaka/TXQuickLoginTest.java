/*
 * Exercises TXQuickLogin's one-tap phone sign-in under Robolectric by opening the auth dialog,
 * clicking its views and reading back the message sent to the game from the "Unity" log tag. Each
 * test calls initTelSDK and then getLoginToken with a type: type 1 logs in, type 2 binds, and type
 * 3 hides the guest button. Any test may also check that the two tokens never reach any other log
 * tag.
 */
package com.ixnoro.buyudaka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmenix.sdk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TXQuickLoginTest {

    /**
     * Each game message is logged as "gameObject.method: message", so these prefixes pick out
     * which bridge method was called.
     */
    private static final String TOKEN = "BridgeToPlatform.GetTelLoginToken: ";
    private static final String PAGE = "BridgeToPlatform.OpenLoginPage: ";

    private Activity activity;
    private TXQuickLogin login;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the dialogs can be shown
        // on it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        login = new TXQuickLogin();
    }

    @Test
    public void loginButtonSendsTheTokenAndClosesThePage() {
        // RichAuth keeps one shared instance across tests; calling init in each test resets its
        // initialized flag from the key passed here.
        login.initTelSDK(activity, activity, "key");
        login.getLoginToken(1);
        Dialog page = ShadowDialog.getLatestDialog();
        assertTrue(page.isShowing());

        findByText(page.getWindow().getDecorView(), "一键登录").performClick();

        // The last message is passed as the failure text so a mismatch shows what was actually
        // sent. The two 36-character parts are the UUIDs the auth page's login button hands out.
        assertTrue(UnityMessages.last(), UnityMessages.last().matches(
                TOKEN + "1_[0-9a-f-]{36}_[0-9a-f-]{36}_YOUR_TX_QUICK_LOGIN_ID"));
        assertFalse(page.isShowing());
        assertTokensNotLogged();
    }

    @Test
    public void typeThreeHidesGuestAndOtherButtonsOpenTheirPage() {
        login.initTelSDK(activity, activity, "key");
        login.getLoginToken(3);
        Dialog page = ShadowDialog.getLatestDialog();
        // GONE rather than INVISIBLE means the guest button takes no space on the type 3 page.
        assertEquals(View.GONE, page.findViewById(R.id.btn_youke).getVisibility());

        page.findViewById(R.id.btn_weixin).performClick();

        assertEquals(PAGE + "wx", UnityMessages.last());
        assertFalse(page.isShowing());
    }

    @Test
    public void bindPageSendsTypeTwoTokenAndFallsBackWhenCancelled() {
        login.initTelSDK(activity, activity, "key");
        login.getLoginToken(2);
        findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "一键绑定").performClick();
        assertTrue(UnityMessages.last(), UnityMessages.last().startsWith(TOKEN + "2_"));
        assertTokensNotLogged();

        // the token used up the pre-login, so this call runs a fresh one first
        login.getLoginToken(2);
        // Dialog.cancel posts its cancel listener through the main looper, so the looper must be
        // idled before the fallback message appears.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PAGE + "banding", UnityMessages.last());
    }

    @Test
    public void withoutKeyThePhonePageIsTheFallback() {
        // An empty key makes init fail and then pre-login fail, so no auth page opens and the
        // phone page is requested instead.
        login.initTelSDK(activity, activity, "");
        login.getLoginToken(3);

        assertEquals(PAGE + "openTel", UnityMessages.last());
    }

    /** The tokens go to the game alone, never to the device log. */
    private static void assertTokensNotLogged() {
        // Cutting off the prefix of "1_<uuid>_<uuid>_YOUR_TX_QUICK_LOGIN_ID" and splitting on "_"
        // gives "1", both tokens and the trailing id. UUIDs hold only hyphens, so each token stays
        // whole.
        String[] parts = UnityMessages.last().substring(TOKEN.length()).split("_");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Unity entries are skipped because the game message is meant to carry the tokens.
            if (!item.tag.equals("Unity")) {
                assertFalse(item.msg, item.msg.contains(parts[1]) || item.msg.contains(parts[2]));
            }
        }
    }

    /**
     * Searches depth first and returns the first TextView, Button included, whose text equals the
     * given text exactly. It returns null when nothing matches, and the caller's performClick then
     * fails the test.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
