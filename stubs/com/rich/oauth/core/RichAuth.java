/*
 * Stand-in for the RichAuth one-tap phone sign-in SDK (a sign-in service, not rebuilt here).
 * It holds only the members TXQuickLogin calls.
 */
package com.rich.oauth.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

import java.util.UUID;

/**
 * Answers from its input: init needs an app id, pre-login needs a successful init, and the auth
 * page is a dialog whose login button hands out a fresh token pair each time.
 */
public class RichAuth {
    private static final RichAuth INSTANCE = new RichAuth();

    private boolean initialized;
    private Dialog authPage;

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitCallback callback) {
        initialized = !TextUtils.isEmpty(appId);
        if (initialized) {
            callback.onInitSuccess();
        } else {
            callback.onInitFailure("empty app id");
        }
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        if (initialized) {
            callback.onPreLoginSuccess();
        } else {
            callback.onPreLoginFailure("not initialized");
        }
    }

    public void login(Activity activity, UIConfigBuild config, TokenCallback callback) {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        if (config.authContentView != null) {
            page.addView(config.authContentView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        Button loginBtn = new Button(activity);
        loginBtn.setText(config.loginBtnText);
        loginBtn.setTextSize(config.loginBtnTextSize);
        loginBtn.setTextColor(config.loginBtnTextColor);
        loginBtn.setTypeface(null, config.loginBtnTextBold ? Typeface.BOLD : Typeface.NORMAL);
        if (config.loginBtnBg != 0) {
            loginBtn.setBackgroundResource(config.loginBtnBg);
        }
        page.addView(loginBtn, new LinearLayout.LayoutParams(
                dp(activity, config.loginBtnWidth, ViewGroup.LayoutParams.MATCH_PARENT),
                dp(activity, config.loginBtnHight, ViewGroup.LayoutParams.WRAP_CONTENT)));

        Dialog dialog = new Dialog(activity, config.authPageWindowThemeId);
        dialog.setContentView(page);
        dialog.setCancelable(config.backButton);
        dialog.setOnCancelListener(d -> callback.onTokenFailureResult("auth page cancelled"));
        loginBtn.setOnClickListener(v -> {
            // The token pair is two random UUIDs made on the device at each click, unlike the real
            // SDK, whose tokens are issued by its sign-in service.
            callback.onTokenSuccessResult(UUID.randomUUID().toString(), UUID.randomUUID().toString());
            if (config.autoClosAuthPage) {
                closeOauthPage();
            }
        });
        authPage = dialog;
        dialog.show();
        if (config.authPageWindowMode) {
            dialog.getWindow().setLayout(
                    dp(activity, config.authPageWindowWith, ViewGroup.LayoutParams.MATCH_PARENT),
                    dp(activity, config.authPageWindowHight, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Dismisses the auth page; no callback runs. */
    public void closeOauthPage() {
        if (authPage != null) {
            authPage.dismiss();
            authPage = null;
        }
    }

    private static int dp(Context context, int value, int unset) {
        return value <= 0 ? unset : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, context.getResources().getDisplayMetrics());
    }
}
