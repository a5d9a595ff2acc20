/*
 * Sends non-store payment requests from Unity to a handler chosen by a type key, and reports each
 * outcome back to Unity as a string message. nonStorePay checks the order string, looks up the
 * type in a static map filled once at class load (it holds only a JD entry), and passes the order
 * on. An empty order or an unknown type is answered at once with a failure message. Payment
 * results arrive through onActivityResult, which the host activity must forward, and each handler
 * is asked in turn until one claims the result.
 */
package com.zalmenix.sdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.quanotor.author.JDPayAuthor;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NonStorePayManager {

    private static final String TAG = "YKSS-NonStorePayManager";

    /**
     * Appended to the payment type to form the Unity method name, so type "JD" reports to
     * "JDPay_Callback" on BridgeToPlatform.
     */
    private static final String POSTFIX_CALLBACK = "Pay_Callback";

    /**
     * onActivityResult returns true only when the result belongs to this channel and has been
     * reported to Unity.
     */
    private static interface INonStorePay {
        void pay(Activity activity, String tn);
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
    /**
     * HashMap iteration order is unspecified, so the order in which handlers are asked about a
     * result is not fixed.
     */
    private static final Map<String, INonStorePay> paymentMap = new HashMap<>();

    private static final String TYPE_JD = "JD";

    static{
        paymentMap.put(TYPE_JD, new JDPay());
    }

    public static void onActivityResult(int requestCode, int resultCode,
                                        Intent data) {
        // If no handler claims the result, nothing is sent to Unity.
        for (INonStorePay nonStorePay : paymentMap.values()) {
            if (nonStorePay.onActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }
    }

    public static void nonStorePay(Activity activity, String type, String tn) {
        Log.d(TAG, "支付> 拉起支付> tn = " + tn);

        // Runs before the type lookup, so an unknown type with an empty tn reports
        // fail_params_error rather than fail_not_support.
        if(TextUtils.isEmpty(tn)){
            UnityPlayer.UnitySendMessage("BridgeToPlatform", type + POSTFIX_CALLBACK, "fail_params_error");
            return;
        }
        INonStorePay nonStorePay = paymentMap.get(type);
        if (nonStorePay == null) {
            UnityPlayer.UnitySendMessage("BridgeToPlatform", type + POSTFIX_CALLBACK, "fail_not_support");
            return;
        }
        nonStorePay.pay(activity, tn);
    }

    private static class JDPay implements INonStorePay {
        private static final String TAG = "YKSS-JDPay";
        private static final String METHOD_CALLBACK = TYPE_JD + POSTFIX_CALLBACK;

        @Override
        public void pay(Activity activity, String tn) {
            // tn is a JSON object with the keys orderid, merchant and signData.
            JDPayData jdPayData = JDPayData.parseJson(tn);
            if (null == jdPayData) {
                UnityPlayer.UnitySendMessage("BridgeToPlatform", METHOD_CALLBACK
                        , "fail_params_error");
                return;
            }
            // No outcome is sent from here; success, cancel or failure is reported later from
            // onActivityResult.
            new JDPayAuthor().author(activity, jdPayData.orderId, jdPayData.merchantId, "YOUR_JD_APP_ID"
                    , jdPayData.signData, null);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            // JD Pay reports its result with result code 1024
            if (1024 != resultCode) {
                return false;
            }

            String jdReturn = data.getStringExtra("jdpay_Result");
            if (TextUtils.isEmpty(jdReturn)) {
                return false;
            }

            try {
                JSONObject returnJson = new JSONObject(jdReturn);
                String payStatus = returnJson.optString("payStatus");
                String errorCode = returnJson.optString("errorCode");
                // A status other than success or cancel becomes "fail_" plus errorCode; a missing
                // errorCode gives just "fail_", because optString returns an empty string.
                if (TextUtils.equals(payStatus, "JDP_PAY_SUCCESS")) {
                    UnityPlayer.UnitySendMessage("BridgeToPlatform", METHOD_CALLBACK
                            , "success");
                } else if (TextUtils.equals(payStatus, "JDP_PAY_CANCEL")) {
                    UnityPlayer.UnitySendMessage("BridgeToPlatform", METHOD_CALLBACK
                            , "cancel");
                } else {
                    UnityPlayer.UnitySendMessage("BridgeToPlatform", METHOD_CALLBACK
                            , "fail_" + errorCode);
                }
            } catch (JSONException e) {
                Log.e(TAG, "onActivityResult#parseJson E" + e);
                UnityPlayer.UnitySendMessage("BridgeToPlatform", METHOD_CALLBACK
                        , "fail_response_error");
            }
            // Returns true even after a parse error, because result code 1024 already marked this
            // result as JD's.
            return true;
        }

        private static class JDPayData {

            String orderId;
            String merchantId;
            String signData;

            /**
             * Only malformed JSON yields null; missing keys become empty strings, so the payment
             * still proceeds with blank fields.
             */
            static JDPayData parseJson(String jsonData) {
                try {
                    JSONObject json = new JSONObject(jsonData);

                    JDPayData jdPayData = new JDPayData();
                    jdPayData.orderId = json.optString("orderid");
                    jdPayData.merchantId = json.optString("merchant");
                    jdPayData.signData = json.optString("signData");
                    return jdPayData;
                } catch (JSONException e) {
                    Log.e(TAG, "JDPayData#parseJson E" + e);
                }
                return null;
            }
        }

    }
}
