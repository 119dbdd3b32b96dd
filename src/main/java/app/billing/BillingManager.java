package app.billing;

import android.app.Activity;
import android.os.Bundle;

import app.analytics.Analytics;

import c.b.a.a.C;
import c.b.a.a.E;
import c.b.a.a.H;
import c.b.a.a.L;
import c.b.a.a.M;
import c.b.a.a.O;

import com.selnemex.recorder.App;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements L {
    public Activity activity;
    public c.b.a.a.g_2 billingClient;
    public c.b.a.a.c_2 purchaseListener;
    public int promotionType = 0;

    public BillingManager(Activity activity) {
        this.activity = activity;
        c.b.a.a.g_2.a_2 builder = c.b.a.a.g_2.a(activity);
        builder.b();
        builder.a(this);
        this.billingClient = builder.a();
        this.purchaseListener = new AcknowledgeListener(this);
    }

    public static Activity getActivity(BillingManager manager) {
        return manager.activity;
    }

    public static void startPurchase(BillingManager manager, Activity activity, M skuDetails) {
        manager.launchPurchase(activity, skuDetails);
    }

    public static c.b.a.a.g_2 getBillingClient(BillingManager manager) {
        return manager.billingClient;
    }

    // 0 = yearly, 1 = monthly, 2 = one-time product
    public void querySkuDetails(int type) {
        List<String> skuList = new ArrayList<>();
        String data = "";
        if (type == 1) {
            skuList.add("monthly");
            data = "monthly";
        } else if (type == 0) {
            skuList.add("yearly");
            data = "yearly";
        } else if (type == 2) {
            skuList.add("one_time_purchase");
            data = "one_time_purchase";
        }
        O.a_2 params = O.c();
        if (type != 2) {
            params.a(skuList);
            params.a("subs");
        } else {
            params.a(skuList);
            params.a("inapp");
        }
        O build = params.a();
        this.billingClient.a(build, new SkuDetailsListener(this, data));
    }

    public final void launchPurchase(Activity activity, M skuDetails) {
        C.a_2 flowBuilder = C.k();
        flowBuilder.a(skuDetails);
        C flowParams = flowBuilder.a();
        this.billingClient.a(activity, flowParams);
    }

    @Override
    public void a(E result, List<H> list) {
        if (result.a() == 0 && list != null) {
            for (H purchase : list) {
                handlePurchase(purchase);
            }
        } else {
            result.a();
        }
    }

    public final void handlePurchase(H purchase) {
        if (purchase.b() != 1) {
            if ("yearly".equals(purchase.e())) {
                Analytics.getInstance().logEvent("vip_yearly_subscribe_fail");
            } else if ("monthly".equals(purchase.e())) {
                Analytics.getInstance().logEvent("vip_monthly_subscribe_fail");
            }
        } else {
            if ("yearly".equals(purchase.e()) || "monthly".equals(purchase.e())) {
                App.Companion.subscription().set(true);
            }
            if ("one_time_purchase".equals(purchase.e())) {
                App.Companion.oneTimePurchase().set(true);
            }
            if (!purchase.f()) {
                c.b.a.a.b_2.a_2 ackBuilder = c.b.a.a.b_2.c();
                ackBuilder.a(purchase.c());
                c.b.a.a.b_2 ackParams = ackBuilder.a();
                this.billingClient.a(ackParams, this.purchaseListener);
                String event = "_monthy_purchase_OK";
                if ("yearly".equals(purchase.e())) {
                    Analytics.getInstance().logEvent("vip_yearly_subscribe_success");
                    event = "_yearly_purchase_OK";
                } else if ("monthly".equals(purchase.e())) {
                    Analytics.getInstance().logEvent("vip_monthly_subscribe_success");
                    event = "_monthy_purchase_OK";
                } else if ("one_time_purchase".equals(purchase.e())) {
                    Analytics.getInstance().logEvent("vip_one_time_subscribe_success");
                    event = "_onetime_purchase_OK";
                }
                try {
                    if (this.promotionType != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key", this.promotionType + event);
                        Analytics.getInstance().logEvent("promote_VIP_page", bundle);
                    }
                } catch (Exception unused) {
                }
            }
        }
        this.promotionType = 0;
    }

    public void startInAppSetup(int phase) {
        c.b.a.a.g_2 client = this.billingClient;
        if (client != null) {
            client.a(new InAppSetupListener(this, phase));
        }
    }

    public void startSetupForPromotion(int type, int promotionType) {
        this.promotionType = promotionType;
        this.billingClient.a(new BillingSetupListener(this, type));
    }

    public void startSubsSetup(int phase) {
        c.b.a.a.g_2 client = this.billingClient;
        if (client != null) {
            client.a(new SubsSetupListener(this, phase));
        }
    }
}
