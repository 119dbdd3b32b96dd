package app.billing;

import android.util.Log;

import c.b.a.a.A;
import c.b.a.a.E;
import c.b.a.a.H;
import c.b.a.a.O;

import com.selnemex.recorder.App;

import java.util.ArrayList;
import java.util.List;

public class InAppSetupListener implements A {
    public final BillingManager manager;
    public final int $phase;

    public InAppSetupListener(BillingManager manager, int phase) {
        this.manager = manager;
        this.$phase = phase;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(E result) {
        if (result.a() == 0) {
            List<String> skuList = new ArrayList<>();
            skuList.add("one_time_purchase");
            O.a_2 params = O.c();
            params.a(skuList);
            params.a("inapp");
            BillingManager.getBillingClient(this.manager).a(params.a(), new InAppPriceListener(this));
            BillingManager.getBillingClient(this.manager).a("inapp", new PurchaseHistoryListener(this));
            H.a_2 purchases = BillingManager.getBillingClient(this.manager).a("inapp");
            if (purchases.a() != null) {
                StringBuilder stringBuilder;
                for (int i = 0; i < purchases.a().size(); i++) {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("billingSetUpINApp test ");
                    stringBuilder.append(((H) purchases.a().get(i)).a());
                    stringBuilder.append("\n");
                    stringBuilder.append(((H) purchases.a().get(i)).b());
                    Log.e("BillingManager", stringBuilder.toString());
                    if (((H) purchases.a().get(i)).b() == 1) {
                        Log.d("pppp", "purchaseSetUplist forever");
                        App.Companion.oneTimePurchase().set(true);
                    } else {
                        App.Companion.oneTimePurchase().set(false);
                    }
                }
            }
        }
    }
}
