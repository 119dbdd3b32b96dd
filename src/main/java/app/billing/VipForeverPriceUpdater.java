/*
 * Runnable that shows the one-time purchase price on the VIP page. It reads the cached in-app
 * price pref and, when it holds text, hides the forever spinner and writes the price into the
 * forever price label.
 */
package app.billing;

import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;

import app.res.ViewIds;
import com.selnemex.recorder.App;
import com.selnemex.recorder.billing.VipBIllingActivity;

public final class VipForeverPriceUpdater implements Runnable {
    public final VipBIllingActivity activity;


    public VipForeverPriceUpdater(VipBIllingActivity vipBIllingActivity) {
        this.activity = vipBIllingActivity;
    }

    @Override
    public final void run() {
        String foreverPrice = (String) App.Companion.inAppPrice().get();
        // A null or empty price means none is cached yet, so the spinner keeps showing and the
        // label is left untouched; a later run reads the pref again.
        if (!TextUtils.isEmpty(foreverPrice)) {
            // Each view lookup is null-checked on its own, so a missing spinner does not stop the
            // price from being set.
            ProgressBar forever_progressbar = (ProgressBar) this.activity.findCachedView(ViewIds.forever_progressbar);
            if (forever_progressbar != null) {
                // GONE, so the spinner takes no layout space.
                forever_progressbar.setVisibility(View.GONE);
            }
            TextView forever_price = (TextView) this.activity.findCachedView(ViewIds.forever_price);
            if (forever_price != null) {
                forever_price.setText(foreverPrice);
            }
        }
    }
}
