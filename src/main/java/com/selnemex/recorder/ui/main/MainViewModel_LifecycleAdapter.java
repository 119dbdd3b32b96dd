/*
 * Forwards lifecycle events to a MainViewModel. ON_RESUME calls its onResume and ON_PAUSE calls
 * its onPause, while other events and the onAny pass do nothing. When a MethodCallsLogger is
 * supplied, each call runs only if approveCall allows it.
 */
package com.selnemex.recorder.ui.main;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MainViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final MainViewModel mReceiver;

    public MainViewModel_LifecycleAdapter(MainViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // There are no handlers for all events, so the onAny pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume",1)) {
                this.mReceiver.onResume();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                this.mReceiver.onPause();
            }
        }
    }
}
