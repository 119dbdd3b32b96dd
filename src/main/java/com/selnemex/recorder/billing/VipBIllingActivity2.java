/*
 * Shows a plan-purchase screen with an auto-advancing image carousel, dot indicators and three
 * selectable plans. onCreate does the setup in order: it styles the purchase button from two
 * stored Boolean preferences, starts a BillingHelper, wires the plan rows to onClick, logs
 * analytics, fills the price labels from cached preference strings and posts delayed runnables.
 * onClick keeps one plan row highlighted and stores its index in selectedPlan. The listener and
 * runnable objects created here all receive this activity, and the static access$ methods give
 * read access to its fields. Every view lookup goes through findCachedView, which memoizes
 * findViewById results in viewCache.
 */
package com.selnemex.recorder.billing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.recorder.core.analytics.AppConfig;
import com.afollestad.recorder.core.analytics.Analytics;
import com.afollestad.recorder.utils.DpUtils;
import com.afollestad.recorder.utils.VipHelper;
import com.afollestad.recorder.utils.config.ConfigReader;
import com.afollestad.rxkprefs.Pref;
import com.selnemex.recorder.adapter.ImagePagerAdapter;
import com.selnemex.recorder.vip.AlreadyInAppsInitializer;
import com.selnemex.recorder.vip.AlreadySubsInitializer;
import com.selnemex.recorder.vip.BackgroundRunnable;
import com.selnemex.recorder.vip.BillingHelper;
import com.selnemex.recorder.vip.CancelClickListener;
import com.selnemex.recorder.vip.DelayedRunnable1s;
import com.selnemex.recorder.vip.DelayedRunnable3s;
import com.selnemex.recorder.vip.PageChangeListener;
import com.selnemex.recorder.vip.ResumeRunnable1s;
import com.selnemex.recorder.vip.ResumeRunnable2s;
import com.selnemex.recorder.vip.RestoreClickListener;
import com.selnemex.recorder.vip.VipNowClickListener;
import com.ui.ids.ViewIds;

