/*
 * Collects broadcast actions: each register call adds the action string to one shared IntentFilter
 * and appends a matching OnAction to a list, so a receiver can be registered with getFilter and
 * incoming intents dispatched by scanning getActions. Both start empty in the constructor and only
 * grow.
 */
package app.broadcast;

import android.content.Intent;
import android.content.IntentFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ActionRegistry {
    public final IntentFilter filter;
    public final List<BroadcastAction> actions;

    public final IntentFilter getFilter() {
        return this.filter;
    }

    // Adds the action to the filter and remembers what to run for it.
    public final void register(String action, Function1<? super Intent, Unit> execution) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(execution, "execution");
        this.filter.addAction(action);
        // Registering the same action twice appends a second OnAction, so the list then holds both
        // executions.
        this.actions.add(new BroadcastAction.OnAction(action, execution));
    }

    public final List<BroadcastAction> getActions() {
        return this.actions;
    }

    public ActionRegistry() {
        this.filter = new IntentFilter();
        this.actions = new ArrayList<BroadcastAction>();
    }
}
