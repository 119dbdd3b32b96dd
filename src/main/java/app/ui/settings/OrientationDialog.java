/*
 * Builds the orientation list from labels in R.array.h and raw values in R.array.i;
 * SettingChoiceAction maps a tapped row to its raw value.
 */
package app.ui.settings;

import android.app.Activity;

import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.afollestad.rxkprefs.Pref;

import kotlin.collections.ArraysKt;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Picks the recording orientation: the stored value's row is preselected, and a tap stores the row's raw value.
 */
public final class OrientationDialog extends SettingDialog {
    public OrientationDialog(Activity activity) {
        super(activity);
        Pref<Integer> setting = getSetting(activity, "orientation");
        // Must list values in the same order as R.array.h, or a row stores another row's value.
        int[] rawValues = activity.getResources().getIntArray(R.array.i);
        this.dialog.title(Integer.valueOf(R.string.g1), null);
        // A stored value absent from the raw values gives index -1 as the initial selection.
        DialogSingleChoiceExtKt.listItemsSingleChoice(this.dialog, Integer.valueOf(R.array.h), null, null, ArraysKt.indexOf(rawValues, setting.get().intValue()), false, new SettingChoiceAction(setting, rawValues));
        this.dialog.positiveButton(Integer.valueOf(R.string.hn), null, null);
    }
}
