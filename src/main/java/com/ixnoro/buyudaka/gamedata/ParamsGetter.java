/*
 * Reads one string value from a named SharedPreferences file opened in private mode, returning the
 * caller's default when the key is absent.
 */
package com.ixnoro.buyudaka.gamedata;

import android.content.Context;
import android.content.SharedPreferences;

class ParamsGetter {
  //从SharedPreferences对象中获取String型值
  public static final String getStringParam(Context context, String sharedPreferencesName, String key, String defaultValue) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
    return sharedPreferences.getString(key, defaultValue);
    }
}
