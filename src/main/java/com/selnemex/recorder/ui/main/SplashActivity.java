package com.selnemex.recorder.ui.main;

import android.os.Bundle;
import android.os.Handler;

import app.shortcut.images.SplashToMainRunnable;

import com.afollestad.recorder.common.BaseMentActivity;

/**
 * The launcher screen: hands on to the main screen at once and closes itself.
 */
public final class SplashActivity extends BaseMentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted, so the runnable runs after onCreate returns. Handler() binds to the current
        // thread's looper, the main one here.
        new Handler().post(new SplashToMainRunnable(this));
    }
}