import com.afollestad.recorder.common.BaseMentActivity;
import com.selnemex.recorder.App;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import org.koin.core.qualifier.QualifierKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class VipBIllingActivity2 extends BaseMentActivity implements View.OnClickListener {
    /**
     * Property references for the two lazy preference delegates: index 0 is alreadySubs and index
     * 1 is alreadyInApps, the indices used by the matching getters.
     */
    public static final KProperty[] $$delegatedProperties;

    static {
        // Built once when the class loads, so the array is filled before any instance reads it.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl subsReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(VipBIllingActivity2.class), "alreadySubs", "getAlreadySubs()Lcom/afollestad/rxkprefs/Pref;");
        Reflection.property1(subsReference);
        properties[0] = subsReference;
        PropertyReference1Impl inAppsReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(VipBIllingActivity2.class), "alreadyInApps", "getAlreadyInApps()Lcom/afollestad/rxkprefs/Pref;");
        Reflection.property1(inAppsReference);
        properties[1] = inAppsReference;
        $$delegatedProperties = properties;
    }

    /**
     * Null until onCreate builds it and calls init(0); any reader that runs before onCreate sees
     * null.
     */
    public BillingHelper billingHelper;
    /**
     * Besides its default of 0, it is set only through access$setCurrentPage$p in this class.
     */
    public int currentPage;
    /**
     * One indicator view per carousel image, in the same order, built by setupImageViews.
     */
    public List<? extends View> dotViews;
    /**
     * Carousel pages, filled by setupImageViews; scrollToMiddle divides by its size, so it must be
     * non-empty before the pager is set up.
     */
    public ArrayList<ImageView> imageViews = new ArrayList<>();
    public LinearLayout linearLayout;
    /**
     * Defaults to false; this class only exposes it through access$getReady$p.
     */
    public boolean ready;
    /**
     * Resolved on the first getAlreadySubs call; the named qualifier picks which Boolean Pref the
     * initializer supplies.
     */
    public final Lazy alreadySubs$delegate = LazyKt.lazy(new AlreadySubsInitializer(this, QualifierKt.named("subscrip"), null));
    public final Lazy alreadyInApps$delegate = LazyKt.lazy(new AlreadyInAppsInitializer(this, QualifierKt.named("inapp_already"), null));
    /**
     * Exposed through access$getDelayMillis$p; this class itself never reads it.
     */
    public final int delayMillis = 3500;
    /**
     * Assigned to the carousel images by index, so it needs at least as many entries as
     * setupImageViews has drawables (six each here).
     */
    public final int[] pageIds = {R.id.n_, R.id.na, R.id.nb, R.id.nc, R.id.nd, R.id.ne};
    /**
     * Plan index set by onClick: 0 for the first case group, 2 for the second, 1 for the third; it
     * stays 0 until the user taps.
     */
    public int selectedPlan;
    public long testTimestamp;
    public HashMap viewCache;
    /**
     * Read from the "vip_time" intent extra, default 0, and used as the analytics key prefix, e.g.
     * 5 gives "5_show" on open and "5_close" on back.
     */
    public int vipTime;

    /**
     * Static bridges that let other objects reach this instance's state; only currentPage has a
     * setter among them.
     */
    public static final void access$startBackgroundThread(VipBIllingActivity2 activity) {
        activity.startBackgroundThread();
    }

    public static final void access$setCurrentPage$p(VipBIllingActivity2 activity, int page) {
        activity.currentPage = page;
    }

    public static final BillingHelper access$getBillingHelper$p(VipBIllingActivity2 activity) {
        return activity.billingHelper;
    }

    public static final List access$getDotViews$p(VipBIllingActivity2 activity) {
        return activity.dotViews;
    }

    public static final ArrayList access$getImageViews$p(VipBIllingActivity2 activity) {
        return activity.imageViews;
    }

    public static final int access$getDelayMillis$p(VipBIllingActivity2 activity) {
        return activity.delayMillis;
    }

    public static final int access$getCurrentPage$p(VipBIllingActivity2 activity) {
        return activity.currentPage;
    }

    public static final int access$getSelectedPlan$p(VipBIllingActivity2 activity) {
        return activity.selectedPlan;
    }

    public static final int access$getVipTime$p(VipBIllingActivity2 activity) {
        return activity.vipTime;
    }

    public static final boolean access$getReady$p(VipBIllingActivity2 activity) {
        return activity.ready;
    }

    /**
     * The first call runs AlreadyInAppsInitializer through the Lazy; later calls return the same
     * Pref instance.
     */
    public final Pref<Boolean> getAlreadyInApps() {
        Lazy lazy = this.alreadyInApps$delegate;
        KProperty kProperty = $$delegatedProperties[1];
        return (Pref) lazy.getValue();
    }

    public final Pref<Boolean> getAlreadySubs() {
        Lazy lazy = this.alreadySubs$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (Pref) lazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findCachedView call, or the lookups return null and
        // that null gets cached.
        setContentView((int) R.layout.e5);
        Window window = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        window.setStatusBarColor(getResources().getColor(R.color.f3));
        // Read once per creation; this class only stores the value.
        this.testTimestamp = ConfigReader.getLong("IAP_test");
        ImageView imageView = (ImageView) findCachedView(ViewIds.cancel_vip);
        if (imageView != null) {
            imageView.setOnClickListener(new CancelClickListener(this));
        }
        TextView textView = (TextView) findCachedView(ViewIds.vip_now_1);
        if (textView != null) {
            textView.setText(getResources().getText(R.string.b4));
        }
        // The button becomes a visible, clickable purchase action only when both flags are false.
        // If either flag is true (e.g. subs true, in-apps false), the button is restyled instead
        // and no click listener is attached here.
        if (!((Boolean) getAlreadySubs().get()).booleanValue() && !((Boolean) getAlreadyInApps().get()).booleanValue()) {
            TextView textView2 = (TextView) findCachedView(ViewIds.vip_now_1);
            if (textView2 != null) {
                // 0 is View.VISIBLE.
                textView2.setVisibility(0);
            }
            TextView textView3 = (TextView) findCachedView(ViewIds.vip_now_1);
            if (textView3 != null) {
                textView3.setOnClickListener(new VipNowClickListener(this));
            }
        } else {
            TextView textView4 = (TextView) findCachedView(ViewIds.vip_now_1);
            if (textView4 != null) {
                textView4.setBackground(getResources().getDrawable(R.drawable.h4));
            }
            TextView textView5 = (TextView) findCachedView(ViewIds.vip_now_1);
            if (textView5 != null) {
                textView5.setText(getResources().getText(R.string.kh));
            }
            TextView textView6 = (TextView) findCachedView(ViewIds.vip_now_1);
            if (textView6 != null) {
                textView6.setTextColor(getResources().getColor(R.color.f5));
            }
        }
        this.billingHelper = new BillingHelper(this);
        BillingHelper billingHelper2 = this.billingHelper;
        if (billingHelper2 != null) {
            // init(0) runs once, right after construction, before the plan rows become tappable.
            billingHelper2.init(0);
        }
        // Routes all six plan views to this activity's onClick.
        setupPlanClickListeners();
        // The $default form with mask 2 makes the second argument, the event bundle, take its
        // default.
        Analytics.logEvent$default(Analytics.Companion.getInstance(), "b_vip_mainpage_show", null, 2, null);
        TextView textView7 = (TextView) findCachedView(ViewIds.vip_now_1);
        if (textView7 != null) {
            // View.postDelayed runs the runnable on the main thread about one second later; a
            // second runnable follows at three seconds.
            textView7.postDelayed(new DelayedRunnable1s(this), 1000);
        }
        // The whole analytics step sits in a catch-all, so a failure here cannot stop the rest of
        // onCreate.
        try {
            this.vipTime = getIntent().getIntExtra("vip_time", 0);
            Bundle bundle2 = new Bundle();
            StringBuilder sb = new StringBuilder();
            sb.append(this.vipTime);
            sb.append("_show");
            bundle2.putString("key", sb.toString());
            Analytics.Companion.getInstance().logEvent("b_vip_entery_promote", bundle2);
            Analytics.Companion.getInstance().logEvent("vip_entery_promote", bundle2);
        } catch (Exception unused) {
        }
        // Order matters: setupViewPager hands imageViews to the adapter, and scrollToMiddle
        // divides by its size, so the images must exist first.
        setupImageViews();
        setupViewPager();
        TextView textView8 = (TextView) findCachedView(ViewIds.vip_now_1);
        if (textView8 != null) {
            textView8.postDelayed(new DelayedRunnable3s(this), 3000);
        }
        TextView textView9 = (TextView) findCachedView(ViewIds.restore_vip);
        if (textView9 != null) {
            textView9.setOnClickListener(new RestoreClickListener(this));
        }
        // The subscription string is split on "|": part 0 becomes the month description and part 1
        // is formatted into the checked title. For example "A|B" gives ["A","B"]. A string with no
        // "|" throws at parts.get(1) after the earlier views have already been changed. The catch
        // below then also skips the one-time price block.
        try {
            String str = (String) App.Companion.getPrefs().getSubsInfo().get();
            if (!TextUtils.isEmpty(str)) {
                List parts = StringsKt.split(str, new String[]{"|"}, false, 0);
                ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.year_progressbar_1);
                if (progressBar != null) {
                    // 8 is View.GONE; the spinners hide once a cached price exists.
                    progressBar.setVisibility(8);
                }
                ProgressBar progressBar2 = (ProgressBar) findCachedView(ViewIds.month_progressbar_1);
                if (progressBar2 != null) {
                    progressBar2.setVisibility(8);
                }
                TextView textView10 = (TextView) findCachedView(ViewIds.month_desc_1);
                if (textView10 != null) {
                    textView10.setVisibility(0);
                }
                TextView textView11 = (TextView) findCachedView(ViewIds.month_desc_1);
                if (textView11 != null) {
                    textView11.setText((CharSequence) parts.get(0));
                }
                TextView textView12 = (TextView) findCachedView(ViewIds.checked_title_1);
                if (textView12 != null) {
                    textView12.setVisibility(0);
                }
                TextView textView13 = (TextView) findCachedView(ViewIds.checked_title_1);
                if (textView13 != null) {
                    textView13.setText(getString(R.string.kc, new Object[]{parts.get(1)}));
                }
                ImageView imageView2 = (ImageView) findCachedView(ViewIds.off_image);
                if (imageView2 != null) {
                    imageView2.setVisibility(0);
                }
            }
            // The stored one-time price is shown as-is; an empty or missing value leaves the
            // spinner in place.
            String str2 = (String) App.Companion.getPrefs().getForeverPrice().get();
            if (!TextUtils.isEmpty(str2)) {
                ProgressBar progressBar3 = (ProgressBar) findCachedView(ViewIds.forever_progressbar_1);
                if (progressBar3 != null) {
                    progressBar3.setVisibility(8);
                }
                TextView textView14 = (TextView) findCachedView(ViewIds.forever_price_1);
                if (textView14 != null) {
                    textView14.setVisibility(0);
                }
                TextView textView15 = (TextView) findCachedView(ViewIds.forever_price_1);
                if (textView15 != null) {
                    textView15.setText(str2);
                }
            }
        } catch (Exception unused2) {
        }
        // When the config flag is on, the R.id.b0 container is resized to MATCH_PARENT (-1) width,
        // with a height computed by passing the dimension resource through DpUtils.dpToPx; any
        // exception leaves the layout unchanged.
        if (AppConfig.isEnabled()) {
            try {
                this.linearLayout = (LinearLayout) findViewById(R.id.b0);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, DpUtils.dpToPx((int) getResources().getDimension(R.dimen.ho)));
                LinearLayout linearLayout2 = this.linearLayout;
                if (linearLayout2 != null) {
                    linearLayout2.setLayoutParams(layoutParams);
                }
            } catch (Exception unused3) {
            }
        }
    }

    /**
     * Builds six CENTER_CROP pages whose ids come from pageIds at the same index, then adds one
     * dot per page to lineLayout_dot. Every dot uses the same R.drawable.co background.
     */
    public final void setupImageViews() {
        int[] drawables = {R.drawable.la, R.drawable.kf, R.drawable.jt, R.drawable.lh, R.drawable.jx, R.drawable.lb};
        int length = drawables.length;
        for (int i = 0; i < length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(drawables[i]);
            imageView.setId(this.pageIds[i]);
            this.imageViews.add(imageView);
        }
        LinearLayout linearLayout2 = (LinearLayout) findCachedView(ViewIds.lineLayout_dot);
        // Throws if the layout has no lineLayout_dot, so the dots are never added to a missing
        // container.
        Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "lineLayout_dot");
        Context context = this;
        Drawable loadDrawable = loadDrawable(context, R.drawable.co);
        ArrayList imageViewList = this.imageViews;
        if (imageViewList != null) {
            // The dot count follows the image count, so six drawables give six dots.
            this.dotViews = createDotViews(linearLayout2, loadDrawable, imageViewList.size());
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public final void setupViewPager() {
        // The adapter gets both the page list and the pager it fills.
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this.imageViews, (ViewPager) findCachedView(ViewIds.image_pager));
        ViewPager viewPager = (ViewPager) findCachedView(ViewIds.image_pager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "image_pager");
        viewPager.setAdapter(imagePagerAdapter);
        ((ViewPager) findCachedView(ViewIds.image_pager)).setOnPageChangeListener(new PageChangeListener(this));
        // Runs after the adapter is set, so setCurrentItem lands on a valid range.
        scrollToMiddle();
    }

    // Starts near the middle of the pager's item range, aligned to the first image.
    public final void scrollToMiddle() {
        ArrayList imageViewList = this.imageViews;
        if (imageViewList != null) {
            // Worked example with six images: MAX_VALUE / 2 is 1073741823, the remainder by 6 is
            // 3, so the pager starts at item 1073741820, which is a multiple of 6. An empty
            // imageViews would make the remainder divide by zero.
            int intValue = Integer.MAX_VALUE / 2;
            ((ViewPager) findCachedView(ViewIds.image_pager)).setCurrentItem(intValue - (intValue % imageViewList.size()));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Each call starts a new thread that runs BackgroundRunnable off the main thread; this class
     * calls it only through access$startBackgroundThread.
     */
    public final void startBackgroundThread() {
        new Thread(new BackgroundRunnable(this)).start();
    }

    @Override
    public void onResume() {
        // Each resume posts two more runnables, at one and two seconds, on the yearly row, so
        // repeated pause/resume cycles queue additional runs.
        super.onResume();
        FrameLayout frameLayout = (FrameLayout) findCachedView(ViewIds.yearly_1);
        if (frameLayout != null) {
            frameLayout.postDelayed(new ResumeRunnable1s(this), 1000);
        }
        FrameLayout frameLayout2 = (FrameLayout) findCachedView(ViewIds.yearly_1);
        if (frameLayout2 != null) {
            frameLayout2.postDelayed(new ResumeRunnable2s(this), 2000);
        }
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first; the close events are logged afterward with the same
        // "<vipTime>_close" key scheme as the open event.
        super.onBackPressed();
        Analytics.logEvent$default(Analytics.Companion.getInstance(), "b_vip_mainpage_close", null, 2, null);
        Analytics.logEvent$default(Analytics.Companion.getInstance(), "vip_mainpage_close", null, 2, null);
        try {
            Bundle bundle = new Bundle();
            StringBuilder sb = new StringBuilder();
            sb.append(this.vipTime);
            sb.append("_close");
            bundle.putString("key", sb.toString());
            Analytics.Companion.getInstance().logEvent("b_vip_entery_promote", bundle);
            Analytics.Companion.getInstance().logEvent("vip_entery_promote", bundle);
        } catch (Exception unused) {
        }
    }

    /**
     * Each plan has two clickable views, the row and its radio button, so tapping either one
     * reaches the same onClick case.
     */
    public final void setupPlanClickListeners() {
        FrameLayout frameLayout = (FrameLayout) findCachedView(ViewIds.yearly_1);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(this);
        }
        RadioButton radioButton = (RadioButton) findCachedView(ViewIds.checked_1);
        if (radioButton != null) {
            radioButton.setOnClickListener(this);
        }
        RelativeLayout relativeLayout = (RelativeLayout) findCachedView(ViewIds.monthly_1);
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(this);
        }
        RadioButton radioButton2 = (RadioButton) findCachedView(ViewIds.month_choose_1);
        if (radioButton2 != null) {
            radioButton2.setOnClickListener(this);
        }
        RelativeLayout relativeLayout2 = (RelativeLayout) findCachedView(ViewIds.forever_1);
        if (relativeLayout2 != null) {
            relativeLayout2.setOnClickListener(this);
        }
        RadioButton radioButton3 = (RadioButton) findCachedView(ViewIds.forever_choose_1);
        if (radioButton3 != null) {
            radioButton3.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // A null view is ignored. Each case pair stands for a row id and its radio-button id. A
        // case checks its own radio, gives its own row the h2 background, resets the other two
        // rows to color ex, unchecks their radios and then records selectedPlan.
        if (view != null) {
            switch (view.getId()) {
                // Selects the yearly row and radio; selectedPlan becomes 0.
                case R.id.e8:
                case R.id.tq:
                    RadioButton radioButton = (RadioButton) findCachedView(ViewIds.checked_1);
                    if (radioButton != null) {
                        radioButton.setChecked(true);
                    }
                    FrameLayout frameLayout = (FrameLayout) findCachedView(ViewIds.yearly_1);
                    if (frameLayout != null) {
                        frameLayout.setBackgroundResource(R.drawable.h2);
                    }
                    RelativeLayout relativeLayout = (RelativeLayout) findCachedView(ViewIds.monthly_1);
                    if (relativeLayout != null) {
                        relativeLayout.setBackgroundResource(R.color.ex);
                    }
                    RadioButton radioButton2 = (RadioButton) findCachedView(ViewIds.month_choose_1);
                    if (radioButton2 != null) {
                        radioButton2.setChecked(false);
                    }
                    RelativeLayout relativeLayout2 = (RelativeLayout) findCachedView(ViewIds.forever_1);
                    if (relativeLayout2 != null) {
                        relativeLayout2.setBackgroundResource(R.color.ex);
                    }
                    RadioButton radioButton3 = (RadioButton) findCachedView(ViewIds.forever_choose_1);
                    if (radioButton3 != null) {
                        radioButton3.setChecked(false);
                    }
                    this.selectedPlan = 0;
                    return;
                // Selects the one-time row and also recolors the one-time price text; selectedPlan
                // becomes 2.
                case R.id.hr:
                case R.id.hs:
                    RelativeLayout relativeLayout3 = (RelativeLayout) findCachedView(ViewIds.forever_1);
                    if (relativeLayout3 != null) {
                        relativeLayout3.setBackgroundResource(R.drawable.h2);
                    }
                    TextView textView = (TextView) findCachedView(ViewIds.forever_price_1);
                    if (textView != null) {
                        textView.setTextColor(getResources().getColor(R.color.a7));
                    }
                    RadioButton radioButton4 = (RadioButton) findCachedView(ViewIds.forever_choose_1);
                    if (radioButton4 != null) {
                        radioButton4.setChecked(true);
                    }
                    RadioButton radioButton5 = (RadioButton) findCachedView(ViewIds.checked_1);
                    if (radioButton5 != null) {
                        radioButton5.setChecked(false);
                    }
                    FrameLayout frameLayout2 = (FrameLayout) findCachedView(ViewIds.yearly_1);
                    if (frameLayout2 != null) {
                        frameLayout2.setBackgroundResource(R.color.ex);
                    }
                    RelativeLayout relativeLayout4 = (RelativeLayout) findCachedView(ViewIds.monthly_1);
                    if (relativeLayout4 != null) {
                        relativeLayout4.setBackgroundResource(R.color.ex);
                    }
                    RadioButton radioButton6 = (RadioButton) findCachedView(ViewIds.month_choose_1);
                    if (radioButton6 != null) {
                        radioButton6.setChecked(false);
                    }
                    this.selectedPlan = 2;
                    return;
                // Selects the monthly row and radio; selectedPlan becomes 1.
                case R.id.lb:
                case R.id.lf:
                    RelativeLayout relativeLayout5 = (RelativeLayout) findCachedView(ViewIds.monthly_1);
                    if (relativeLayout5 != null) {
                        relativeLayout5.setBackgroundResource(R.drawable.h2);
                    }
                    RadioButton radioButton7 = (RadioButton) findCachedView(ViewIds.month_choose_1);
                    if (radioButton7 != null) {
                        radioButton7.setChecked(true);
                    }
                    RadioButton radioButton8 = (RadioButton) findCachedView(ViewIds.checked_1);
                    if (radioButton8 != null) {
                        radioButton8.setChecked(false);
                    }
                    FrameLayout frameLayout3 = (FrameLayout) findCachedView(ViewIds.yearly_1);
                    if (frameLayout3 != null) {
                        frameLayout3.setBackgroundResource(R.color.ex);
                    }
                    RelativeLayout relativeLayout6 = (RelativeLayout) findCachedView(ViewIds.forever_1);
                    if (relativeLayout6 != null) {
                        relativeLayout6.setBackgroundResource(R.color.ex);
                    }
                    RadioButton radioButton9 = (RadioButton) findCachedView(ViewIds.forever_choose_1);
                    if (radioButton9 != null) {
                        radioButton9.setChecked(false);
                    }
                    this.selectedPlan = 1;
                    return;
                // Clicks from any other view are ignored and leave selectedPlan unchanged.
                default:
                    return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared VipHelper active flag when this screen is destroyed.
        VipHelper.Companion.setActive(false);
    }

    public final Drawable loadDrawable(Context context, int i) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Loaded through the context's Resources; the check below throws if the result is null.
        Drawable drawable = context.getResources().getDrawable(i);
        Intrinsics.checkExpressionValueIsNotNull(drawable, "context.getResources().getDrawable(resId)");
        return drawable;
    }

    /**
     * Calls addDotView i times and resolves each new id through the activity's findViewById, which
     * works because the dots sit inside the content view; an i of 0 returns an empty list.
     */
    public final List<View> createDotViews(LinearLayout linearLayout2, Drawable drawable, int i) {
        Intrinsics.checkParameterIsNotNull(linearLayout2, "linearLayout");
        Intrinsics.checkParameterIsNotNull(drawable, "backgount");
        ArrayList arrayList = new ArrayList();
        int i2 = i;
        for (int i3 = 0; i3 < i2; i3++) {
            arrayList.add(findViewById(addDotView(linearLayout2, drawable)));
        }
        return arrayList;
    }

    public final int addDotView(LinearLayout linearLayout2, Drawable drawable) {
        Intrinsics.checkParameterIsNotNull(linearLayout2, "linearLayout");
        Intrinsics.checkParameterIsNotNull(drawable, "backgount");
        View view = new View(this);
        // The starting -1 and -2 sizes are replaced just below with a fixed 20 by 20 in raw
        // pixels, with 6-pixel side margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.width = 20;
        layoutParams.height = 20;
        layoutParams.setMargins(6, 0, 6, 0);
        view.setLayoutParams(layoutParams);
        view.setBackground(drawable);
        // A generated id is unique among generated ids, so createDotViews can look each dot up
        // again.
        view.setId(View.generateViewId());
        linearLayout2.addView(view);
        return view.getId();
    }

    /**
     * The map is created on first use. A hit returns the stored view; a miss calls findViewById
     * and stores the result, even when it is null, so a lookup made before setContentView repeats
     * on the next call. Entries are only ever added here, so a view that is later removed stays
     * cached.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
