package com.afollestad.recorder.common.util;

import com.selnemex.recorder.App;

/**
 * Start-up the main screen runs once it is up: starts the ad networks, so that the native ad
 * placements can preload.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void initialize(App app) {
        app.initAds();
    }
}
