/*
 * Stand-in for the RichAuth one-tap phone sign-in SDK (a sign-in service, not rebuilt here).
 * It holds only the members TXQuickLogin calls.
 */
package com.rich.oauth.callback;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailure(String msg);
}
