/*
 * Kotlin function that receives the number picked in the countdown picker and writes it into the
 * fragment's countdown setting.
 */
package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Stores the countdown picked in the number selector. */
public final class CountdownSelectionCallback extends Lambda implements Function1 {
    public final CountdownPreferenceClickListener listener;

    public CountdownSelectionCallback(CountdownPreferenceClickListener listener) {
        // Arity 1 marks this as a one-argument function for Kotlin callers.
        super(1);
        this.listener = listener;
    }

    @Override
    public Object invoke(Object value) {
        // The generic entry unboxes any Number to int and returns Unit. A non-Number argument
        // throws ClassCastException here.
        invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int seconds) {
        SettingsFragment.getCountdown(listener.fragment).set(Integer.valueOf(seconds));
    }
}
