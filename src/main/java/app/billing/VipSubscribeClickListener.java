/*
 * Subscribe button handler. It asks the activity's billing helper to start a purchase for the
 * selected plan and VIP time, logs a click event for that plan, and, when a VIP time is set, logs
 * a "promote_VIP_page" event keyed by that time plus a plan suffix.
 */
package app.billing;

import android.os.Bundle;
import android.view.View;

import app.analytics.Analytics;
import com.selnemex.recorder.billing.VipBIllingActivity;

public final class VipSubscribeClickListener implements View.OnClickListener {
    public final VipBIllingActivity activity;

    public VipSubscribeClickListener(VipBIllingActivity vipBIllingActivity) {
        this.activity = vipBIllingActivity;
    }

    @Override
    public final void onClick(View view) {
        String suffix;
        BillingManager billingManager = VipBIllingActivity.getBillingHelper(this.activity);
        if (billingManager != null) {
            billingManager.startSetupForPromotion(VipBIllingActivity.getSelectedPlan(this.activity), VipBIllingActivity.getVipTime(this.activity));
        }
        // Plans 0, 1 and 2 map to the yearly, monthly and one-time events; any other value logs no
        // click event and uses the suffix "0_yearly_click".
        if (VipBIllingActivity.getSelectedPlan(this.activity) == 0) {
            Analytics analytics = Analytics.Instance.getInstance();
            analytics.logEvent("vip_yearly_subscribe_click");
            suffix = "_yearly_click";
        } else if (VipBIllingActivity.getSelectedPlan(this.activity) == 1) {
            Analytics analytics = Analytics.Instance.getInstance();
            analytics.logEvent("vip_monthly_subscribe_click");
            suffix = "_monthy_click";
        } else if (VipBIllingActivity.getSelectedPlan(this.activity) == 2) {
            Analytics analytics = Analytics.Instance.getInstance();
            analytics.logEvent("vip_one_time_click");
            suffix = "_onetime_click";
        } else {
            suffix = "0_yearly_click";
        }
        // Any exception while building or logging the promotion event is swallowed; the purchase
        // call above has already run by then.
        try {
            if (VipBIllingActivity.getVipTime(this.activity) != 0) {
                Bundle b = new Bundle();
                // The key is the VIP time followed by the suffix: time 3 with plan 1 gives
                // "3_monthy_click", and with an unknown plan gives "30_yearly_click".
                b.putString("key", String.valueOf(VipBIllingActivity.getVipTime(this.activity)) + suffix);
                Analytics.Instance.getInstance().logEvent("promote_VIP_page", b);
            }
        } catch (Exception e) {
        }
    }
}
