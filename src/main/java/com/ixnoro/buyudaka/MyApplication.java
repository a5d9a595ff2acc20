/*
 * An empty Application subclass that adds nothing to the platform's default behaviour.
 */
package com.ixnoro.buyudaka;

import android.app.Application;

public class MyApplication extends Application {
}
