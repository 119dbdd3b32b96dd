package app.ui.settings;

import android.app.Activity;

import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.afollestad.rxkprefs.Pref;

import kotlin.collections.ArraysKt;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Picks the video bit rate (kbps, 0 automatic): the stored value's row is preselected, and a tap stores the row's raw value.
 */
public final class VideoBitrateDialog extends SettingDialog {
    public VideoBitrateDialog(Activity activity) {
        super(activity);
        Pref<Integer> setting = getSetting(activity, "bit_rate");
        // Raw values in kbps, one for each label row, in the same order.
        int[] rawValues = activity.getResources().getIntArray(R.array.d);
        this.dialog.title(Integer.valueOf(R.string.bd), null);
        // A stored rate in no row leaves every row unchecked. A tap stores that row's raw value at
        // once.
        DialogSingleChoiceExtKt.listItemsSingleChoice(this.dialog, Integer.valueOf(R.array.c), null, null, ArraysKt.indexOf(rawValues, setting.get().intValue()), false, new SettingChoiceAction(setting, rawValues));
        this.dialog.positiveButton(Integer.valueOf(R.string.hn), null, null);
    }
}
