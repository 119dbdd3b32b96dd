/*
 * Function1 callback for a MaterialDialog that finishes the stored MainActivity; invoke casts the
 * argument, runs finishActivity and returns Unit.
 */
package app.shortcut.images;

import com.selnemex.recorder.ui.main.MainActivity;

public final class MainActivityFinisher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainActivity activity;

    public MainActivityFinisher(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object dialog) {
        finishActivity((com.afollestad.materialdialogs.MaterialDialog) dialog);
        return kotlin.Unit.INSTANCE;
    }

    public final void finishActivity(com.afollestad.materialdialogs.MaterialDialog it) {
        // The dialog itself is only null-checked; a null argument throws before finish is called.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        this.activity.finish();
    }
}
