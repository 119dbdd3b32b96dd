/*
 * Builds the resolution list over labels R.array.j and raw values R.array.k; taps go through
 * Choice, which checks the row and VIP status before passing to SettingChoiceAction.
 */
package app.ui.settings;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.afollestad.rxkprefs.Pref;
import com.selnemex.recorder.App;
import com.selnemex.recorder.billing.VipBIllingActivity;

import app.analytics.Analytics;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Picks the recording resolution. As in ResolutionChoiceAction, rows 0 and 1 (2K and 1080p) are
 * for VIP users: for others nothing is stored and the billing screen opens instead.
 */
public final class ResolutionDialog extends SettingDialog {
    public ResolutionDialog(Activity activity) {
        super(activity);
        Pref<Integer> setting = getSetting(activity, "resolution_value");
        int[] rawValues = activity.getResources().getIntArray(R.array.k);
        this.dialog.title(Integer.valueOf(R.string.i3), null);
        // The same rawValues array serves both preselection and storing, so the two always agree
        // on row order.
        DialogSingleChoiceExtKt.listItemsSingleChoice(this.dialog, Integer.valueOf(R.array.j), null, null, ArraysKt.indexOf(rawValues, setting.get().intValue()), false, new Choice(activity, setting, rawValues));
        this.dialog.positiveButton(Integer.valueOf(R.string.hn), null, null);
    }

    public static final class Choice extends Lambda implements Function3 {
        public final Activity activity;
        public final SettingChoiceAction store;

        public Choice(Activity activity, Pref<Integer> setting, int[] rawValues) {
            super(3);
            this.activity = activity;
            // Choice wraps the shared store instead of repeating its lookup of rawValues by index.
            this.store = new SettingChoiceAction(setting, rawValues);
        }

        @Override
        public Object invoke(Object dialog, Object index, Object text) {
            int n = ((Number) index).intValue();
            // The index is tested first, so rows 2 and up store without asking App about VIP; for
            // example n = 1 for a non-VIP user opens billing and returns without storing.
            if (n <= 1 && !App.Companion.getInstance().isVip()) {
                try {
                    // A failed launch is swallowed so the analytics events below are still logged.
                    this.activity.startActivity(new Intent(this.activity, VipBIllingActivity.class));
                } catch (Exception exception) {
                }
                Analytics.Companion.getInstance().logEvent("vip_entry_setting_resolution");
                // Only rows 0 and 1 reach here, so any index other than 0 is logged as 1080.
                Analytics.Companion.getInstance().logEvent(n == 0 ? "vip_entry_setting_resolution_2K" : "vip_entry_setting_resolution_1080");
                return Unit.INSTANCE;
            }
            // Passing the same three arguments stores rawValues[n].
            return this.store.invoke(dialog, index, text);
        }
    }
}
