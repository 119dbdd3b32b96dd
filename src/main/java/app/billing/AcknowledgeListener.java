package app.billing;

import android.util.Log;

import c.b.a.a.E;

public class AcknowledgeListener implements c.b.a.a.c_2 {
    public final BillingManager manager;

    public AcknowledgeListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(E result) {
        if (result == null) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("acknowedgePurchase:  ");
        stringBuilder.append(result.a());
        Log.e("BillingManager", stringBuilder.toString());
    }
}
