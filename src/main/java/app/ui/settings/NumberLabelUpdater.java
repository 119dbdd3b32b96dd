/*
 * Kotlin function that writes a seek bar's progress into the label of the number picker's custom
 * view.
 */
package app.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.res.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Shows the seek bar's current value in the custom view's label. */
public final class NumberLabelUpdater extends Lambda implements Function1 {
    public final View customView;

    public NumberLabelUpdater(View customView) {
        super(1);
        this.customView = customView;
    }

    @Override
    public Object invoke(Object value) {
        invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int progress) {
        // The label is looked up on each call rather than cached. For example, progress 7 sets the
        // label text to "7".
        TextView label = (AppCompatTextView) customView.findViewById(ViewIds.label);
        Intrinsics.checkExpressionValueIsNotNull(label, "customView.label");
        label.setText(String.valueOf(progress));
    }
}
