/*
 * Resolves a CaptureEngine through Koin on each invoke call. The instance comes from the root
 * scope of the container that the given callbacks reach, looked up by CaptureEngine's Kotlin class
 * together with the stored qualifier and parameters.
 */
package com.afollestad.recorder.engine.permission;

import android.content.ComponentCallbacks;

import com.afollestad.recorder.engine.capture.CaptureEngine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazy provider that resolves the CaptureEngine from the container bound to the given callbacks.
 */
public final class CaptureEngineProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public CaptureEngineProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0: the lambda takes no arguments.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Every call asks the container again. Whether the same engine comes back each time
        // depends on how CaptureEngine is defined in the container.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(CaptureEngine.class), qualifier, parameters);
    }
}
