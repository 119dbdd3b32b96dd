/*
 * Tests reached from the main screen: prices and a purchase attempt on the VIP screen, a paid user
 * opening a gated tool, where the rate dialog's stars lead, the battery guide's pages, and the
 * home tab's ad slot. setUp grants storage and audio before any activity exists, so the main
 * screen opens past its permission gate. emptyTheStore calls BillingStandIn's static reset after
 * each test, so products and purchases stocked by one test never reach the next. Screens started
 * by a click are found with Host.nextActivity and then built from that intent.
 */
package screenrecorder.videorecorder.recordscreen.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screenrecorder.videorecorder.recordscreen.irecorder.Host.idle;
import static screenrecorder.videorecorder.recordscreen.irecorder.Host.nextActivity;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.rating.IdRes;
import app.res.ViewIds;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selnemex.recorder.App;
import com.selnemex.recorder.batteryoptimisiom.BatteryGuideActivity;
import com.selnemex.recorder.billing.VipBIllingActivity;
import com.selnemex.recorder.ui.main.MainActivity;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the main screen as a user reaches it: the VIP screen over the billing stand-in
 * (which sells nothing unless the test stocks it), a gated tool for a paid user, the rate dialog,
 * the battery guide and the videos tab's ad slot (no ad is ever served).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsVipRateBatteryAdsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before any activity is built, so the main screen shows its tabs rather than the
        // storage gate.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void emptyTheStore() {
        BillingStandIn.reset();
    }

    @Test
    public void vipScreenShowsTheStorePricesAndAPurchaseAttemptLeavesTheUserUnpaid() throws Exception {
        // Two subscriptions and one in-app product are stocked; each price must appear in its own
        // field on the VIP screen.
        BillingStandIn.addProduct("subs", new SkuDetails("{\"productId\":\"monthly\",\"type\":\"subs\",\"price\":\"$1.99\"}"));
        BillingStandIn.addProduct("subs", new SkuDetails("{\"productId\":\"yearly\",\"type\":\"subs\",\"price\":\"$9.99\"}"));
        BillingStandIn.addProduct("inapp", new SkuDetails("{\"productId\":\"one_time_purchase\",\"type\":\"inapp\",\"price\":\"$19.99\"}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        shadowOf(main).clickMenuItem(R.id.rl);
        VipBIllingActivity vip = Robolectric.buildActivity(VipBIllingActivity.class, nextActivity(VipBIllingActivity.class)).setup().get();
        // 2.5 s of looper time lets the product query answer, the prices fill in and the yearly
        // progress bar hide.
        idle(2500);
        assertEquals("$1.99", text(vip, ViewIds.month_monkey));
        assertEquals("$9.99", text(vip, ViewIds.year_price));
        assertEquals("$19.99", text(vip, ViewIds.forever_price));
        assertEquals(View.GONE, vip.findViewById(ViewIds.year_progressbar).getVisibility());

        // Choosing the monthly plan and pressing buy must leave the user unpaid, with the buy
        // button still visible.
        vip.findViewById(ViewIds.monthly).performClick();
        vip.findViewById(ViewIds.vip_now).performClick();
        idle(500);
        assertFalse(App.Companion.getInstance().isPaid());
        assertEquals(View.VISIBLE, vip.findViewById(ViewIds.vip_now).getVisibility());
    }

    @Test
    public void aPaidUserOpensAGatedTool() throws Exception {
        // A yearly subscription with purchaseState 1 (purchased) and already acknowledged is
        // stocked before the main screen is created.
        BillingStandIn.addPurchase("subs", new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"yearly\",\"purchaseToken\":\"token\",\"purchaseState\":1,\"autoRenewing\":true,\"acknowledged\":true}", "signature"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen asks the store for the user's subscriptions 1.5 s after it resumes.
        idle(2000);
        assertTrue(App.Companion.getInstance().isPaid());
        ((BottomNavigationView) main.findViewById(ViewIds.bottom_navigation)).setSelectedItemId(R.id.fe);
        idle(100);
        // For a paid user, this click must not lead to the VIP screen, and the activity must start
        // something for a result instead.
        main.findViewById(R.id.rg).performClick();
        idle(100);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue(started == null || started.getComponent() == null
                || !VipBIllingActivity.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void rateDialogStarsLeadWhereTheCodeSays() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        // Five stars must open this package's store page.
        rate(main, 5);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        // Two stars must open the feedback dialog, recognised by its text field.
        rate(main, 2);
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        assertNotNull(feedback.findViewById(R.id.q4));
    }

    @Test
    public void batteryGuidePagesThroughItsTwoSteps() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        main.findViewById(ViewIds.set_battery).performClick();
        BatteryGuideActivity guide = Robolectric.buildActivity(BatteryGuideActivity.class, nextActivity(BatteryGuideActivity.class)).setup().get();
        idle(100);
        ViewPager pager = guide.findViewById(ViewIds.view_pager);
        // The pager starts on its first page; next must move it to the second.
        assertEquals(0, pager.getCurrentItem());
        guide.findViewById(ViewIds.next).performClick();
        idle(100);
        assertEquals(1, pager.getCurrentItem());
        // The second page's button must open the system list of battery-optimisation exemptions.
        guide.findViewById(ViewIds.action_battery).performClick();
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void videosTabAdSlotStaysEmptyWithoutAnAd() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        BottomNavigationView tabs = main.findViewById(ViewIds.bottom_navigation);
        // Leaving for another tab and returning makes homeFragment show again; 1 s of looper time
        // then gives any ad load room to finish.
        tabs.setSelectedItemId(R.id.l6);
        idle(100);
        tabs.setSelectedItemId(R.id.l7);
        idle(1000);
        ViewGroup slot = main.homeFragment.getView().findViewById(ViewIds.ad_container);
        // With no ad, the slot must stay hidden and hold no child views.
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
    }

    // --- the joins ---

    /** The drawer's rate entry, the stars, then rate now. */
    private void rate(MainActivity main, int stars) {
        // Each call opens a fresh rate dialog from the drawer, sets the stars directly on the
        // rating bar, and presses rate now, which must close the dialog before the caller checks
        // where it led.
        main.findViewById(ViewIds.rate_us).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((MaterialRatingBar) dialog.findViewById(IdRes.rate)).setRating(stars);
        dialog.findViewById(IdRes.ratenow).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
    }

    private static String text(android.app.Activity activity, int id) {
        // A view of another type would throw ClassCastException here.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
