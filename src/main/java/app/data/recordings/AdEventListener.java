package app.data.recordings;

import app.analytics.Analytics;

import g.f.b.j_2;

import ads.networks.A;
import ads.networks.B;

/**
 * Records analytics when an ad opens or closes; the other callbacks only check their arguments for
 * null.
 */
public final class AdEventListener implements B {
    @Override
    public void a(A ad) {
        j_2.b(ad, "ad");
        Analytics.logEvent(Analytics.Companion.getInstance(), "ad_result_ad_close", null, 2, null);
    }

    @Override
    public void b(A ad) {
        j_2.b(ad, "ad");
    }

    @Override
    public void c(A ad) {
        j_2.b(ad, "ad");
        Analytics.logEvent(Analytics.Companion.getInstance(), "ad_result_ad_open", null, 2, null);
    }

    @Override
    public void d(A ad) {
        j_2.b(ad, "ad");
    }

    @Override
    public void onError(String str) {
        j_2.b(str, "error");
    }
}
