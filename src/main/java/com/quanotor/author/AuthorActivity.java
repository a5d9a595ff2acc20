/*
 * Hosts a controller object and passes each life-cycle callback to it, always after the platform's
 * super call. The controller is built in onCreate from this activity and its starting intent.
 * Every later callback therefore depends on onCreate having run first. The callbacks it receives
 * are creation with saved state, resume, pause, state saving and activity results.
 */
package com.quanotor.author;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import quanotor.j;

/**
 * Hosts the authorization controller and hands it the activity's life cycle.
 */
public class AuthorActivity extends Activity {

    private j controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntent() hands the controller the extras the starting side put into the launch
        // intent.
        controller = new j(this, getIntent());
        controller.a(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.c();
    }

    @Override
    protected void onPause() {
        super.onPause();
        controller.b();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        controller.b(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        controller.a(requestCode, resultCode, data);
    }
}
