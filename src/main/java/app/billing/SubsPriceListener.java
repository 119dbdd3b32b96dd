package app.billing;

import android.text.TextUtils;
import android.util.Log;

import c.b.a.a.E;
import c.b.a.a.M;
import c.b.a.a.P;

import com.selnemex.recorder.App;

import java.util.List;

public class SubsPriceListener implements P {
    public final SubsSetupListener setupListener;

    public SubsPriceListener(SubsSetupListener setupListener) {
        this.setupListener = setupListener;
    }

    @Override
    public void a(E result, List<M> list) {
        if (result.a() == 0 && list != null) {
            StringBuilder builder = new StringBuilder();
            for (M details : list) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("get price: current: ");
                stringBuilder.append(details.c());
                stringBuilder.append(" normal price: ");
                stringBuilder.append(details.b());
                stringBuilder.append(" origin price: ");
                stringBuilder.append(details.a());
                Log.e("BillingManager", stringBuilder.toString());
                builder.append(details.b());
                builder.append("|");
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                App.Companion.subsPrice().set(builder.toString());
            }
        }
    }
}
