package app.billing;

import android.util.Log;

import c.b.a.a.A;
import c.b.a.a.E;

public class BillingSetupListener implements A {
    public final BillingManager manager;
    public final int $phase;

    public BillingSetupListener(BillingManager manager, int phase) {
        this.manager = manager;
        this.$phase = phase;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(E result) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("billingSetUp  ");
        stringBuilder.append(result.a());
        Log.e("BillingManager", stringBuilder.toString());
        if (result.a() == 0) {
            this.manager.querySkuDetails(this.$phase);
        }
    }
}
