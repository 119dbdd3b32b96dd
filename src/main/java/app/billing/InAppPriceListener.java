package app.billing;

import android.text.TextUtils;

import c.b.a.a.E;
import c.b.a.a.M;
import c.b.a.a.P;

import com.selnemex.recorder.App;

import java.util.List;

public class InAppPriceListener implements P {
    public final InAppSetupListener setupListener;

    public InAppPriceListener(InAppSetupListener setupListener) {
        this.setupListener = setupListener;
    }

    @Override
    public void a(E result, List<M> list) {
        if (result.a() == 0 && list != null) {
            StringBuilder builder = new StringBuilder();
            for (M details : list) {
                builder.append(details.b());
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                App.Companion.inAppPrice().set(builder.toString());
            }
        }
    }
}
