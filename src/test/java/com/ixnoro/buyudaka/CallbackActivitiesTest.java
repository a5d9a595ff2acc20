/*
 * Robolectric tests of the activities that receive answers from other apps. WeChat answers are
 * built as SDK response objects and written into a bundle. Each is sent in an intent shaped like
 * WeChat's, with a token, sender package, SDK version and checksum. The tests then check the last
 * message sent to the game and the latest toast. Alipay answers arrive as view intents on the
 * app's own scheme, which must resolve to the callback activity. Every entry activity is expected
 * to finish right after creation.
 */
package com.ixnoro.buyudaka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ixnoro.buyudaka.wxapi.WXEntryActivity;
import com.ixnoro.buyudaka.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallbackActivitiesTest {

    @Test
    public void weChatSignInShareAndMiniProgramPay() {
        SendAuth.Resp auth = new SendAuth.Resp();
        // A successful sign-in hands its code to the game.
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = "wx-code-1";
        fromWeChat(WXEntryActivity.class, auth);
        assertEquals("BridgeToPlatform.YYBWXLogin: wx-code-1", UnityMessages.last());
        // The sign-in code must not be written to the log under the SDK's tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("[YKSS-SDK]")) {
            assertFalse(item.msg, item.msg.contains("wx-code-1"));
        }

        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        // A cancelled share is reported to the game as fail, not as a separate cancel.
        share.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        fromWeChat(WXEntryActivity.class, share);
        assertEquals("BridgeToPlatform.ShareResult: fail", UnityMessages.last());

        WXLaunchMiniProgram.Resp pay = new WXLaunchMiniProgram.Resp();
        // The mini program's errCode "0000" maps to 0. The next case shows that "1000" maps to -2.
        pay.extMsg = "{\"errCode\":\"0000\"}";
        fromWeChat(WXEntryActivity.class, pay);
        assertEquals("BridgeToPlatform.WXPayResult: 0", UnityMessages.last());
        pay.extMsg = "{\"errCode\":\"1000\"}";
        fromWeChat(WXEntryActivity.class, pay);
        assertEquals("BridgeToPlatform.WXPayResult: -2", UnityMessages.last());
        // the mini program may come back with no message at all
        pay.extMsg = null;
        // A null extMsg must neither crash nor keep the activity open; fromWeChat still asserts
        // that it finishes.
        fromWeChat(WXEntryActivity.class, pay);
    }

    @Test
    public void aMessageFromWeChatOpensTheGame() {
        // A message request from WeChat, rather than a response, is expected to open MainActivity.
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        // Only create() is driven, because the entry is expected to start the game and finish
        // within onCreate.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, weChatIntent(WXEntryActivity.class, bundle))
                .create().get();

        assertEquals(MainActivity.class.getName(),
                shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void weChatPayResultIsToastedAndSent() {
        PayResp paid = new PayResp();
        // errCode 0 counts as success: WXPayResult 0 and the toast 支付成功.
        paid.errCode = 0;
        fromWeChat(WXPayEntryActivity.class, paid);
        assertEquals("BridgeToPlatform.WXPayResult: 0", UnityMessages.last());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        // A cancel passes -2 through, and the toast text ends with the code.
        fromWeChat(WXPayEntryActivity.class, cancelled);
        assertEquals("BridgeToPlatform.WXPayResult: -2", UnityMessages.last());
        assertEquals("支付取消-2", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayMiniProgramResult() {
        // errCode 0000 maps to success and 1000 to cancel; any other code, or none at all, maps to
        // fail.
        assertEquals("success", fromAlipay("buyudaka://alipay?errCode=0000&errStr=ok"));
        assertEquals("cancel", fromAlipay("buyudaka://alipay?errCode=1000&errStr=cancel"));
        assertEquals("fail", fromAlipay("buyudaka://alipay?errCode=2001&errStr=fail"));
        assertEquals("fail", fromAlipay("buyudaka://alipay"));
    }

    private static String fromAlipay(String uri) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Resolving through the package manager checks the manifest's intent filter for this
        // scheme, not just that the activity exists.
        assertEquals(AlipayMiniProgramCallbackActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        Activity activity = Robolectric.buildActivity(AlipayMiniProgramCallbackActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        String last = UnityMessages.last();
        // Keeps the text after the first ": ", so "BridgeToPlatform.X: cancel" gives "cancel".
        return last.substring(last.indexOf(": ") + 2);
    }

    private static void fromWeChat(Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        // toBundle writes the response fields under the SDK's own keys, which the entry activity
        // reads back.
        resp.toBundle(bundle);
        Activity activity = Robolectric.buildActivity(entry, weChatIntent(entry, bundle)).create().get();
        // Every WeChat entry activity is expected to finish within onCreate.
        assertTrue(activity.isFinishing());
    }

    /** The intent the WeChat app sends: the message's bundle plus WeChat's token, sender and checksum. */
    private static Intent weChatIntent(Class<? extends Activity> entry, Bundle message) {
        String appPackage = "com.tencent.mm";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry);
        intent.putExtras(message);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // The sender package and SDK version set here must match the values passed to the checksum
        // below.
        intent.putExtra("_mmessage_appPackage", appPackage);
        intent.putExtra("_mmessage_sdkVersion", Build.SDK_INT);
        intent.putExtra("_mmessage_checksum",
                com.tencent.mm.opensdk.channel.a.b.a(null, Build.SDK_INT, appPackage));
        return intent;
    }
}
