/*
 * Writes one string value under a key into a named, app-private SharedPreferences file, for
 * callers in the same package.
 */
package com.ixnoro.buyudaka.gamedata;

import android.content.Context;
import android.content.SharedPreferences;

class ParamsPutter {
  //向SharedPreferences对象中写入String型值
  public static final void putStringParam(Context context, String sharedPreferencesName, String key, String value) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
    // apply() updates the in-memory copy at once and writes to disk in the background, so the call
    // never blocks and reports no failure.
    sharedPreferences.edit().putString(key, value).apply();
    }
}
