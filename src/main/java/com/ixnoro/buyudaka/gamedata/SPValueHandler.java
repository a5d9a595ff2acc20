/*
 * Stores and reads game data strings in one fixed SharedPreferences file, passing writes to
 * ParamsPutter and reads to ParamsGetter.
 */
package com.ixnoro.buyudaka.gamedata;

import android.content.Context;

public class SPValueHandler {
    private static final String SP_FILE_NAME = "com.android.ykss.yldr";

    public static void setGameData(Context context, String key, String value) {
        ParamsPutter.putStringParam(context, SP_FILE_NAME, key, value);
    }

    public static String getGameData(Context context, String key) {
        // A missing key yields the literal string "nil", not null, so callers must compare against
        // that value.
        return ParamsGetter.getStringParam(context, SP_FILE_NAME, key, "nil");
    }
}
