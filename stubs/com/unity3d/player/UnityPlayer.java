/*
 * Stand-in for the Unity engine's UnityPlayer (the engine is the host and is not rebuilt here).
 * It holds only the member this project calls, and writes every message to the Android log so a run
 * or a test can read it back.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
