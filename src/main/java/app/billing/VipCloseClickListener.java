/*
 * Click handler for the VIP page's close control: it finishes the activity it was built with, then
 * logs a "vip_mainpage_close" event through the shared Analytics instance.
 */
package app.billing;

import android.view.View;

import app.analytics.Analytics;
import com.selnemex.recorder.billing.VipBIllingActivity;

public final class VipCloseClickListener implements View.OnClickListener {
    public final VipBIllingActivity activity;

    public VipCloseClickListener(VipBIllingActivity vipBIllingActivity) {
        this.activity = vipBIllingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
        Analytics analytics = Analytics.Instance.getInstance();
        analytics.logEvent("vip_mainpage_close");
    }
}
