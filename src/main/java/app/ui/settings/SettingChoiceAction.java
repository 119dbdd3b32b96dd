package app.ui.settings;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.rxkprefs.Pref;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the raw value at the chosen row of a settings list; labels and raw values are two arrays
 * of the same order and length.
 */
public final class SettingChoiceAction extends Lambda implements Function3 {
    public final Pref<Integer> setting;
    public final int[] rawValues;

    public SettingChoiceAction(Pref<Integer> setting, int[] rawValues) {
        super(3);
        this.setting = setting;
        this.rawValues = rawValues;
    }

    @Override
    public Object invoke(Object dialog, Object index, Object text) {
        // An index past the end of rawValues throws, so the label array must not be longer than
        // the raw one.
        this.setting.set(this.rawValues[((Number) index).intValue()]);
        return Unit.INSTANCE;
    }
}
