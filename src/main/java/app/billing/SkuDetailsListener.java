package app.billing;

import android.util.Log;

import c.b.a.a.E;
import c.b.a.a.M;
import c.b.a.a.P;

import java.util.List;

public class SkuDetailsListener implements P {
    public final BillingManager manager;
    public final String $data;

    public SkuDetailsListener(BillingManager manager, String str) {
        this.manager = manager;
        this.$data = str;
    }

    @Override
    public void a(E result, List<M> list) {
        Log.e("BillingManager", "queryComsums onSkuDetailsResponse");
        if (result.a() == 0 && list != null) {
            for (M details : list) {
                String pId = details.d();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("queryComsums sku:  ");
                stringBuilder.append(pId);
                Log.e("BillingManager", stringBuilder.toString());
                if (this.$data.equals(pId)) {
                    BillingManager manager = this.manager;
                    BillingManager.startPurchase(manager, BillingManager.getActivity(manager), details);
                }
            }
        }
    }
}
