/*
 * Stand-in for the RichAuth one-tap phone sign-in SDK (a sign-in service, not rebuilt here).
 * It holds only the members TXQuickLogin calls.
 */
package com.rich.oauth.core;

import android.view.View;

/**
 * The look of the auth page. The stand-in's page uses the content view, the login button, the
 * window and the auto-close setting; the other setters are taken and have no effect on it.
 */
public class UIConfigBuild {
    View authContentView;
    int loginBtnBg;
    String loginBtnText = "";
    int loginBtnTextSize = 16;
    boolean loginBtnTextBold;
    int loginBtnWidth;
    int loginBtnHight;
    int loginBtnTextColor;
    boolean authPageWindowMode;
    int authPageWindowWith;
    int authPageWindowHight;
    int authPageWindowThemeId;
    boolean backButton;
    boolean autoClosAuthPage;

    public static class Builder {
        private final UIConfigBuild config = new UIConfigBuild();

        public Builder setAuthContentView(View view) {
            config.authContentView = view;
            return this;
        }

        public Builder setLoginBtnBg(int resId) {
            config.loginBtnBg = resId;
            return this;
        }

        public Builder setLoginBtnText(String text) {
            config.loginBtnText = text;
            return this;
        }

        public Builder setLoginBtnTextSize(int size) {
            config.loginBtnTextSize = size;
            return this;
        }

        public Builder setLoginBtnTextBold(boolean bold) {
            config.loginBtnTextBold = bold;
            return this;
        }

        public Builder setLoginBtnWidth(int widthDp) {
            config.loginBtnWidth = widthDp;
            return this;
        }

        public Builder setLoginBtnHight(int heightDp) {
            config.loginBtnHight = heightDp;
            return this;
        }

        public Builder setLoginBtnTextColor(int color) {
            config.loginBtnTextColor = color;
            return this;
        }

        public Builder setAuthPageWindowMode(boolean windowMode) {
            config.authPageWindowMode = windowMode;
            return this;
        }

        public Builder setAuthPageWindowWith(int widthDp) {
            config.authPageWindowWith = widthDp;
            return this;
        }

        public Builder setAuthPageWindowHight(int heightDp) {
            config.authPageWindowHight = heightDp;
            return this;
        }

        public Builder setAuthPageWindowThemeId(int themeId) {
            config.authPageWindowThemeId = themeId;
            return this;
        }

        public Builder setBackButton(boolean enabled) {
            config.backButton = enabled;
            return this;
        }

        public Builder setAutoClosAuthPage(boolean autoClose) {
            config.autoClosAuthPage = autoClose;
            return this;
        }

        public Builder setStatusBar(int color, boolean lightText) { return this; }

        public Builder setFitsSystemWindows(boolean fits) { return this; }

        public Builder setNumberColor(int color) { return this; }

        public Builder setNumberSize(int size, boolean bold) { return this; }

        public Builder setNumberOffsetX(int offset) { return this; }

        public Builder setNumberOffsetY(int offset) { return this; }

        public Builder setLogBtnOffsetY(int offset) { return this; }

        public Builder setLogBtnMarginLeft(int margin) { return this; }

        public Builder setLogBtnMarginRight(int margin) { return this; }

        public Builder setProtocolSelected(boolean selected) { return this; }

        public Builder setCheckTipText(String text) { return this; }

        public Builder setPrivacyContentText(String text) { return this; }

        public Builder setPrivacyBookSymbol(boolean bookSymbol) { return this; }

        public Builder setPrivacyAnimationBoolean(boolean animation) { return this; }

        public Builder setPrivacyColor(int clauseColor, int baseColor) { return this; }

        public Builder setPrivacyOffsetY(int offset) { return this; }

        public Builder setPrivacyOffsetY_B(int offset) { return this; }

        public Builder setPrivacyMarginLeft(int margin) { return this; }

        public Builder setPrivacyMarginRight(int margin) { return this; }

        public Builder setPrivacyTextSize(int size) { return this; }

        public Builder setClauseBaseColor(int color) { return this; }

        public Builder setClauseColor(int color) { return this; }

        public Builder setIsGravityCenter(boolean center) { return this; }

        public Builder setCheckBoxLocation(int location) { return this; }

        public Builder setCheckBoxImageWidth(int width) { return this; }

        public Builder setCheckBoxImageheight(int height) { return this; }

        public Builder setPrivacyNavBgColor(int color) { return this; }

        public Builder setPrivacyNavTextColor(int color) { return this; }

        public Builder setPrivacyNavTextSize(int size) { return this; }

        public Builder setPrivacyNavReturnBackClauseLayoutResID(int layoutResId) { return this; }

        public Builder setAuthPageWindowOffsetX(int offset) { return this; }

        public Builder setAuthPageWindowOffsetY(int offset) { return this; }

        public Builder setAuthPageWindowBottom(int bottom) { return this; }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return this; }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return this; }

        public Builder setAppLanguageType(int type) { return this; }

        public UIConfigBuild build() {
            return config;
        }
    }
}
