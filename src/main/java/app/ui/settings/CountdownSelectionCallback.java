package app.ui.settings;

import g.Unit;
import g.f.a.Function1;
import g.f.b.Lambda;

/** Stores the countdown picked in the number selector. */
public final class CountdownSelectionCallback extends Lambda implements Function1 {
    public final CountdownPreferenceClickListener listener;

    public CountdownSelectionCallback(CountdownPreferenceClickListener listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public Object invoke(Object value) {
        invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Stored without a range check. It is reached through listener.fragment, so it writes to the
     * fragment that opened the selector.
     */
    public final void invoke(int seconds) {
        SettingsFragment.getCountdown(listener.fragment).set(Integer.valueOf(seconds));
    }
}
