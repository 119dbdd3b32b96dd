/*
 * Runs a plan purchase screen. onCreate wires the plan rows, the buy button and the restore and
 * details links, fills the offer text and prices from stored billing prefs, and starts an
 * auto-scrolling item list. onClick keeps one plan row highlighted and records the choice in
 * selectedPlan (0 yearly, 1 monthly, 2 forever). Two Boolean prefs say whether the user already
 * bought, and that decides whether the buy button is live, whether the arrow animates in onResume
 * and whether back first opens the promo window. Listener classes reach shared state such as
 * handler, scrollRunnable, selectedPlan and vipTime through the static accessors.
 */
package com.selnemex.recorder.billing;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.a.b.c_2;

import core.platform.base.util.AdManager;
import core.platform.base.util.DimenUtils;
import core.platform.base.util.config.RemoteConfig;
import core.premium.ui.billing.ActionClickListener;
import core.premium.ui.billing.ArrowAnimatorListener;
import core.premium.ui.billing.ArrowStartTask;
import core.premium.ui.billing.CancelVipListener;
import core.premium.ui.billing.DetailsClickListener;
import core.premium.ui.billing.DismissListener;
import core.premium.ui.billing.ExitClickListener;
import core.premium.ui.billing.FirstPulseTask;
import core.premium.ui.billing.InAppPrefFactory;
import core.premium.ui.billing.PromoHelper;
import core.premium.ui.billing.RestoreClickListener;
import core.premium.ui.billing.ScrollRunnable;
import core.premium.ui.billing.SecondPulseTask;
import core.premium.ui.billing.SubscriptionPrefFactory;
import core.premium.ui.billing.VipItemsAdapter;
import core.shared.tools.app.tracking.Analytics;
import core.shared.tools.app.tracking.PurchaseChecker;
import core.views.ids.ViewIds;

import com.afollestad.recorder.common.BaseMentActivity;
import com.selnemex.recorder.App;

import g.e_2;
import g.f.b.j_2;
import g.f.b.s;
import g.f.b.w;
import g.f.b.x;
import g.f_2;
import g.j.i_2;
import g.l.q;

import j.b.c.h.b_2;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/* VIP purchase screen offering yearly, monthly and forever plans. */
public final class VipBIllingActivity3 extends BaseMentActivity implements View.OnClickListener {
    /**
     * Property metadata for the two preference delegates, filled in the static block. Index 0 is
     * the subscription pref and index 1 the in-app pref, matching the getters.
     */
    public static final i_2[] $$delegatedProperties;
    /**
     * An id-to-view map, created on first use by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    public LinearLayout bannerLayout;
    /**
     * The arrow's pivot X, captured in onCreate; animateArrow uses it as the base of every
     * translationX keyframe.
     */
    public float arrowPivotX;
    /**
     * The slide distance, read from a dimension resource; it sets the far end of the arrow's
     * travel.
     */
    public float arrowDistance;
    public LinearLayoutManager layoutManager;
    public VipItemsAdapter vipItemsAdapter;
    /**
     * Set only by showSecondWindow, so back opens the promo window at most once per activity
     * instance.
     */
    public boolean secondWindowShown;
    public c_2 promoDialog;
    public PromoHelper promoHelper;
    /**
     * Taken from the vip_time intent extra, 0 when absent, and used as the prefix of the analytics
     * key; for example, 3 gives "3_show" and "3_close".
     */
    public int vipTime;
    /**
     * Delegates for the two already-bought flags; getSubscriptionPref and getInAppPref cast their
     * values to Pref. Each factory receives this activity and a key.
     */
    public final e_2 subscriptionPref$delegate = f_2.a(new SubscriptionPrefFactory(this, b_2.a("subscrip"), null));
    public final e_2 inAppPref$delegate = f_2.a(new InAppPrefFactory(this, b_2.a("inapp_already"), null));
    /**
     * The chosen plan, set by onClick: 0 yearly (the default), 1 monthly, 2 forever.
     */
    public int selectedPlan;
    public Handler handler = new Handler();
    /**
     * The layout variant from remote config; only the value 2 changes the header in onCreate.
     */
    public long iapTopGroup = 1;
    /**
     * Cancelled on handler in animateArrow and in onDestroy, so a queued run does not fire after
     * the activity is destroyed.
     */
    public Runnable scrollRunnable = new ScrollRunnable(this);

