/*
 * Builds the countdown dialog around the "countdown" setting. The stored seconds fill the label
 * and seek bar, and NumberLabelUpdater follows dragging. OK runs SeekBarProgressAction, which is
 * given Store as the callback that writes a value back to the setting.
 */
package app.ui.settings;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.rxkprefs.Pref;

import app.res.ViewIds;
import app.view.SeekBarExt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Picks the countdown before recording, 0 to 10 seconds, on a seek bar; OK stores it.
 */
public final class CountdownDialog extends SettingDialog {
    public CountdownDialog(Activity activity) {
        super(activity);
        // The Pref is looked up by its Koin qualifier name and read once here, so the dialog opens
        // on the value stored at that moment.
        final Pref<Integer> setting = getSetting(activity, "countdown");
        String title = activity.getString(R.string.cm);
        int current = setting.get().intValue();
        this.dialog.title(null, title);
        // The custom view has to be attached before getCustomView below reads it back from the
        // dialog.
        DialogCustomViewExtKt.customView(this.dialog, Integer.valueOf(R.layout.ba), null, false, false, false, false);
        this.dialog.positiveButton(Integer.valueOf(android.R.string.ok), null, new SeekBarProgressAction(this.dialog, title, new Store(setting)));
        View customView = DialogCustomViewExtKt.getCustomView(this.dialog);
        ((TextView) customView.findViewById(ViewIds.label)).setText(String.valueOf(current));
        SeekBar seeker = (SeekBar) customView.findViewById(ViewIds.seeker);
        // Max before progress: the bar clamps progress to max.
        seeker.setMax(10);
        seeker.setProgress(current);
        // The listener gets the whole custom view so it can reach the label.
        SeekBarExt.setOnProgressChanged(seeker, new NumberLabelUpdater(customView));
    }

    public static final class Store extends Lambda implements Function1 {
        public final Pref<Integer> setting;

        public Store(Pref<Integer> setting) {
            super(1);
            this.setting = setting;
        }

        @Override
        public Object invoke(Object seconds) {
            // The incoming value is cast to Integer, so anything else passed in throws
            // ClassCastException.
            this.setting.set((Integer) seconds);
            return Unit.INSTANCE;
        }
    }
}
