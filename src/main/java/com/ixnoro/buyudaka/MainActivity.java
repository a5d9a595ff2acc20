package com.ixnoro.buyudaka;

import android.app.Activity;
import android.content.Intent;

import com.zalmenix.sdk.NonStorePayManager;

/**
 * The launcher activity. The game hands it to the pay bridge, so every activity result comes back
 * here and goes on to NonStorePayManager.
 */
public class MainActivity extends Activity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        NonStorePayManager.onActivityResult(requestCode, resultCode, data);
    }
}
