/*
 * Wraps "finish the activity" as a Kotlin one-argument function that takes a MaterialDialog, for
 * use as a dialog callback. invoke casts its argument, ignores the dialog itself and returns Unit.
 */
package app.shortcut.images;

import com.selnemex.recorder.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function1 {
    public final MainActivity activity;

    public FinishActivityAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object dialog) {
        this.finishActivity((com.afollestad.materialdialogs.MaterialDialog) dialog);
        return Unit.INSTANCE;
    }

    public final void finishActivity(com.afollestad.materialdialogs.MaterialDialog it) {
        this.activity.finish();
    }
}
