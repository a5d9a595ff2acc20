/*
 * Runs a one-tap phone-number login through the RichAuth SDK and reports each outcome to Unity by
 * sending messages to the "BridgeToPlatform" object. initTelSDK must run first: it stores the
 * activity and context that every later call uses, then starts the SDK and, on success, pre-logs
 * in without opening a page. getLoginToken opens the windowed auth page only when txTelInit is
 * true. Types 1 and 3 go to configAuthPage and any other type goes to the bind page in
 * configAuthPage2. When txTelInit is false it pre-logs in first and chains back into
 * getLoginToken. A successful token clears txTelInit, so each later token fetch needs another
 * pre-login.
 */
package com.ixnoro.buyudaka;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.RichLogUtil;
import com.unity3d.player.UnityPlayer;
import com.zalmenix.sdk.R;

public class TXQuickLogin {
    /**
     * Set true by a successful pre-login and reset to false by a successful token fetch;
     * getLoginToken reads it to choose between opening the page now and pre-logging in first.
     */
    public boolean txTelInit = false;
    /**
     * Set true together with txTelInit on pre-login success; nothing in this class resets it.
     */
    public boolean txTelCanGet = false;
    public Activity mainActivity;
    public Context mainContext;
    /**
     * The two dp sizes are written only by updateScreenSize and read right after it by both page
     * builders to size the dialog; the old orientation is recorded only on API 26.
     */
    private int mOldScreenOrientation, mScreenWidthDp, mScreenHeightDp;

    /**
     * 初始化并预登录 SDK 服务
     */
    public void initTelSDK(Activity activity, Context context, String APP_ID) {
        mainActivity = activity;
        mainContext = context;
        // preLogin later uses mainActivity, so both fields are assigned before the SDK init
        // starts.
        RichAuth.getInstance().init(mainContext, APP_ID,
                new InitCallback() {
                    @Override
                    public void onInitSuccess() {
                        log("环境检查成功");
                        // startLogin 0 only warms the SDK up: a success sets the flags and opens
                        // nothing, a failure only logs, and openType is ignored in both cases.
                        preTxTelLogin(0, 1);
                    }

                    @Override
                    public void onInitFailure(String s) {
                        log("环境检查失败" + s);
                    }
                });
    }