    static {
        // Registers metadata for the two delegated preference properties. The array order must
        // match the indices the getters use.
        s alreadySubsProperty = new s(x.a(VipBIllingActivity3.class), "alreadySubs", "getAlreadySubs()Lcom/afollestad/rxkprefs/Pref;");
        x.a(alreadySubsProperty);
        s alreadyInAppsProperty = new s(x.a(VipBIllingActivity3.class), "alreadyInApps", "getAlreadyInApps()Lcom/afollestad/rxkprefs/Pref;");
        x.a(alreadyInAppsProperty);
        $$delegatedProperties = new i_2[]{alreadySubsProperty, alreadyInAppsProperty};
    }

    /**
     * These static accessors let listener and task classes call into this activity and read its
     * fields.
     */
    public static final void access$animateArrow(VipBIllingActivity3 activity) {
        activity.animateArrow();
    }

    public static final PromoHelper access$getPromoHelper$p(VipBIllingActivity3 activity) {
        return activity.promoHelper;
    }

    public static final Handler access$getHandler$p(VipBIllingActivity3 activity) {
        return activity.handler;
    }

    public static final Runnable access$getScrollRunnable$p(VipBIllingActivity3 activity) {
        return activity.scrollRunnable;
    }

    public static final int access$getSelectedPlan$p(VipBIllingActivity3 activity) {
        return activity.selectedPlan;
    }

    public static final int access$getVipTime$p(VipBIllingActivity3 activity) {
        return activity.vipTime;
    }

    public static final void access$showSecondWindow(VipBIllingActivity3 activity) {
        activity.showSecondWindow();
    }

