package app.billing;

import android.util.Log;

import app.analytics.Analytics;

import c.b.a.a.A;
import c.b.a.a.E;
import c.b.a.a.H;
import c.b.a.a.O;

import com.selnemex.recorder.App;

import java.util.ArrayList;
import java.util.List;

public class SubsSetupListener implements A {
    public final BillingManager manager;
    public final int $phase;

    public SubsSetupListener(BillingManager manager, int phase) {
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
            skuList.add("monthly");
            skuList.add("yearly");
            O.a_2 params = O.c();
            params.a(skuList);
            params.a("subs");
            BillingManager.getBillingClient(this.manager).a(params.a(), new SubsPriceListener(this));
            H.a_2 purchases = BillingManager.getBillingClient(this.manager).a("subs");
            StringBuilder stringBuilder;
            if (purchases != null && purchases.a() != null && (purchases.a() == null || purchases.a().size() != 0)) {
                if (purchases.a() == null) {
                    return;
                }
                for (int i = 0; i < purchases.a().size(); i++) {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("billingSetUp test ");
                    stringBuilder.append(((H) purchases.a().get(i)).a());
                    stringBuilder.append("\n");
                    stringBuilder.append(((H) purchases.a().get(i)).g());
                    Log.e("BillingManager", stringBuilder.toString());
                    try {
                        if (this.$phase == 1) {
                            if ("yearly".equals(((H) purchases.a().get(i)).e())) {
                                if (((H) purchases.a().get(i)).b() == 1) {
                                    Analytics.getInstance().logEvent("pay_yearly_already_paid");
                                } else if (((H) purchases.a().get(i)).b() == 2) {
                                    Analytics.getInstance().logEvent("pay_yearly_trail");
                                }
                            }
                            if ("monthly".equals(((H) purchases.a().get(i)).e()) && ((H) purchases.a().get(i)).b() == 1) {
                                Analytics.getInstance().logEvent("pay_monthly_already_paid");
                            }
                        }
                    } catch (Exception unused) {
                    }
                    if (((H) purchases.a().get(i)).g()) {
                        App.Companion.subscription().set(true);
                    } else {
                        App.Companion.subscription().set(false);
                    }
                }
            } else {
                App.Companion.subscription().set(false);
            }
        }
    }
}