    /**
     * 预登录，预登录成功后才能拉起授权页面
     */
    public void preTxTelLogin(int startLogin, int openType) {

        // startLogin 1 means the call came from getLoginToken, so a success continues to the auth
        // page and a failure hands Unity a fallback page.
        RichAuth.getInstance().preLogin(mainActivity, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                txTelInit = true;
                txTelCanGet = true;
                System.out.println("预登录成功");
                if (startLogin == 1) {
                    // txTelInit is already true here, so getLoginToken opens the page instead of
                    // pre-logging in again.
                    getLoginToken(openType);
                }
            }

            @Override
            public void onPreLoginFailure(String errCode) {
                //预登录失败，不能进行后续流程
                log("预登陆失败：" + errCode);
                // Fallback page name by openType: 1 gives "message", 3 gives "openTel" and any
                // other value gives "banding". configAuthPage maps token failures the same way.
                if (startLogin == 1) {
                    if (openType == 1) {
                        UnityPlayer.UnitySendMessage("BridgeToPlatform", "OpenLoginPage", "message");
                    } else if (openType == 3) {
                        UnityPlayer.UnitySendMessage("BridgeToPlatform", "OpenLoginPage", "openTel");
                    } else {
                        UnityPlayer.UnitySendMessage("BridgeToPlatform", "OpenLoginPage", "banding");
                    }
                }
            }
        });


    }

    // 其他登录页面
    private View getContentView(Context context, int layoutResId, int openType) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(lp);
        // The wrapper is passed as parent only so the XML layout params are resolved; attachToRoot
        // is false, so the returned view is unattached. The cast requires the layout's root
        // element to be a RelativeLayout.
        RelativeLayout rootView = (RelativeLayout) LayoutInflater.from(context).inflate(layoutResId, relativeLayout, false);

        ImageView btnBack = rootView.findViewById(R.id.cmcc_ouath_navi_return);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RichLogUtil.e("退出页面");
                RichAuth.getInstance().closeOauthPage();
            }
        });
        // Open type 3 hides the "youke" button; its click listener is still set below.
        if (openType == 3) {
            rootView.findViewById(R.id.btn_youke).setVisibility(View.GONE);
        }
        // 其他登录方式
        rootView.findViewById(R.id.btn_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("click weixin");
                // Each alternate button closes the auth page before telling Unity which page to
                // open, so the auth page does not stay open above the next one.
                RichAuth.getInstance().closeOauthPage();
                UnityPlayer.UnitySendMessage("BridgeToPlatform", "OpenLoginPage", "wx");
            }
        });
        rootView.findViewById(R.id.btn_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("click qq");
                RichAuth.getInstance().closeOauthPage();
                UnityPlayer.UnitySendMessage("BridgeToPlatform", "OpenLoginPage", "qq");
            }
        });
        rootView.findViewById(R.id.btn_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("click account");
                RichAuth.getInstance().closeOauthPage();
                UnityPlayer.UnitySendMessage("BridgeToPlatform", "OpenLoginPage", "account");
            }
        });
        rootView.findViewById(R.id.btn_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("click message");
                RichAuth.getInstance().closeOauthPage();
                UnityPlayer.UnitySendMessage("BridgeToPlatform", "OpenLoginPage", "message");
            }
        });
        rootView.findViewById(R.id.btn_youke).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("click youke");
                RichAuth.getInstance().closeOauthPage();
                UnityPlayer.UnitySendMessage("BridgeToPlatform", "OpenLoginPage", "youke");
            }
        });
        return rootView;
    }

    /**
     * 获取验证Token
     */
    public void getLoginToken(int type) {
        System.out.println("获取token2");
        if (txTelInit) {
            // Types 1 and 3 get the login page with alternate buttons. Every other type, including
            // 0 and negative values, gets the bind page.
            if (type == 1 || type == 3) {
                configAuthPage(type);
            } else {
                //绑定授权页面
                configAuthPage2();
            }
        } else {
            // If this pre-login fails, the failure callback only notifies Unity and does not
            // retry, so this path cannot loop.
            preTxTelLogin(1, type);
        }
    }


    // 设置获取屏幕的宽高
    protected void updateScreenSize(int orientation) {
        // Both sizes are converted from pixels to dp; they are swapped below when the chosen
        // rotation is landscape.
        int screenHeightDp = AppUtils.px2dp(mainContext, AppUtils.getPhoneHeightPixels(mainActivity));
        int screenWidthDp = AppUtils.px2dp(mainContext, AppUtils.getPhoneWidthPixels(mainActivity));
        int currentOrientation = mainActivity.getWindowManager().getDefaultDisplay().getRotation();
        // The value 3 makes this method use the orientation the activity currently requests
        // instead of the argument.
        if (orientation == 3) {
            orientation = mainActivity.getRequestedOrientation();
        }
        // These requested orientations override the display rotation. The landscape group maps to
        // Surface.ROTATION_90, so width and height swap. The portrait group maps to
        // Surface.ROTATION_180, so no swap. Any other value keeps the real display rotation.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            currentOrientation = Surface.ROTATION_90;
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            currentOrientation = Surface.ROTATION_180;
        }

        // Example: with a landscape request and px2dp giving width 360 and height 780, the
        // rotation is ROTATION_90, so mScreenWidthDp becomes 780 and mScreenHeightDp becomes 360.
        // The default case leaves both fields unchanged.
        switch (currentOrientation) {
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                mScreenWidthDp = screenHeightDp;
                mScreenHeightDp = screenWidthDp;
                return;
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                mScreenWidthDp = screenWidthDp;
                mScreenHeightDp = screenHeightDp;
                return;
            default:
                return;
        }
    }


    /**
     * 拉起授权页面
     */
    public void configAuthPage(int openType) {
        log("configAuthPage: " + openType);
        // On other API levels SENSOR_LANDSCAPE is passed straight in, so updateScreenSize treats
        // it as ROTATION_90 and swaps width and height.
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;

        // Only on API 26: save the requested orientation, force sensor landscape, then pass 3 so
        // updateScreenSize reads that forced value back from the activity.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            mOldScreenOrientation = mainActivity.getRequestedOrientation();
            mainActivity.setRequestedOrientation(orientation);
            orientation = 3;
        }

        updateScreenSize(orientation);

        System.out.println("mScreenHeightDp is " + mScreenHeightDp);
        System.out.println("mScreenWidthDp is " + mScreenWidthDp);

        // The dialog width is based on mScreenHeightDp, the shorter side after a landscape swap.
        // Example with 780 by 360: authBoxWidth is (int)(360*0.55)=198, dialogWidth 238,
        // authBoxHeight (int)(780*0.7)=546.
        int screenWidth = mScreenHeightDp;
        int authBoxWidth = (int) (screenWidth * 0.55);
        int authBoxHeight = (int) (mScreenWidthDp * 0.7);
        int dialogWidth = authBoxWidth + 40;
        System.out.println("dialogWidth is " + dialogWidth);
        // Integer division runs first: 546/10 is 54, times 2 gives 108. The button offset below
        // doubles this to 216, and the button width is dialogWidth - 60, 178 in the example.
        int logBtnOffsetY2 = authBoxHeight / 10 * 2;
        int dialogHeight = authBoxHeight;
        System.out.println("dialogHeight is " + dialogHeight);

        UIConfigBuild.Builder tb = new UIConfigBuild.Builder();
        // The custom content view supplies the back button and the alternate login buttons wired
        // in getContentView.
        tb.setAuthContentView(getContentView(mainActivity, R.layout.oauth_root_view2, openType));

        //状态栏
        tb.setStatusBar(Color.TRANSPARENT, true);
        tb.setFitsSystemWindows(true);
        //手机号
        tb.setNumberColor(Color.BLACK);
        tb.setNumberSize(22, true);
        tb.setNumberOffsetX(0);
        tb.setNumberOffsetY(60);

        // 登录按钮
        System.out.println("logBtnOffsetY2 is " + logBtnOffsetY2);
        tb.setLoginBtnBg(R.drawable.login_btn_bg)
                .setLoginBtnText("一键登录")
                .setLoginBtnTextSize(20)
                .setLoginBtnTextBold(false)
                .setLoginBtnWidth(dialogWidth - 60)
                .setLoginBtnHight(36)
                .setLoginBtnTextColor(Color.WHITE)
                .setLogBtnOffsetY(logBtnOffsetY2 * 2)
                .setLogBtnMarginLeft(30)
                .setLogBtnMarginRight(30)
                .setProtocolSelected(true)
                .setCheckTipText("请勾选同意服务条款");

        tb.setPrivacyContentText("点击一键登录表示您已阅读并同意$$运营商条款$$")
                .setPrivacyBookSymbol(true)
                .setPrivacyAnimationBoolean(true)
                .setPrivacyColor(0xff0085d0, 0xff666666)
                .setPrivacyOffsetY(30)
                .setPrivacyOffsetY_B(5)
                .setPrivacyMarginLeft(20)
                .setPrivacyMarginRight(30)
                .setPrivacyTextSize(12)
                .setClauseBaseColor(0xff666666)
                .setClauseColor(0xff0085d0)
                .setIsGravityCenter(false)
                .setCheckBoxLocation(0)
                .setCheckBoxImageWidth(12)
                .setCheckBoxImageheight(12);

        //设置条款页的属性
        tb.setPrivacyNavBgColor(Color.BLUE)
                .setPrivacyNavTextColor(Color.BLUE)
                .setPrivacyNavTextSize(12)
                .setPrivacyNavReturnBackClauseLayoutResID(R.layout.title_layout);

        //以窗口方式展示授权页
        tb.setAuthPageWindowMode(true)
                .setAuthPageWindowWith(dialogWidth)
                .setAuthPageWindowHight(dialogHeight)
                .setAuthPageWindowOffsetX(0)
                .setAuthPageWindowOffsetY(0)
                .setAuthPageWindowThemeId(R.style.loginDialog)
                .setAuthPageWindowBottom(0)
                .setBackButton(true);


        // 授权页面展示时动画
        tb.setAuthPageActIn("in_activity", "out_activity");
        // 授权页面退出时动画
        tb.setAuthPageActOut("in_activity", "out_activity");

        //自动关闭授权页面
        tb.setAutoClosAuthPage(true);

        //SDK语言设置
        tb.setAppLanguageType(0);

        // Shows the auth page using this configuration; exactly one of the two callbacks reports
        // the result.
        RichAuth.getInstance().login(mainActivity, tb.build(), new TokenCallback() {
            @Override
            public void onTokenSuccessResult(String token, String jtoken) {
                // Clearing the flag makes the next getLoginToken pre-login again before it opens
                // the page.
                txTelInit = false;
                if (openType == 1 || openType == 3) {
                    // Payload sent to Unity: a type prefix, then jtoken, token and the configured
                    // login id, joined with underscores. The prefix is "1" for open types 1 and 3
                    // and "2" for any other value that reaches this public method.
                    String tokenData = "1_" + jtoken + "_" + token + "_" + YKSSConstants.TX_QUICK_LOGIN_ID;
                    log("configAuthPage>token获取成功");
                    UnityPlayer.UnitySendMessage("BridgeToPlatform", "GetTelLoginToken", tokenData);
                } else {
                    String tokenData = "2_" + jtoken + "_" + token + "_" + YKSSConstants.TX_QUICK_LOGIN_ID;
                    log("configAuthPage>token获取成功");
                    UnityPlayer.UnitySendMessage("BridgeToPlatform", "GetTelLoginToken", tokenData);
                }

            }

            @Override
            public void onTokenFailureResult(String s) {
                log("token获取失败:" + s);
                // Same fallback mapping as a failed pre-login, so Unity gets the same page
                // whichever step failed.
                if (openType == 1) {
                    UnityPlayer.UnitySendMessage("BridgeToPlatform", "OpenLoginPage", "message");
                } else if (openType == 3) {
                    UnityPlayer.UnitySendMessage("BridgeToPlatform", "OpenLoginPage", "openTel");
                } else {
                    UnityPlayer.UnitySendMessage("BridgeToPlatform", "OpenLoginPage", "banding");
                }
            }
        });
    }

    // 其他登录页面(绑定页面)
    private View getContentView2(Context context, int layoutResId) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(lp);
        // Unlike getContentView, no listeners are attached, so the bind layout's buttons do
        // nothing from this class.
        return LayoutInflater.from(context).inflate(layoutResId, relativeLayout, false);
    }

    /**
     * Uses the same API 26 orientation handling, dialog sizing and privacy settings as
     * configAuthPage. It differs only in layout, button text, an always-"2" payload prefix and an
     * always-"banding" fallback.
     */
    public void configAuthPage2() {
        log("configAuthPage2: ");
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            mOldScreenOrientation = mainActivity.getRequestedOrientation();
            mainActivity.setRequestedOrientation(orientation);
            orientation = 3;
        }

        // Example: with 780 by 360 dp the dialog is 238 wide and 546 tall and the button offset is
        // 216, the same as in configAuthPage.
        updateScreenSize(orientation);

        int screenWidth = mScreenHeightDp;
        int authBoxWidth = (int) (screenWidth * 0.55);
        int authBoxHeight = (int) (mScreenWidthDp * 0.7);
        int dialogWidth = authBoxWidth + 40;
        int logBtnOffsetY2 = authBoxHeight / 10 * 2;
        int dialogHeight = authBoxHeight;

        UIConfigBuild.Builder tb = new UIConfigBuild.Builder();
        tb.setAuthContentView(getContentView2(mainActivity, R.layout.oauth_root_view3));

        //状态栏
        tb.setStatusBar(Color.TRANSPARENT, true);
        tb.setFitsSystemWindows(true);
        //手机号
        tb.setNumberColor(Color.BLACK);
        tb.setNumberSize(22, true);
        tb.setNumberOffsetX(0);
        tb.setNumberOffsetY(60);

        // 登录按钮
        System.out.println("logBtnOffsetY2 is " + logBtnOffsetY2);
        tb.setLoginBtnBg(R.drawable.login_btn_bg)
                .setLoginBtnText("一键绑定")
                .setLoginBtnTextSize(20)
                .setLoginBtnTextBold(false)
                .setLoginBtnWidth(dialogWidth - 60)
                .setLoginBtnHight(36)
                .setLoginBtnTextColor(Color.WHITE)
                .setLogBtnOffsetY(logBtnOffsetY2 * 2)
                .setLogBtnMarginLeft(30)
                .setLogBtnMarginRight(30)
                .setProtocolSelected(true)
                .setCheckTipText("请勾选同意服务条款");

        tb.setPrivacyContentText("点击一键登录表示您已阅读并同意$$运营商条款$$")
                .setPrivacyBookSymbol(true)
                .setPrivacyAnimationBoolean(true)
                .setPrivacyColor(0xff0085d0, 0xff666666)
                .setPrivacyOffsetY(30)
                .setPrivacyOffsetY_B(5)
                .setPrivacyMarginLeft(20)
                .setPrivacyMarginRight(30)
                .setPrivacyTextSize(12)
                .setClauseBaseColor(0xff666666)
                .setClauseColor(0xff0085d0)
                .setIsGravityCenter(false)
                .setCheckBoxLocation(0)
                .setCheckBoxImageWidth(12)
                .setCheckBoxImageheight(12);

        //设置条款页的属性
        tb.setPrivacyNavBgColor(Color.BLUE)
                .setPrivacyNavTextColor(Color.BLUE)
                .setPrivacyNavTextSize(12)
                .setPrivacyNavReturnBackClauseLayoutResID(R.layout.title_layout);

        //以窗口方式展示授权页
        tb.setAuthPageWindowMode(true)
                .setAuthPageWindowWith(dialogWidth)
                .setAuthPageWindowHight(dialogHeight)
                .setAuthPageWindowOffsetX(0)
                .setAuthPageWindowOffsetY(0)
                .setAuthPageWindowThemeId(R.style.loginDialog)
                .setAuthPageWindowBottom(0)
                .setBackButton(true);

        // 授权页面展示时动画
        tb.setAuthPageActIn("in_activity", "out_activity");
        // 授权页面退出时动画
        tb.setAuthPageActOut("in_activity", "out_activity");

        //自动关闭授权页面
        tb.setAutoClosAuthPage(true);

        //SDK语言设置
        tb.setAppLanguageType(0);

        RichAuth.getInstance().login(mainActivity, tb.build(), new TokenCallback() {
            @Override
            public void onTokenSuccessResult(String token, String jtoken) {
                // Clearing the flag forces a new pre-login before the next token request.
                txTelInit = false;
                String tokenData = "2_" + jtoken + "_" + token + "_" + YKSSConstants.TX_QUICK_LOGIN_ID;
                log("configAuthPage2>token获取成功");
                UnityPlayer.UnitySendMessage("BridgeToPlatform", "GetTelLoginToken", tokenData);
            }

            @Override
            public void onTokenFailureResult(String s) {
                log("configAuthPage2>token获取失败:" + s);
                // A failure here always sends Unity back to the "banding" page, whatever type
                // started the flow.
                UnityPlayer.UnitySendMessage("BridgeToPlatform", "OpenLoginPage", "banding");
            }
        });
    }

    private void log(String msg) {
        // Writes at error priority under one fixed tag, so all messages from this class can be
        // filtered together.
        Log.e("[YKSS-SDK] 腾讯手机号一键登录", msg);
    }
}
