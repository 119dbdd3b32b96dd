package com.afollestad.recorder.common.util;

/**
 * Process-wide switch for the VIP prompts of the main screen; on unless switched off.
 */
public final class FeatureGate {
    public static boolean enabled = true;

    private FeatureGate() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
