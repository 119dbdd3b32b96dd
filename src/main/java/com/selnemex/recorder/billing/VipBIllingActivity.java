/*
 * Shows a VIP purchase page with three plans, keeps track of which plan is picked, and logs show
 * and close analytics events. Two lazily resolved boolean preferences decide whether the buy
 * button or the already-bought label is shown. onCreate creates the BillingManager, wires the plan
 * clicks, and posts a purchase-init task one second later. onResume posts price updaters at one
 * and two seconds. Static accessors expose billingHelper, selectedPlan and vipTime to code outside
 * the class, and onDestroy switches off DiHolder's enabled flag.
 */
package com.selnemex.recorder.billing;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.analytics.Analytics;
import app.billing.BillingManager;
import app.billing.ScopedDependencyLazy;
import app.billing.ScopedDependencyProvider;
import app.billing.VipCloseClickListener;
import app.billing.VipForeverPriceUpdater;
import app.billing.VipPurchaseInitTask;
import app.billing.VipSubscribeClickListener;
import app.billing.VipYearMonthPriceUpdater;
import app.di.DiHolder;
import app.res.ViewIds;

import com.afollestad.recorder.common.BaseMentActivity;
import com.afollestad.rxkprefs.Pref;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.HashMap;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class VipBIllingActivity extends BaseMentActivity implements View.OnClickListener {
   /**
    * Both holders wrap providers keyed by the "subscrip" and "inapp_already" qualifiers; nothing
    * is resolved until getAlreadySubs or getAlreadyInApps first reads them.
    */
   public final Lazy alreadyInAppsPref$delegate;
   public final Lazy alreadySubsPref$delegate;
   /**
    * Backing map for findCachedView; it is created on first lookup and never cleared.
    */
   public HashMap viewCache;

   /**
    * Static so helper objects holding only the activity reference can read this field; it stays
    * null until onCreate creates the manager.
    */
   public static final BillingManager getBillingHelper(VipBIllingActivity activity) {
      return activity.billingHelper;
   }

   public static final int getSelectedPlan(VipBIllingActivity activity) {
      return activity.selectedPlan;
   }

   public static final int getVipTime(VipBIllingActivity activity) {
      return activity.vipTime;
   }

   /**
    * Starts at 0, the yearly code, so if the user never taps a plan the yearly plan counts as
    * selected.
    */
   public int selectedPlan;

   public BillingManager billingHelper;

   /**
    * Set from the "vip_time" intent extra in onCreate, defaulting to 0. It prefixes the analytics
    * key, so a value of 3 gives "3_show" on open and "3_close" on back.
    */
   public int vipTime;

   /**
    * kotlin's lazy runs each provider only on the first getValue and then keeps the result, so
    * both preferences are resolved once per activity instance, on first use.
    */
   public VipBIllingActivity() {
      StringQualifier subsQualifier = QualifierKt.named("subscrip");
      this.alreadySubsPref$delegate = LazyKt.lazy(new ScopedDependencyProvider(this, subsQualifier, null));
      StringQualifier inAppsQualifier = QualifierKt.named("inapp_already");
      this.alreadyInAppsPref$delegate = LazyKt.lazy(new ScopedDependencyLazy(this, inAppsQualifier, null));
   }

   /**
    * Same memoised lookup as in the other activities: one findViewById per id, with the result
    * kept in viewCache.
    */
   public View findCachedView(int viewId) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(viewId));
      if(view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   @Override
   public void onBackPressed() {
      // The base back handling runs first; the two analytics events are logged after it.
      super.onBackPressed();
      // Logs the event with the default bundle argument.
      Analytics.Instance.getInstance().logEvent("vip_mainpage_close");

      // The keyed event sits in its own try block, so a failure while building or logging it
      // cannot break back navigation.
      try {
         Bundle bundle = new Bundle();
         StringBuilder keyBuilder = new StringBuilder();
         // With vipTime 5 the bundle carries key "5_close".
         bundle.putString("key", keyBuilder.append(this.vipTime).append("_close").toString());
         Analytics.Instance.getInstance().logEvent("promote_VIP_page", bundle);
      } catch (Exception ignored) {
         ;
      }

   }

   /**
    * Every plan has two ids, its row layout and its radio button, so tapping either one selects
    * that plan. Each branch gives the chosen row the gl drawable and the a7 text colour, resets
    * the other two rows to the ev background and the cm colour, and unchecks their radios, so that
    * exactly one radio stays checked. A null view or an unlisted id changes nothing.
    */
   @Override
   public void onClick(View clicked) {
      if(clicked != null) {
         switch(clicked.getId()) {
         case R.id.yearly:
         case R.id.checked: {
            RadioButton checkedButton = (RadioButton)this.findCachedView(ViewIds.checked);
            // Each view is null-checked, so a layout without one of these ids skips that step
            // instead of throwing.
            if(checkedButton != null) {
               checkedButton.setChecked(true);
            }
            TextView checkedTitle = (TextView)this.findCachedView(ViewIds.checked_title);
            if(checkedTitle != null) {
               checkedTitle.setTextColor(this.getResources().getColor(R.color.a7));
            }
            RelativeLayout yearlyLayout = (RelativeLayout)this.findCachedView(ViewIds.yearly);
            if(yearlyLayout != null) {
               yearlyLayout.setBackgroundResource(R.drawable.gl);
            }
            RelativeLayout monthlyLayout = (RelativeLayout)this.findCachedView(ViewIds.monthly);
            if(monthlyLayout != null) {
               monthlyLayout.setBackgroundResource(R.color.ev);
            }
            TextView monthText = (TextView)this.findCachedView(ViewIds.month_text);
            if(monthText != null) {
               monthText.setTextColor(this.getResources().getColor(R.color.cm));
            }
            RadioButton monthChoose = (RadioButton)this.findCachedView(ViewIds.month_choose);
            if(monthChoose != null) {
               monthChoose.setChecked(false);
            }
            RelativeLayout foreverLayout = (RelativeLayout)this.findCachedView(ViewIds.forever);
            if(foreverLayout != null) {
               foreverLayout.setBackgroundResource(R.color.ev);
            }
            TextView foreverText = (TextView)this.findCachedView(ViewIds.forever_text);
            if(foreverText != null) {
               foreverText.setTextColor(this.getResources().getColor(R.color.cm));
            }
            RadioButton foreverChoose = (RadioButton)this.findCachedView(ViewIds.forever_choose);
            if(foreverChoose != null) {
               foreverChoose.setChecked(false);
            }
            TextView foreverPrice = (TextView)this.findCachedView(ViewIds.forever_price);
            if(foreverPrice != null) {
               foreverPrice.setTextColor(this.getResources().getColor(R.color.cm));
            }
            // Plan codes: 0 yearly, 1 monthly, 2 forever; other code reads selectedPlan through
            // getSelectedPlan.
            this.selectedPlan = 0;
            break;
         }
         case com.google.firebase.R.id.forever:
         case R.id.forever_choose: {
            // Forever branch: the same highlight and reset pattern as the yearly branch, with the
            // forever row and its price text as the chosen plan.
            RelativeLayout foreverLayout = (RelativeLayout)this.findCachedView(ViewIds.forever);
            if(foreverLayout != null) {
               foreverLayout.setBackgroundResource(R.drawable.gl);
            }
            TextView foreverText = (TextView)this.findCachedView(ViewIds.forever_text);
            if(foreverText != null) {
               foreverText.setTextColor(this.getResources().getColor(R.color.a7));
            }
            TextView foreverPrice = (TextView)this.findCachedView(ViewIds.forever_price);
            if(foreverPrice != null) {
               foreverPrice.setTextColor(this.getResources().getColor(R.color.a7));
            }
            RadioButton foreverChoose = (RadioButton)this.findCachedView(ViewIds.forever_choose);
            if(foreverChoose != null) {
               foreverChoose.setChecked(true);
            }
            RadioButton checkedButton = (RadioButton)this.findCachedView(ViewIds.checked);
            if(checkedButton != null) {
               checkedButton.setChecked(false);
            }
            TextView checkedTitle = (TextView)this.findCachedView(ViewIds.checked_title);
            if(checkedTitle != null) {
               checkedTitle.setTextColor(this.getResources().getColor(R.color.cm));
            }
            RelativeLayout yearlyLayout = (RelativeLayout)this.findCachedView(ViewIds.yearly);
            if(yearlyLayout != null) {
               yearlyLayout.setBackgroundResource(R.color.ev);
            }
            RelativeLayout monthlyLayout = (RelativeLayout)this.findCachedView(ViewIds.monthly);
            if(monthlyLayout != null) {
               monthlyLayout.setBackgroundResource(R.color.ev);
            }
            TextView monthText = (TextView)this.findCachedView(ViewIds.month_text);
            if(monthText != null) {
               monthText.setTextColor(this.getResources().getColor(R.color.cm));
            }
            RadioButton monthChoose = (RadioButton)this.findCachedView(ViewIds.month_choose);
            if(monthChoose != null) {
               monthChoose.setChecked(false);
            }
            this.selectedPlan = 2;
            break;
         }
         case R.id.monthly:
         case R.id.month_choose: {
            // Monthly branch: the monthly row is highlighted, and the yearly and forever rows,
            // including the forever price text, are reset.
            RelativeLayout monthlyLayout = (RelativeLayout)this.findCachedView(ViewIds.monthly);
            if(monthlyLayout != null) {
               monthlyLayout.setBackgroundResource(R.drawable.gl);
            }
            TextView monthText = (TextView)this.findCachedView(ViewIds.month_text);
            if(monthText != null) {
               monthText.setTextColor(this.getResources().getColor(R.color.a7));
            }
            RadioButton monthChoose = (RadioButton)this.findCachedView(ViewIds.month_choose);
            if(monthChoose != null) {
               monthChoose.setChecked(true);
            }
            RadioButton checkedButton = (RadioButton)this.findCachedView(ViewIds.checked);
            if(checkedButton != null) {
               checkedButton.setChecked(false);
            }
            TextView checkedTitle = (TextView)this.findCachedView(ViewIds.checked_title);
            if(checkedTitle != null) {
               checkedTitle.setTextColor(this.getResources().getColor(R.color.cm));
            }
            RelativeLayout yearlyLayout = (RelativeLayout)this.findCachedView(ViewIds.yearly);
            if(yearlyLayout != null) {
               yearlyLayout.setBackgroundResource(R.color.ev);
            }
            RelativeLayout foreverLayout = (RelativeLayout)this.findCachedView(ViewIds.forever);
            if(foreverLayout != null) {
               foreverLayout.setBackgroundResource(R.color.ev);
            }
            TextView foreverText = (TextView)this.findCachedView(ViewIds.forever_text);
            if(foreverText != null) {
               foreverText.setTextColor(this.getResources().getColor(R.color.cm));
            }
            RadioButton foreverChoose = (RadioButton)this.findCachedView(ViewIds.forever_choose);
            if(foreverChoose != null) {
               foreverChoose.setChecked(false);
            }
            TextView foreverPrice = (TextView)this.findCachedView(ViewIds.forever_price);
            if(foreverPrice != null) {
               foreverPrice.setTextColor(this.getResources().getColor(R.color.cm));
            }
            this.selectedPlan = 1;
            break;
         }
         default:
            break;
         }
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.dz);
      Window window = this.getWindow();
      // The status bar is tinted through the window once the content view is set.
      window.setStatusBarColor(this.getResources().getColor(R.color.ej));
      ImageView cancelView = (ImageView)this.findCachedView(ViewIds.cancel_vip);
      if(cancelView != null) {
         cancelView.setOnClickListener(new VipCloseClickListener(this));
      }

      StringBuilder stateBuilder = new StringBuilder();
      // Calling get() on both preferences here is what first resolves the two lazy delegates.
      Log.d("pppp", stateBuilder.append("vip state: ").append(((Boolean)this.getAlreadySubs().get()).booleanValue()).append("  ").append(((Boolean)this.getAlreadyInApps().get()).booleanValue()).toString());
      TextView textView;
      // The buy button is shown and wired only when neither preference is true; if either is true,
      // the bought label is shown and vip_now stays hidden with no click listener.
      if(!((Boolean)this.getAlreadySubs().get()).booleanValue() && !((Boolean)this.getAlreadyInApps().get()).booleanValue()) {
         textView = (TextView)this.findCachedView(ViewIds.vip_is_buy);
         if(textView != null) {
            textView.setVisibility(View.GONE);
         }

         textView = (TextView)this.findCachedView(ViewIds.vip_now);
         if(textView != null) {
            textView.setVisibility(View.VISIBLE);
         }

         textView = (TextView)this.findCachedView(ViewIds.vip_now);
         if(textView != null) {
            textView.setOnClickListener(new VipSubscribeClickListener(this));
         }
      } else {
         textView = (TextView)this.findCachedView(ViewIds.vip_is_buy);
         if(textView != null) {
            textView.setVisibility(View.VISIBLE);
         }

         textView = (TextView)this.findCachedView(ViewIds.vip_now);
         if(textView != null) {
            textView.setVisibility(View.GONE);
         }
      }

      // The billing manager is created before the delayed purchase task and the price updaters are
      // posted, since those read it through getBillingHelper.
      this.billingHelper = new BillingManager(this);
      // The null check only guards against a missing manager; setup starts right after creation,
      // before the click listeners and delayed tasks exist.
      BillingManager helper = this.billingHelper;
      if(helper != null) {
         helper.startSubsSetup(0);
      }

      // Runs after setContentView, so the six plan views can be found.
      this.bindClickListeners();
      Analytics.Instance.getInstance().logEvent("vip_mainpage_show");
      textView = (TextView)this.findCachedView(ViewIds.vip_now);
      if(textView != null) {
         // The purchase-init task runs one second later on the main thread through vip_now's
         // message queue; it is not posted if that view is absent.
         textView.postDelayed(new VipPurchaseInitTask(this), 1000L);
      }

      // The assignment to vipTime happens first, so it keeps its value even if the log or
      // analytics calls after it throw; any exception is swallowed.
      try {
         this.vipTime = this.getIntent().getIntExtra("vip_time", 0);
         StringBuilder messageBuilder = new StringBuilder();
         Log.d("pppp", messageBuilder.append("vipbilling: ").append(this.vipTime).toString());
         Bundle bundle = new Bundle();
         messageBuilder = new StringBuilder();
         bundle.putString("key", messageBuilder.append(this.vipTime).append("_show").toString());
         Analytics.Instance.getInstance().logEvent("promote_VIP_page", bundle);
      } catch (Exception ignored) {
         ;
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The DiHolder flag is cleared after the base teardown, each time this activity is
      // destroyed.
      DiHolder.Companion.setEnabled(false);
   }

   @Override
   public void onResume() {
      // The updaters are posted on every resume, not just the first, at 1000 ms and 2000 ms
      // through the yearly row's queue, so without that row neither one runs.
      super.onResume();
      RelativeLayout yearlyLayout = (RelativeLayout)this.findCachedView(ViewIds.yearly);
      if(yearlyLayout != null) {
         yearlyLayout.postDelayed(new VipYearMonthPriceUpdater(this), 1000L);
      }
      RelativeLayout delayedYearlyLayout = (RelativeLayout)this.findCachedView(ViewIds.yearly);
      if(delayedYearlyLayout != null) {
         delayedYearlyLayout.postDelayed(new VipForeverPriceUpdater(this), 2000L);
      }
   }

   /**
    * The first call resolves the "inapp_already" dependency, and later calls return the same Pref
    * instance.
    */
   public final Pref<Boolean> getAlreadyInApps() {
      Lazy delegate = this.alreadyInAppsPref$delegate;
      return (Pref)delegate.getValue();
   }

   /**
    * The first call resolves the "subscrip" dependency through its provider, and later calls
    * return the same instance.
    */
   public final Pref<Boolean> getAlreadySubs() {
      Lazy delegate = this.alreadySubsPref$delegate;
      return (Pref)delegate.getValue();
   }

   /**
    * Registers this activity as the click listener on all six plan views; onClick then chooses the
    * plan by the clicked view's id.
    */
   public final void bindClickListeners() {
      RelativeLayout yearlyLayout = (RelativeLayout)this.findCachedView(ViewIds.yearly);
      if(yearlyLayout != null) {
         yearlyLayout.setOnClickListener(this);
      }
      RadioButton checkedButton = (RadioButton)this.findCachedView(ViewIds.checked);
      if(checkedButton != null) {
         checkedButton.setOnClickListener(this);
      }
      RelativeLayout monthlyLayout = (RelativeLayout)this.findCachedView(ViewIds.monthly);
      if(monthlyLayout != null) {
         monthlyLayout.setOnClickListener(this);
      }
      RadioButton monthChoose = (RadioButton)this.findCachedView(ViewIds.month_choose);
      if(monthChoose != null) {
         monthChoose.setOnClickListener(this);
      }
      RelativeLayout foreverLayout = (RelativeLayout)this.findCachedView(ViewIds.forever);
      if(foreverLayout != null) {
         foreverLayout.setOnClickListener(this);
      }
      RadioButton foreverChoose = (RadioButton)this.findCachedView(ViewIds.forever_choose);
      if(foreverChoose != null) {
         foreverChoose.setOnClickListener(this);
      }
   }

}
