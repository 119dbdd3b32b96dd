package com.afollestad.recorder.common.rx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.Disposable;

/**
 * Disposes a subscription when the lifecycle it observes is destroyed.
 */
public final class LifecycleAwareDisposable implements LifecycleObserver {
    public final Disposable disposable;

    public LifecycleAwareDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dispose() {
        disposable.dispose();
    }
}