    /**
     * Looks the view up once and then serves it from the cache. A null result is stored too, but
     * the null check sends the next call back to findViewById, so a missing view is searched for
     * on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        // While nothing is bought and the promo window has not appeared yet, the first back press
        // opens the window instead of leaving. The next press finishes normally because
        // showSecondWindow has set the flag.
        if (!this.secondWindowShown && !getSubscriptionPref().get().booleanValue() && !getInAppPref().get().booleanValue()) {
            showSecondWindow();
        } else {
            super.onBackPressed();
        }
        // Close events are logged on every back press, including the one that only opens the promo
        // window.
        Analytics.logEvent$default(Analytics.Companion.getInstance(), "a_vip_mainpage_close", null, 2, null);
        Analytics.logEvent$default(Analytics.Companion.getInstance(), "vip_mainpage_close", null, 2, null);
        // Any exception here is swallowed, so a failure in analytics does not interrupt the back
        // press.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("key", String.valueOf(this.vipTime) + "_close");
            Analytics.Companion.getInstance().logEvent("a_vip_entery_promote", bundle);
            Analytics.Companion.getInstance().logEvent("vip_entery_promote", bundle);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Each pair of ids highlights one plan row and checks its radio button. It then resets the
        // other two rows to the plain color, unchecks their buttons and stores the plan index.
        switch (view.getId()) {
            // Only this branch changes the forever price color; the other branches do not touch
            // it.
            case R.id.ib:
            case R.id.ic:
                RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.forever_1);
                if (relativeLayout != null) {
                    relativeLayout.setBackgroundResource(R.drawable.i1);
                }
                TextView textView = (TextView) _$_findCachedViewById(ViewIds.forever_price_1);
                if (textView != null) {
                    textView.setTextColor(getResources().getColor(R.color.a8));
                }
                RadioButton radioButton = (RadioButton) _$_findCachedViewById(ViewIds.forever_choose_1);
                if (radioButton != null) {
                    radioButton.setChecked(true);
                }
                RadioButton radioButton2 = (RadioButton) _$_findCachedViewById(ViewIds.checked_1);
                if (radioButton2 != null) {
                    radioButton2.setChecked(false);
                }
                FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.yearly_1);
                if (frameLayout != null) {
                    frameLayout.setBackgroundResource(R.color.f6);
                }
                RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(ViewIds.monthly_1);
                if (relativeLayout2 != null) {
                    relativeLayout2.setBackgroundResource(R.color.f6);
                }
                RadioButton radioButton3 = (RadioButton) _$_findCachedViewById(ViewIds.month_choose_1);
                if (radioButton3 != null) {
                    radioButton3.setChecked(false);
                }
                // 2 marks the forever plan for whatever reads selectedPlan through the accessor.
                this.selectedPlan = 2;
                return;
            case R.id.vj:
            case R.id.eg:
                RadioButton radioButton4 = (RadioButton) _$_findCachedViewById(ViewIds.checked_1);
                if (radioButton4 != null) {
                    radioButton4.setChecked(true);
                }
                FrameLayout frameLayout2 = (FrameLayout) _$_findCachedViewById(ViewIds.yearly_1);
                if (frameLayout2 != null) {
                    frameLayout2.setBackgroundResource(R.drawable.i1);
                }
                RelativeLayout relativeLayout3 = (RelativeLayout) _$_findCachedViewById(ViewIds.monthly_1);
                if (relativeLayout3 != null) {
                    relativeLayout3.setBackgroundResource(R.color.f6);
                }
                RadioButton radioButton5 = (RadioButton) _$_findCachedViewById(ViewIds.month_choose_1);
                if (radioButton5 != null) {
                    radioButton5.setChecked(false);
                }
                RelativeLayout relativeLayout4 = (RelativeLayout) _$_findCachedViewById(ViewIds.forever_1);
                if (relativeLayout4 != null) {
                    relativeLayout4.setBackgroundResource(R.color.f6);
                }
                RadioButton radioButton6 = (RadioButton) _$_findCachedViewById(ViewIds.forever_choose_1);
                if (radioButton6 != null) {
                    radioButton6.setChecked(false);
                }
                // 0, the yearly plan, the same as the field's default.
                this.selectedPlan = 0;
                return;
            case R.id.m_:
            case R.id.md:
                RelativeLayout relativeLayout5 = (RelativeLayout) _$_findCachedViewById(ViewIds.monthly_1);
                if (relativeLayout5 != null) {
                    relativeLayout5.setBackgroundResource(R.drawable.i1);
                }
                RadioButton radioButton7 = (RadioButton) _$_findCachedViewById(ViewIds.month_choose_1);
                if (radioButton7 != null) {
                    radioButton7.setChecked(true);
                }
                RadioButton radioButton8 = (RadioButton) _$_findCachedViewById(ViewIds.checked_1);
                if (radioButton8 != null) {
                    radioButton8.setChecked(false);
                }
                FrameLayout frameLayout3 = (FrameLayout) _$_findCachedViewById(ViewIds.yearly_1);
                if (frameLayout3 != null) {
                    frameLayout3.setBackgroundResource(R.color.f6);
                }
                RelativeLayout relativeLayout6 = (RelativeLayout) _$_findCachedViewById(ViewIds.forever_1);
                if (relativeLayout6 != null) {
                    relativeLayout6.setBackgroundResource(R.color.f6);
                }
                RadioButton radioButton9 = (RadioButton) _$_findCachedViewById(ViewIds.forever_choose_1);
                if (radioButton9 != null) {
                    radioButton9.setChecked(false);
                }
                // 1 marks the monthly plan.
                this.selectedPlan = 1;
                return;
            // A click from any other view leaves the selection unchanged.
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ek);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.a_));
        ImageView cancelView = (ImageView) _$_findCachedViewById(ViewIds.cancel_vip);
        if (cancelView != null) {
            cancelView.setOnClickListener(new CancelVipListener(this));
        }
        // Read once per onCreate, so a change in remote config takes effect only the next time
        // this screen is created.
        this.iapTopGroup = RemoteConfig.getLong("IAP_top_group");
        // Group 2 swaps the header background and hides the pre-title text, the title and the VIP
        // image, then shows function_desc in their place.
        if (this.iapTopGroup == 2) {
            ((ConstraintLayout) _$_findCachedViewById(ViewIds.top_bg)).setBackgroundResource(R.drawable.oj);
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.function_desc_before);
            if (textView != null) {
                textView.setVisibility(8);
            }
            TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.function_title);
            if (textView2 != null) {
                textView2.setVisibility(8);
            }
            ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.vip_img);
            if (imageView != null) {
                imageView.setVisibility(8);
            }
            TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.function_desc);
            if (textView3 != null) {
                textView3.setVisibility(0);
            }
        }
        TextView textView4 = (TextView) _$_findCachedViewById(ViewIds.vip_now_1);
        if (textView4 != null) {
            // The default button text, replaced below when a purchase is already recorded.
            textView4.setText(getResources().getText(R.string.b6));
        }
        // Either flag counts as bought. In that case the button is restyled with the
        // already-active text and the arrow is set INVISIBLE (4), so the layout keeps its space.
        // No click listener is attached, so tapping the button does nothing.
        if (getSubscriptionPref().get().booleanValue() || getInAppPref().get().booleanValue()) {
            RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.action_gooo);
            if (relativeLayout != null) {
                relativeLayout.setBackground(getResources().getDrawable(R.drawable.i4));
            }
            TextView textView5 = (TextView) _$_findCachedViewById(ViewIds.vip_now_1);
            if (textView5 != null) {
                textView5.setText(getResources().getText(R.string.lr));
            }
            TextView textView6 = (TextView) _$_findCachedViewById(ViewIds.vip_now_1);
            if (textView6 != null) {
                textView6.setTextColor(getResources().getColor(R.color.fd));
            }
            ImageView imageView2 = (ImageView) _$_findCachedViewById(ViewIds.active_arrow);
            if (imageView2 != null) {
                imageView2.setVisibility(4);
            }
        } else {
            RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(ViewIds.action_gooo);
            if (relativeLayout2 != null) {
                relativeLayout2.setOnClickListener(new ActionClickListener(this));
            }
        }
        this.promoHelper = new PromoHelper(this);
        PromoHelper promoHelper = this.promoHelper;
        if (promoHelper != null) {
            promoHelper.start(0);
        }
        setupPlanClicks();
        Analytics.logEvent$default(Analytics.Companion.getInstance(), "a_vip_mainpage_show", null, 2, null);
        TextView textView7 = (TextView) _$_findCachedViewById(ViewIds.vip_now_1);
        if (textView7 != null) {
            // ArrowStartTask runs one second after creation, posted on the button's text view.
            textView7.postDelayed(new ArrowStartTask(this), 1000L);
        }
        try {
            // Read inside the try, so if reading the extra throws, vipTime keeps its default 0 and
            // the rest of onCreate still runs.
            this.vipTime = getIntent().getIntExtra("vip_time", 0);
            Bundle bundle2 = new Bundle();
            bundle2.putString("key", String.valueOf(this.vipTime) + "_show");
            Analytics.Companion.getInstance().logEvent("a_vip_entery_promote", bundle2);
            Analytics.Companion.getInstance().logEvent("vip_entery_promote", bundle2);
        } catch (Exception unused) {
        }
        setupPlaceholder();
        setupRecyclerView();
        TextView restoreView = (TextView) _$_findCachedViewById(ViewIds.restore_vip);
        if (restoreView != null) {
            restoreView.setOnClickListener(new RestoreClickListener(this));
        }
        try {
            // Stored as "<description>|<discount>".
            String monthlyOffer = App.Companion.getBillingPrefs().monthlyOffer().get();
            if (!TextUtils.isEmpty(monthlyOffer)) {
                // offerParts.get(0) fills the month description and get(1) the discount text. A
                // value with no second part makes get(1) throw, and the catch below then also
                // skips the forever price block.
                List offerParts = q.a(monthlyOffer, new String[]{"|"}, false, 0, 6, null);
                // A non-empty offer hides the spinners of both the yearly and monthly rows and
                // shows the offer texts.
                ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.year_progressbar_1);
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                }
                ProgressBar progressBar2 = (ProgressBar) _$_findCachedViewById(ViewIds.month_progressbar_1);
                if (progressBar2 != null) {
                    progressBar2.setVisibility(8);
                }
                TextView textView8 = (TextView) _$_findCachedViewById(ViewIds.month_desc_1);
                if (textView8 != null) {
                    textView8.setVisibility(0);
                }
                TextView textView9 = (TextView) _$_findCachedViewById(ViewIds.month_desc_1);
                if (textView9 != null) {
                    textView9.setText((CharSequence) offerParts.get(0));
                }
                TextView textView10 = (TextView) _$_findCachedViewById(ViewIds.checked_title_1);
                if (textView10 != null) {
                    textView10.setVisibility(0);
                }
                TextView textView11 = (TextView) _$_findCachedViewById(ViewIds.checked_title_1);
                if (textView11 != null) {
                    textView11.setText(getString(R.string.le, offerParts.get(1)));
                }
                ImageView imageView3 = (ImageView) _$_findCachedViewById(ViewIds.off_image);
                if (imageView3 != null) {
                    imageView3.setVisibility(0);
                }
            }
            // Checked on its own: an empty forever price leaves its spinner visible.
            String foreverPrice = App.Companion.getBillingPrefs().foreverPrice().get();
            if (!TextUtils.isEmpty(foreverPrice)) {
                ProgressBar progressBar3 = (ProgressBar) _$_findCachedViewById(ViewIds.forever_progressbar_1);
                if (progressBar3 != null) {
                    progressBar3.setVisibility(8);
                }
                TextView textView12 = (TextView) _$_findCachedViewById(ViewIds.forever_price_1);
                if (textView12 != null) {
                    textView12.setVisibility(0);
                }
                TextView textView13 = (TextView) _$_findCachedViewById(ViewIds.forever_price_1);
                if (textView13 != null) {
                    textView13.setText(foreverPrice);
                }
            }
        } catch (Exception unused2) {
        }
        // The banner area is resized only when PurchaseChecker.check() returns true. It gets full
        // width (-1 is MATCH_PARENT) and a height from dimension hz passed through
        // DimenUtils.scale.
        if (PurchaseChecker.check()) {
            try {
                this.bannerLayout = (LinearLayout) findViewById(R.id.b1);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, DimenUtils.scale((int) getResources().getDimension(R.dimen.hz)));
                LinearLayout linearLayout = this.bannerLayout;
                if (linearLayout != null) {
                    linearLayout.setLayoutParams(layoutParams);
                }
            } catch (Exception unused3) {
            }
        }
        ImageView imageView4 = (ImageView) _$_findCachedViewById(ViewIds.active_arrow);
        // Captured here because onResume runs after onCreate and calls animateArrow, which reads
        // both values.
        this.arrowPivotX = imageView4.getPivotX();
        this.arrowDistance = getResources().getDimension(R.dimen.hy);
        ((TextView) _$_findCachedViewById(ViewIds.vip_details_tv)).setOnClickListener(new DetailsClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        if (handler != null) {
            // Drops any queued scrollRunnable so it does not run against a destroyed activity.
            handler.removeCallbacks(this.scrollRunnable);
        }
        AdManager.Companion.setActive(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The arrow animates only while nothing is bought, which matches the hidden arrow set up
        // in onCreate.
        if (!getSubscriptionPref().get().booleanValue() && !getInAppPref().get().booleanValue()) {
            animateArrow();
        }
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.yearly_1);
        if (frameLayout != null) {
            // Two pulse tasks go on the yearly row at 1 s and 2 s; they are posted again on every
            // resume.
            frameLayout.postDelayed(new FirstPulseTask(this), 1000L);
        }
        FrameLayout frameLayout2 = (FrameLayout) _$_findCachedViewById(ViewIds.yearly_1);
        if (frameLayout2 != null) {
            frameLayout2.postDelayed(new SecondPulseTask(this), 2000L);
        }
    }

    /**
     * Starts one arrow cycle after cancelling any queued scrollRunnable. The first set slides the
     * arrow toward its resting spot while fading it in over 300 ms. ArrowAnimatorListener receives
     * the reverse slide, the fade-out and a second set to run afterwards.
     */
    public final void animateArrow() {
        ObjectAnimator reverseAnimator;
        ObjectAnimator forwardAnimator;
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.scrollRunnable);
        }
        w<ObjectAnimator> reverseAnimatorRef = new w<>();
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // Right-to-left languages slide the arrow the other way.
        if (j_2.a("ur", (Object) language) || j_2.a("ar", (Object) language) || j_2.a("fa", (Object) language)) {
            ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.active_arrow);
            float[] forwardValues = new float[4];
            float pivotX = this.arrowPivotX;
            // Example with pivotX 50 and distance 100: forward goes 150, 110, 70, 50 and reverse
            // goes 50, 70, 110, 150, so it ends exactly at the pivot.
            forwardValues[0] = this.arrowDistance + pivotX;
            forwardValues[1] = pivotX + 60;
            forwardValues[2] = pivotX + 20;
            forwardValues[3] = pivotX;
            forwardAnimator = ObjectAnimator.ofFloat(imageView, "translationX", forwardValues);
            ImageView imageView2 = (ImageView) _$_findCachedViewById(ViewIds.active_arrow);
            float[] reverseValues = new float[4];
            float reversePivotX = this.arrowPivotX;
            reverseValues[0] = reversePivotX;
            reverseValues[1] = reversePivotX + 20;
            reverseValues[2] = reversePivotX + 60;
            reverseValues[3] = reversePivotX + this.arrowDistance;
            reverseAnimator = ObjectAnimator.ofFloat(imageView2, "translationX", reverseValues);
        } else {
            ImageView imageView3 = (ImageView) _$_findCachedViewById(ViewIds.active_arrow);
            float[] forwardValues = new float[4];
            float pivotX = this.arrowPivotX;
            // Same example: forward goes -50, -10, 30, 60, overshooting the pivot by 10, and
            // reverse goes 60, 30, -10, -50.
            forwardValues[0] = pivotX - this.arrowDistance;
            forwardValues[1] = pivotX - 60;
            forwardValues[2] = pivotX - 20;
            forwardValues[3] = pivotX + 10;
            forwardAnimator = ObjectAnimator.ofFloat(imageView3, "translationX", forwardValues);
            ImageView imageView4 = (ImageView) _$_findCachedViewById(ViewIds.active_arrow);
            float[] reverseValues = new float[4];
            float reversePivotX = this.arrowPivotX;
            reverseValues[0] = reversePivotX + 10;
            reverseValues[1] = reversePivotX - 20;
            reverseValues[2] = reversePivotX - 60;
            reverseValues[3] = reversePivotX - this.arrowDistance;
            reverseAnimator = ObjectAnimator.ofFloat(imageView4, "translationX", reverseValues);
        }
        // Handed over through holders so the listener can start the reverse slide later.
        reverseAnimatorRef.a = reverseAnimator;
        // A fade from 0.1 to 1.0 plays together with the forward slide; the fade-out runs the
        // other way.
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat((ImageView) _$_findCachedViewById(ViewIds.active_arrow), "alpha", 0.1f, 1.0f);
        w<ObjectAnimator> fadeOutRef = new w<>();
        fadeOutRef.a = ObjectAnimator.ofFloat((ImageView) _$_findCachedViewById(ViewIds.active_arrow), "alpha", 1.0f, 0.1f);
        AnimatorSet animatorSet = new AnimatorSet();
        w<AnimatorSet> nextSetRef = new w<>();
        nextSetRef.a = new AnimatorSet();
        // The listener receives the follow-up set, the reverse slide and the fade-out before this
        // set starts.
        animatorSet.addListener(new ArrowAnimatorListener(this, nextSetRef, reverseAnimatorRef, fadeOutRef));
        animatorSet.play(forwardAnimator).with(fadeInAnimator);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(300L);
        animatorSet.start();
    }

    /**
     * Unwraps the in-app delegate, metadata index 1; callers treat its Boolean as one of the two
     * already-bought flags.
     */
    public final Pref<Boolean> getInAppPref() {
        e_2 delegate = this.inAppPref$delegate;
        i_2 property = $$delegatedProperties[1];
        return (Pref) delegate.getValue();
    }

    /**
     * Unwraps the subscription delegate, metadata index 0; the other already-bought flag.
     */
    public final Pref<Boolean> getSubscriptionPref() {
        e_2 delegate = this.subscriptionPref$delegate;
        i_2 property = $$delegatedProperties[0];
        return (Pref) delegate.getValue();
    }

    public final c_2 getPromoDialog() {
        return this.promoDialog;
    }

    public final boolean isSecondWindowShown() {
        return this.secondWindowShown;
    }

    public final void setupPlaceholder() {
        // Intentionally empty.
    }

    public final void setupRecyclerView() {
        this.layoutManager = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager != null) {
            linearLayoutManager.k(0);
        }
        AutoPollRecyclerView autoPollRecyclerView = (AutoPollRecyclerView) _$_findCachedViewById(ViewIds.rv_vip_items);
        if (autoPollRecyclerView != null) {
            autoPollRecyclerView.setLayoutManager(this.layoutManager);
        }
        this.vipItemsAdapter = new VipItemsAdapter(this);
        AutoPollRecyclerView autoPollRecyclerView2 = (AutoPollRecyclerView) _$_findCachedViewById(ViewIds.rv_vip_items);
        if (autoPollRecyclerView2 != null) {
            autoPollRecyclerView2.setAdapter(this.vipItemsAdapter);
        }
        AutoPollRecyclerView autoPollRecyclerView3 = (AutoPollRecyclerView) _$_findCachedViewById(ViewIds.rv_vip_items);
        if (autoPollRecyclerView3 != null) {
            // Called last, after the layout manager and adapter are attached.
            autoPollRecyclerView3.startAutoPoll();
        }
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.vip_details_tv);
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG. setFlags replaces the whole flag set, so any flags
        // the paint had before are cleared.
        textView.getPaint().setFlags(8);
    }

    /**
     * Each row and its radio button share this activity as listener, so a tap on either one
     * reaches onClick.
     */
    public final void setupPlanClicks() {
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.yearly_1);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(this);
        }
        RadioButton radioButton = (RadioButton) _$_findCachedViewById(ViewIds.checked_1);
        if (radioButton != null) {
            radioButton.setOnClickListener(this);
        }
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.monthly_1);
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(this);
        }
        RadioButton radioButton2 = (RadioButton) _$_findCachedViewById(ViewIds.month_choose_1);
        if (radioButton2 != null) {
            radioButton2.setOnClickListener(this);
        }
        RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(ViewIds.forever_1);
        if (relativeLayout2 != null) {
            relativeLayout2.setOnClickListener(this);
        }
        RadioButton radioButton3 = (RadioButton) _$_findCachedViewById(ViewIds.forever_choose_1);
        if (radioButton3 != null) {
            radioButton3.setOnClickListener(this);
        }
    }

    public final void showSecondWindow() {
        // A new window is built on every call; the promoDialog field keeps the latest one for
        // getPromoDialog.
        c_2 promoDialog = new c_2(this, null, 2, null);
        Analytics.logEvent$default(Analytics.Companion.getInstance(), "VIP_second_window_show", null, 2, null);
        // Set before show, so the next back press in onBackPressed goes straight to the normal
        // exit.
        this.secondWindowShown = true;
        // Not cancelable, so back or an outside touch leaves it open. The close icon
        // (DismissListener) and the exit text (ExitClickListener) are the controls wired to it.
        promoDialog.setCancelable(false);
        promoDialog.setContentView(R.layout.ei);
        ImageView imageView = (ImageView) promoDialog.findViewById(R.id.dq);
        if (imageView != null) {
            imageView.setOnClickListener(new DismissListener(promoDialog, this));
        }
        TextView textView = (TextView) promoDialog.findViewById(R.id.kh);
        if (textView != null) {
            textView.setOnClickListener(new ExitClickListener(this));
        }
        promoDialog.show();
        this.promoDialog = promoDialog;
    }

}
