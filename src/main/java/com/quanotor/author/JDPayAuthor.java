package com.quanotor.author;

import android.app.Activity;
import android.content.Intent;

import quanotor.b;

/**
 * Entry of the JD pay authorization: starts AuthorActivity for a result, which comes back with
 * resultCode 1024 and the extra "jdpay_Result".
 */
public class JDPayAuthor {

    /**
     * The running business, read by the controller: "author" or "openAccount"
     */
    public static String mBusiness;

    public void author(Activity activity, String orderId, String merchant, String appKey,
                       String signData, String extraInfo) {
        mBusiness = "author";
        b.b(activity);
        Intent intent = new Intent(activity, AuthorActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("merchant", merchant);
        intent.putExtra("appkey", appKey);
        intent.putExtra("signData", signData);
        intent.putExtra("extraInfo", extraInfo);
        activity.startActivityForResult(intent, 1024);
    }
}
