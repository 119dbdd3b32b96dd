/*
 * Runnable that asks the activity's billing helper to start in-app setup with argument 0, and does
 * nothing when the helper is null.
 */
package app.billing;

import com.selnemex.recorder.billing.VipBIllingActivity;

public final class VipPurchaseInitTask implements Runnable {
    public final VipBIllingActivity activity;

    public VipPurchaseInitTask(VipBIllingActivity vipBIllingActivity) {
        this.activity = vipBIllingActivity;
    }

    @Override
    public final void run() {
        BillingManager it = VipBIllingActivity.getBillingHelper(this.activity);
        if (it != null) {
            it.startInAppSetup(0);
        }
    }
}
