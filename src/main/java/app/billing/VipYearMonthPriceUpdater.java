/*
 * Runnable that fills in the subscription prices on the VIP page. It reads the cached subscription
 * price pref, splits it, hides both the yearly and the monthly spinner, then writes the first part
 * into the monthly label and the second into the yearly label.
 */
package app.billing;

import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;

import app.res.ViewIds;
import com.selnemex.recorder.App;
import com.selnemex.recorder.billing.VipBIllingActivity;
import kotlin.text.StringsKt;

import java.util.List;

public final class VipYearMonthPriceUpdater implements Runnable {
    public final VipBIllingActivity activity;


    public VipYearMonthPriceUpdater(VipBIllingActivity vipBIllingActivity) {
        this.activity = vipBIllingActivity;
    }

    @Override
    public final void run() {
        String yearMonthPrice = (String) App.Companion.subsPrice().get();
        // A null or empty value leaves both spinners showing and both labels unchanged.
        if (!TextUtils.isEmpty(yearMonthPrice)) {
            // Cached value holds the monthly and yearly prices separated by '|'
            List parts = StringsKt.split(yearMonthPrice, new String[]{"|"}, false, 0);
            ProgressBar year_progressbar = (ProgressBar) this.activity.findCachedView(ViewIds.year_progressbar);
            if (year_progressbar != null) {
                year_progressbar.setVisibility(View.GONE);
            }
            ProgressBar month_progressbar = (ProgressBar) this.activity.findCachedView(ViewIds.month_progressbar);
            if (month_progressbar != null) {
                month_progressbar.setVisibility(View.GONE);
            }
            TextView month_monkey = (TextView) this.activity.findCachedView(ViewIds.month_monkey);
            if (month_monkey != null) {
                // For a cached value "$1|$10", this label gets "$1" and the yearly label gets
                // "$10".
                month_monkey.setText((CharSequence) parts.get(0));
            }
            TextView year_price = (TextView) this.activity.findCachedView(ViewIds.year_price);
            if (year_price != null) {
                // Index 1 needs the separator to be present; a value without '|' splits into a
                // single part.
                year_price.setText((CharSequence) parts.get(1));
            }
        }
    }
}
