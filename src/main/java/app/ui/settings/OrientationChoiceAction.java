/*
 * Selection callback for the orientation dialog. The picked row index chooses an entry of
 * rawValues, which becomes the fragment's orientation setting.
 */
package app.ui.settings;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrientationChoiceAction
        extends Lambda implements Function3 {
    public final OrientationClickListener this$0;
    /**
     * Row highlighted when the dialog opened; -1 if the stored orientation had no match in
     * rawValues.
     */
    public final int $selectedIndex;
    public final int[] $rawValues;

    public OrientationChoiceAction(OrientationClickListener orientationClickListener, int n, int[] arrn) {
        super(3);
        this$0 = orientationClickListener;
        $selectedIndex = n;
        $rawValues = arrn;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((MaterialDialog) o, ((Number) o1).intValue(), (String) o2);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog materialDialog, int n, String string) {
        Intrinsics.checkParameterIsNotNull(materialDialog, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(string, "<anonymous parameter 2>");
        // The row list and rawValues must have the same order and length, or the wrong value is
        // stored or the index runs out of bounds.
        SettingsFragment.getOrientation(this$0.$fragment).set($rawValues[n]);
    }
}
