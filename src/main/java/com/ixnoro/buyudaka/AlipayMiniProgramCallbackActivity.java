/*
 * Handles the intent that brings the user back after a mini-program payment. It reads errCode and
 * errStr from the intent's data URI and sends success, cancel or fail to Unity's BridgeToPlatform
 * object through CloudQuickPay_Callback. The activity sets no layout and finishes once the result
 * has been handled.
 */
package com.ixnoro.buyudaka;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

// 跳转支付宝小程序支付，返回商家app的注册接收参数的类
public class AlipayMiniProgramCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMsg();
    }

    // 解析支付宝返回的参数，通过 Unity 回调通知支付结果
    private void showMsg() {
        String str;
        if (getIntent() != null) {
            try {

                // A missing data URI or errCode throws a NullPointerException below, and the catch
                // reports that as fail.
                Uri jumpUrl = getIntent().getData();

                //支付结果
                String errCode = jumpUrl.getQueryParameter("errCode");
                String errStr = jumpUrl.getQueryParameter("errStr");


                // An errCode outside the listed values sends nothing to Unity and is only logged.
                if (errCode.equals("0000")) { // 支付成功
                    System.out.println("支付成功");
                    UnityPlayer.UnitySendMessage("BridgeToPlatform", "CloudQuickPay_Callback", "success");
                } else if (errCode.equals("1000")) { // 支付取消
                    System.out.println("支付取消");
                    UnityPlayer.UnitySendMessage("BridgeToPlatform", "CloudQuickPay_Callback", "cancel");
                } else if (errCode.equals("1001") ||
                        errCode.equals("1002") ||
                        errCode.equals("1003") ||
                        errCode.equals("2001") ||
                        errCode.equals("2002") ||
                        errCode.equals("2003") ||
                        errCode.equals("9999")) {  // 支付失败
                    System.out.println("支付失败");
                    UnityPlayer.UnitySendMessage("BridgeToPlatform", "CloudQuickPay_Callback", "fail");
                }
                str = "支付结果 ===》 errCode = " + errCode + " ------ errStr = " + errStr;
                System.out.println("str is " + str);
            } catch (Exception e) {
                e.getStackTrace();
                System.out.println("支付失败2");
                UnityPlayer.UnitySendMessage("BridgeToPlatform", "CloudQuickPay_Callback", "fail");
            }
            // This runs after both the normal path and the catch, so the activity still closes
            // when parsing fails.
            finish();
        } else {
            str = "getIntent is null";
            System.out.println(str);
        }
    }
}
