/*
 * Wraps a LifecycleRegistry with two helpers that fire the standard event sequences in order.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.jvm.internal.Intrinsics;

// Lets the owner drive its lifecycle straight up to resumed or down to destroyed.
public final class LifecycleStateController extends LifecycleRegistry {
    public LifecycleStateController(LifecycleOwner provider) {
        super(provider);
        Intrinsics.checkParameterIsNotNull(provider, "provider");
    }

    public final void moveUpToResumed() {
        // Firing all three events in this order takes the state from INITIALIZED through CREATED
        // and STARTED to RESUMED, so observers see each step.
        this.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        this.handleLifecycleEvent(Lifecycle.Event.ON_START);
        this.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public final void moveDownToDestroyed() {
        // This reverses the upward sequence and steps from RESUMED through STARTED and CREATED to
        // DESTROYED.
        this.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        this.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        this.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }
}
