/*
 * Selection callback for the resolution dialog. Rows 0 and 1 are open only to VIP users. For
 * anyone else, the pick is parked on the fragment and the billing screen starts instead of a value
 * being stored. Any other row, or any row picked by a VIP, writes the matching rawValues entry to
 * the resolution setting.
 */
package app.ui.settings;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selnemex.recorder.App;
import com.selnemex.recorder.billing.VipBIllingActivity;

import app.analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResolutionChoiceAction
        extends Lambda implements Function3 {
    public final ResolutionClickListener this$0;
    public final int $selectedIndex;
    public final int[] $rawValues;

    public ResolutionChoiceAction(ResolutionClickListener resolutionClickListener, int n, int[] arrn) {
        super(3);
        this$0 = resolutionClickListener;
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
        if (n <= 1 && !App.Companion.getInstance().isVip()) {
            try {
                // The active flag and pending index are set before the billing screen starts; for
                // example, row 1 leaves index 1 waiting on the fragment.
                SettingsFragment.setActive(this.this$0.$fragment, true);
                SettingsFragment.setSelectedIndex(this.this$0.$fragment, n);
                this.this$0.$fragment.startActivity(new Intent(this.this$0.$fragment.getActivity(), VipBIllingActivity.class));
                Analytics.Companion.peekInstance().logEvent("vip_entry_setting_resolution");
            }
            catch (Exception exception) {
                // If starting the billing screen throws, the pending state goes back to inactive
                // and -1.
                SettingsFragment.setActive(this.this$0.$fragment, false);
                SettingsFragment.setSelectedIndex(this.this$0.$fragment, -1);
            }
            // Runs after the try, so the per-row event is logged even when opening billing failed.
            switch (n) {
                case 0: {
                    Analytics.Companion.peekInstance().logEvent("vip_entry_setting_resolution_2K");
                    break;
                }
                case 1: {
                    Analytics.Companion.peekInstance().logEvent("vip_entry_setting_resolution_1080");
                    break;
                }
            }
        } else {
            // For example, a VIP picking row 0 stores rawValues[0] at once.
            SettingsFragment.getResolution(this.this$0.$fragment).set($rawValues[n]);
            return;
        }
    }
}
