/*
 * Receives WeChat Pay results from the SDK, shows a toast for success, cancel or failure, and
 * reports the raw SDK error code as a string to BridgeToPlatform.WXPayResult before closing. The
 * intent is dispatched to the SDK both at creation and in onNewIntent, so a reused instance still
 * handles a newly delivered result.
 */
package com.ixnoro.buyudaka.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unity3d.player.UnityPlayer;

//微信支付结果回调页面
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";   //appid，每个公众号自行对应修改

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        api.handleIntent(this.getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent that was just handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }


    @Override
    public void onResp(BaseResp resp) {
        // Responses that are not pay results are ignored and do not finish the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(WXPayEntryActivity.this, "支付取消" + resp.errCode, Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
            // The errCode is sent unchanged, for example ERR_OK as "0" and ERR_USER_CANCEL as
            // "-2", the same strings WXEntryActivity sends for a mini-program payment.
            UnityPlayer.UnitySendMessage("BridgeToPlatform", "WXPayResult", "" + resp.errCode);
            finish();
        }

    }


}
