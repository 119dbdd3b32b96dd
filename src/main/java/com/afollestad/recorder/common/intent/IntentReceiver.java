package com.afollestad.recorder.common.intent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.broadcast.ActionRegistry;
import app.broadcast.BroadcastAction;
import kotlin.jvm.functions.Function1;

/**
 * A broadcast receiver bound to its owner's lifecycle: the actions are registered through an
 * ActionRegistry once at construction, the receiver is registered on ON_CREATE and unregistered on
 * ON_DESTROY, and each received intent runs the executions whose action it matches.
 */
public final class IntentReceiver<T extends Context & LifecycleOwner> extends BroadcastReceiver
        implements LifecycleEventObserver {
    public final T owner;
    public final ActionRegistry registry = new ActionRegistry();
    public boolean registered;

    public IntentReceiver(T owner, Function1<? super ActionRegistry, ?> execution) {
        this.owner = owner;
        execution.invoke(registry);
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE && !registered) {
            owner.registerReceiver(this, registry.getFilter());
            registered = true;
        } else if (event == Lifecycle.Event.ON_DESTROY && registered) {
            owner.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (BroadcastAction action : registry.getActions()) {
            if (action.matches(intent)) {
                action.getExecution().invoke(intent);
            }
        }
    }
}
