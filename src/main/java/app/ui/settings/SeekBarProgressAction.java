/*
 * One-argument callback that reads the current position of the seek bar inside a dialog's custom
 * view and passes it to the stored callback as an Integer.
 */
package app.ui.settings;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import app.res.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeekBarProgressAction extends Lambda implements Function1 {
    public final MaterialDialog $dialog;
    public final String $title;
    public final Function1 $callback;

    public SeekBarProgressAction(MaterialDialog dialog, String title, Function1 callback) {
        super(1);
        this.$dialog = dialog;
        this.$title = title;
        this.$callback = callback;
    }

    @Override
    public Object invoke(Object t) {
        reportProgress((MaterialDialog) t);
        return Unit.INSTANCE;
    }

    /**
     * Only null-checks its argument; the seek bar is looked up in the dialog captured at
     * construction, not in the argument.
     */
    public final void reportProgress(MaterialDialog it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        View customView = DialogCustomViewExtKt.getCustomView(this.$dialog);
        // With no custom view, or no view under that id, the callback is not called at all.
        if (customView != null) {
            SeekBar seeker = (AppCompatSeekBar) customView.findViewById(ViewIds.seeker);
            if (seeker != null) {
                int progress = seeker.getProgress();
                this.$callback.invoke(Integer.valueOf(progress));
            }
        }
    }
}
