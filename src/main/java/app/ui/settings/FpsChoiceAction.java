/*
 * Selection callback for the frame rate dialog. It maps the picked row index to an entry of
 * rawValues and writes that entry to the fragment's frame rate setting.
 */
package app.ui.settings;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FpsChoiceAction
        extends Lambda implements Function3 {
    public final FpsClickListener this$0;
    /**
     * Index preselected when the dialog opened, or -1 if the stored frame rate was not among
     * rawValues.
     */
    public final int $selectedIndex;
    public final int[] $rawValues;

    public FpsChoiceAction(FpsClickListener fpsClickListener, int n, int[] arrn) {
        super(3);
        this$0 = fpsClickListener;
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
        // Relies on the dialog rows and rawValues having the same length and order; a longer row
        // list would overrun the array here.
        SettingsFragment.getFrameRate(this$0.$fragment).set($rawValues[n]);
    }
}
