/*
 * Receives WeChat SDK callbacks after login, sharing or a mini-program launch, and forwards each
 * outcome to the Unity object BridgeToPlatform. onCreate registers with the app id and hands the
 * launching intent to the SDK, which then calls back onReq for requests from WeChat or onResp for
 * results. Mini-program responses are parsed for a payment result and reported through
 * WXPayResult. Other responses are routed by error code and type to YYBWXLogin or ShareResult.
 * Each response path in onResp ends by finishing the activity.
 */
package com.ixnoro.buyudaka.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unity3d.player.UnityPlayer;
import com.ixnoro.buyudaka.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivityLog";
    /**
     * SDK handle created in onCreate and used only there to dispatch the intent.
     */
    private IWXAPI api;
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";   //appid，每个公众号自行对应修改
    private static final String WX_APP_SECRET = "你自己的appsecret"; //appSecret，每个公众号自行对应修改

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在这里就通过id来注册
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        // The SDK reads the launching intent and calls back onReq or onResp on this object.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Only show-message requests are acted on; any other request type is ignored and the
        // activity stays open.
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX: // 从微信获取消息
                ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;
                goToShowMsg(showReq);
                break;
            default:
                break;
        }
    }

    /**
     * The request contents are not read; this only brings up MainActivity and then closes this
     * entry screen.
     */
    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        Intent i = new Intent(WXEntryActivity.this, MainActivity.class);
        startActivity(i);
        finish();
    }

    //授权登录后、原生小游戏支付后
    @Override
    public void onResp(BaseResp baseResp) {
        log("onResp: " + baseResp.errStr);
        log("onResp: 错误码" + baseResp.errCode);
        // Mini-program results are handled first and return early, so they never reach the
        // login/share switch below.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp miniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            // A null extMsg becomes an empty string so the equals checks below cannot throw;
            // parsing "" as JSON then throws and is caught.
            String extraData = miniProgramResp.extMsg == null ? "" : miniProgramResp.extMsg;
            log("extraData is " + extraData);

            //获取微信支付的回调
            try {
                // Two result formats are accepted: a JSON object whose errCode string is mapped
                // here to "0", "-2" or "-1", and a bare string checked below. For example, extMsg
                // {"errCode":"1000"} sends "-2", while an errCode outside the listed values sends
                // nothing. A missing errCode key makes getString throw, which lands in the catch.
                JSONObject json = new JSONObject(extraData);
                String errCode = json.getString("errCode");

                if (errCode != null) {
                    if (errCode.equals("0000")) {
                        log("支付成功");
                        UnityPlayer.UnitySendMessage("BridgeToPlatform", "WXPayResult", "0");

                    } else if (errCode.equals("1000")) {
                        log("支付取消");
                        UnityPlayer.UnitySendMessage("BridgeToPlatform", "WXPayResult", "-2");

                    } else if (errCode.equals("1001") || errCode.equals("1002")
                            || errCode.equals("1003") || errCode.equals("2001")
                            || errCode.equals("2002") || errCode.equals("2003") || errCode.equals("9999")) {
                        log("支付失败");
                        UnityPlayer.UnitySendMessage("BridgeToPlatform", "WXPayResult", "-1");

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            //callback
            if (extraData.equals("0")) {
                log("支付成功");
                UnityPlayer.UnitySendMessage("BridgeToPlatform", "WXPayResult", extraData);
            } else if (extraData.equals("-1")) {
                log("支付失败");
                UnityPlayer.UnitySendMessage("BridgeToPlatform", "WXPayResult", extraData);

            } else if (extraData.equals("-2")) {
                log("支付取消");
                UnityPlayer.UnitySendMessage("BridgeToPlatform", "WXPayResult", extraData);
            } else {
                log("extraData33 is " + extraData);
            }
            finish();
            return;
        }

        //授权登录回调
        log("baseResp.errCode is " + baseResp.errCode);
        // The remaining responses (auth and share) are routed by errCode, and each case also
        // checks the response type so a share result never reaches the login callback.
        switch (baseResp.errCode) {
            // A denied request shows the toast whatever the response type is, and nothing is
            // reported to Unity.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(WXEntryActivity.this, "用户拒绝授权登录", Toast.LENGTH_SHORT).show();
                log("baseResp.errCode is 用户拒绝授权登录");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // A cancelled auth only shows a toast and tells Unity nothing, while a cancelled
                // share reports "fail".
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    Toast.makeText(WXEntryActivity.this, "用户取消授权登录", Toast.LENGTH_SHORT).show();
                } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    UnityPlayer.UnitySendMessage("BridgeToPlatform", "ShareResult", "fail");
                }
                log("baseResp.errCode is 用户取消授权登录");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    // The auth response's code field is what is sent to Unity as the YYBWXLogin
                    // argument.
                    SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                    String authToken = authResp.code;//此处为授权码
                    log("同意授权");
                    UnityPlayer.UnitySendMessage("BridgeToPlatform", "YYBWXLogin", authToken);
                } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    UnityPlayer.UnitySendMessage("BridgeToPlatform", "ShareResult", "success");
                }
                log("baseResp.errCode is 同意授权");
                finish();
                break;
            default:
                // Any other error code counts as a failed share; auth responses with such codes
                // close without notifying Unity.
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    UnityPlayer.UnitySendMessage("BridgeToPlatform", "ShareResult", "fail");
                }
                finish();
                break;
        }
    }

    private void log(String msg) {
        // Logs at error level under one fixed tag with a class prefix, so all entries from this
        // activity can be filtered together.
        Log.e("[YKSS-SDK]","WXEntryActivity> "+msg);
    }
}
