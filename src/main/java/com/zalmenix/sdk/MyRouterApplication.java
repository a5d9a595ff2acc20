/*
 * Subclass of MyApplication that adds nothing, inheriting all its behavior.
 */
package com.zalmenix.sdk;

import com.ixnoro.buyudaka.MyApplication;

public class MyRouterApplication extends MyApplication {

}
