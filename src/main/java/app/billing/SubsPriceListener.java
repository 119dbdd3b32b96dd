/*
 * Gathers prices for the monthly and yearly subscriptions and saves them as one string in the
 * App-wide subsPrice preference. Each detail's introductory, normal and original prices are
 * logged, but only the normal price is kept.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import com.selnemex.recorder.App;

import java.util.List;

public class SubsPriceListener implements SkuDetailsResponseListener {
    public final SubsSetupListener setupListener;

    public SubsPriceListener(SubsSetupListener setupListener) {
        this.setupListener = setupListener;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
        if (result.getResponseCode() == 0 && list != null) {
            StringBuilder builder = new StringBuilder();
            for (SkuDetails details : list) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("get price: current: ");
                stringBuilder.append(details.getIntroductoryPrice());
                stringBuilder.append(" normal price: ");
                stringBuilder.append(details.getPrice());
                stringBuilder.append(" origin price: ");
                stringBuilder.append(details.getOriginalPrice());
                Log.e("BillingManager", stringBuilder.toString());
                // Every price is followed by "|", so two results give "P1|P2|". The order is
                // whatever the billing library returned, since this code does not sort, so readers
                // of the stored string cannot assume monthly comes first.
                builder.append(details.getPrice());
                builder.append("|");
            }
            // An empty, null or failed response keeps the previously saved prices.
            if (!TextUtils.isEmpty(builder.toString())) {
                App.Companion.subsPrice().set(builder.toString());
            }
        }
    }
}
