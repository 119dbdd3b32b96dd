package app.billing;

import android.util.Log;

import app.analytics.Analytics;

import c.b.a.a.E;
import c.b.a.a.J;
import c.b.a.a.K;

import com.selnemex.recorder.App;

import java.util.List;

public class PurchaseHistoryListener implements K {
    public final InAppSetupListener setupListener;

    public PurchaseHistoryListener(InAppSetupListener setupListener) {
        this.setupListener = setupListener;
    }

    @Override
    public void a(E result, List<J> list) {
        if (result.a() == 0 && list != null) {
            for (J record : list) {
                Log.d("pppp", "onPurchaseHistoryResponse forever");
                if (record.d().equals("one_time_purchase")) {
                    App.Companion.oneTimePurchase().set(true);
                    if (this.setupListener.$phase == 1) {
                        Analytics.getInstance().logEvent("pay_one_time_already_paid");
                    }
                }
            }
        }
    }
}
