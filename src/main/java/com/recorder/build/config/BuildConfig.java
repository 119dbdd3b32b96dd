package com.recorder.build.config;

/**
 * The build's configuration, which a Gradle build would generate: this build is a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
