/*
 * Pairs a test on an Intent with the code to run for it: matches decides whether an intent
 * applies, and getExecution returns the Function1 to invoke. OnAction, the one subclass here,
 * matches on exact action string equality, and it compares and hashes by its action and execution.
 */
package app.broadcast;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BroadcastAction {

    public abstract boolean matches(Intent intent);

    public abstract Function1<Intent, Unit> getExecution();

    // Runs its execution for intents whose action equals the given one.
    public final static class OnAction extends BroadcastAction {

        public final String action;
        public final Function1<Intent, Unit> execution;

        public OnAction(String action, Function1<? super Intent, Unit> execution) {
            Intrinsics.checkParameterIsNotNull(action, "action");
            Intrinsics.checkParameterIsNotNull(execution, "execution");
            this.action = action;
            this.execution = (Function1<Intent, Unit>) execution;
        }

        @Override
        public Function1<Intent, Unit> getExecution() {
            return this.execution;
        }

        @Override
        public boolean matches(Intent intent) {
            Intrinsics.checkParameterIsNotNull(intent, "intent");
            // areEqual tolerates null, so an intent with no action yields false instead of
            // throwing, since the stored action is never null.
            return Intrinsics.areEqual(intent.getAction(), this.action);
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof OnAction) {
                    OnAction other = (OnAction) o;
                    // Equality needs both the action string and the execution, compared by the
                    // execution's own equals, to match.
                    if (Intrinsics.areEqual(this.action, other.action) && Intrinsics.areEqual(this.execution, other.execution)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String action = this.action;
            // This is the usual 31-multiplier combination: action hash 5 and execution hash 2 give
            // 5*31+2 = 157. The null branches never run, because the constructor rejects nulls.
            int result = (action != null ? action.hashCode() : 0) * 31;
            Function1<Intent, Unit> execution = this.execution;
            return result + (execution != null ? execution.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "OnAction(action=" + this.action + ", execution=" + this.execution + ")";
        }
    }
}
