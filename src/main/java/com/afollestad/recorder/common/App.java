package com.afollestad.recorder.common;

import android.app.Application;
import android.content.Context;

/**
 * Base application of the recorder: holds the process-wide application and its context, set by
 * Companion.init from the subclass's onCreate.
 */
public class App extends Application {

    public static App instance;
    public static final Companion Companion = new Companion();
    /** The purchase state, read from the prefs billing writes. */
    public static final Billing billing = new Billing();

    /** The application context, or null before init. */
    public static Context getContext() {
        return instance == null ? null : instance.getApplicationContext();
    }

    public static final class Billing {
        public com.selnemex.recorder.App getState() {
            return com.selnemex.recorder.App.requireInstance();
        }
    }

    public static final class Companion {

        public void init(App app) {
            instance = app;
        }

        public Context getContext() {
            return App.getContext();
        }
    }
}
