/*
 * Runs the recorder's main screen. It builds four tab fragments in one container and switches
 * between them with the bottom navigation. The toolbar button opens a side drawer, and a floating
 * status window runs while a recording is in progress. Stored flags and counters come from Pref
 * objects that Koin resolves lazily by name; they decide when the first-run guide, the tiered VIP
 * billing pages and other one-time prompts appear. onCreate wires the layout, fragments, receiver
 * and ads. onResume and a private broadcast receiver share one Handler, one status task and the
 * float window to start or stop the status display.
 */
package com.selnemex.recorder.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.rxkprefs.Pref;

import com.afollestad.recorder.common.BaseMentActivity;
import app.permission.PermissionChecker;
import app.analytics.Analytics;
import com.afollestad.recorder.common.util.AppInitializer;
import com.afollestad.recorder.common.util.FeatureGate;
import app.analytics.StorageInfo;
import app.di.DiHolder;
import com.afollestad.recorder.engine.service.MainServiceBg;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import app.billing.BillingManager;
import app.dialog2.DialogUtils;
import com.selnemex.core.floatwindow.FloatWindowController;
import app.shortcut.images.ActivityFinisher;
import app.shortcut.images.AdvancedToolsFragment;
import app.shortcut.images.BatteryGuideTask;
import app.shortcut.images.CancelPermissionListener;
import app.shortcut.images.ResumeTask;
import app.shortcut.images.NoOpActionTwo;
import app.shortcut.images.NoOpActionOne;
import app.shortcut.images.FamilyAppClickListener;
import app.shortcut.images.FeedbackMenuClickListener;
import app.shortcut.images.FileAllowClickListener;
import app.shortcut.images.FinishActivityAction;
import app.shortcut.images.ComponentServiceInjectorH;
import app.shortcut.images.ComponentServiceInjectorE;
import app.shortcut.images.ComponentServiceInjectorC;
import app.shortcut.images.ComponentServiceInjectorD;
import app.shortcut.images.GuideDialogOkListener;
import app.shortcut.images.ServiceInjectorFifth;
import app.shortcut.images.ServiceInjectorFourth;
import app.shortcut.images.ServiceInjectorThird;
import app.shortcut.images.HomeFragment;
import app.shortcut.images.ComponentServiceInjectorF;
import app.shortcut.images.MainActivityFinisher;
import app.shortcut.images.ShareAppAction;
import app.shortcut.images.MainNavigationListener;
import app.shortcut.images.MainViewModelLazy;
import app.shortcut.images.MenuItemClickListener;
import app.shortcut.images.ComponentServiceInjectorG;
import app.shortcut.images.ComponentServiceInjectorA;
import app.shortcut.images.ComponentServiceInjectorI;
import app.shortcut.images.PrivacyPolicyClickListener;
import app.shortcut.images.RateUsListener;
import app.shortcut.images.ComponentServiceInjectorB;
import app.shortcut.images.StatusPollTask;
import app.shortcut.images.FeedbackSubmitAction;
import app.shortcut.images.NoOpActionThree;
import app.shortcut.images.NoOpActionFour;
import app.shortcut.images.ServiceInjectorFirst;
import app.shortcut.images.ServiceInjectorSixth;
import app.shortcut.images.ShareAppClickListener;
import app.shortcut.images.ShotcutListFragment;
import app.shortcut.images.StoragePermissionClickListener;
import app.shortcut.images.ServiceInjectorSecond;
import app.shortcut.images.VipPromptTask;
import app.ui.settings.SettingsFragment;
import com.selnemex.recorder.App;
import com.selnemex.recorder.batteryoptimisiom.BatteryGuideActivity;
import com.selnemex.recorder.billing.VipBIllingActivity;
import com.selnemex.recorder.splash.GuideActivity;
import app.overlay.OverlayController;
import app.res.ViewIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KProperty;

import org.koin.core.qualifier.StringQualifier;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import ads.networks.AdLoader;
import app.menu.ActionItem;
import app.rating.RateDialog;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * Implements View.OnClickListener so that onCreate can hand the toolbar's navigation button to
 * onClick, which opens or closes the drawer.
 */
public final class MainActivity
  extends BaseMentActivity
  implements View.OnClickListener
{
  /**
   * Set to this in onCreate. The dialog builders and Companion.get read it and throw
   * UninitializedPropertyAccessException while it is still null, so none of them may run before
   * onCreate has assigned it.
   */
  public static MainActivity instance;
  /**
   * Property descriptors filled in by the static block. Each lazy getter reads the entry at a
   * fixed index, from 0 for viewModel to 15 for secondFiveShowed, so the array order must stay in
   * step with those getters.
   */
  public static final KProperty[] delegates;
  public static final Companion companion;
  /**
   * Created in onCreate from the app context and this activity's WindowManager. onResume and the
   * receiver show it while recording with the video tab checked and hide it otherwise. Every use
   * first checks it for null.
   */
  public FloatWindowController floatWindowController;
  /**
   * Registered in onCreate and unregistered in onDestroy. The null check in onDestroy covers a
   * destroy that happens before registration.
   */
  public RecorderReceiver recorderReceiver;
  /**
   * Built by the first updateStorageInfo call that gets past StatFs. While it is non-null, later
   * calls return before writing any text.
   */
  public StorageInfo storageHelper;
  /**
   * Set and read only through the static accessors near the end of the class.
   */
  public BillingManager recorderHolder;
  /**
   * The options menu item with id fs, captured in onCreateOptionsMenu. It stays null until the
   * menu has been inflated.
   */
  public MenuItem menuItem;
  /**
   * The four tab fragments share container e0. setupFragments recovers each one by tag or creates
   * it, and the fragments are swapped with hide and show, never replaced.
   */
  public HomeFragment homeFragment;
  public SettingsFragment settingsFragment;
  public ShotcutListFragment downloadFragment;
  public AdvancedToolsFragment editorFragment;
  /**
   * Lazy holders resolve their value on the first getter call and return the same object
   * afterwards.
   */
  public final Lazy viewModel$delegate = LazyKt.lazy(new MainViewModelLazy(this, null, null));
  public final Lazy permissionChecker$delegate = LazyKt.lazy(new ComponentServiceInjectorI(this, null, null));
  /**
   * Pref delegates assigned in the constructor, each bound to a Koin named qualifier such as
   * once_opened or record_times.
   */
  public final Lazy onceOpened$delegate;
  public final Lazy recordsTimes$delegate;
  public final Lazy firstOpenTime$delegate;
  public final Lazy firstRecorder$delegate;
  public final Lazy firstFiveStar$delegate;
  public final Lazy isKilledWhenRecording$delegate;
  public final Lazy onceOpenMainBattery$delegate;
  public final Lazy firstBillingPageShow$delegate;
  public final Lazy secondBillingPageShow$delegate;
  public final Lazy thirdBillingPageShow$delegate;
  public final Lazy hasRateUs$delegate;
  public final Lazy hasHDShowed$delegate;
  public final Lazy hasAdvanShowed$delegate;
  public final Lazy secondFiveShowed$delegate;
  /**
   * Created in the constructor on the thread that builds the activity. It carries the status poll
   * task, the battery guide task, and the resume and VIP prompt tasks.
   */
  public Handler handler;
  /**
   * One instance is used for every post and removal, so removeCallbacks in onResume, onDestroy and
   * the receiver cancels exactly the task that was posted.
   */
  public final StatusPollTask refreshRunnable;
  /**
   * View lookups keyed by resource id. findViewCached creates this map on first use.
   */
  public HashMap viewCache;
  
  /**
   * showGuideIfNeeded reads this flag. While it holds false, the guide dialog opens each time
   * setupFragments runs.
   */
  public final Pref<Boolean> getOnceOpened()
  {
    Lazy localLazy = this.onceOpened$delegate;
    KProperty localKProperty = delegates[2];
    return (Pref<Boolean>)localLazy.getValue();
  }
  
  /**
   * Checks overlay, storage and audio permission. onCreate, showVipPrompt, updatePermissionUi and
   * reportPermissionStates use it, and it is resolved on first use.
   */
  public final PermissionChecker getPermissionChecker()
  {
    Lazy localLazy = this.permissionChecker$delegate;
    KProperty localKProperty = delegates[1];
    return (PermissionChecker)localLazy.getValue();
  }
  
  /**
   * Long counter that showVipPrompt compares against 4, 5 and 10 to choose a billing tier.
   */
  public final Pref<Long> getRecordsTimes()
  {
    Lazy localLazy = this.recordsTimes$delegate;
    KProperty localKProperty = delegates[3];
    return (Pref<Long>)localLazy.getValue();
  }
  
  /**
   * Set to true once the second-tier page (vip_time 3) has been launched, and set back to false if
   * launching throws.
   */
  public final Pref<Boolean> getSecondBillingPageShow()
  {
    Lazy localLazy = this.secondBillingPageShow$delegate;
    KProperty localKProperty = delegates[10];
    return (Pref<Boolean>)localLazy.getValue();
  }
  
  public final Pref<Boolean> getSecondFiveShowed()
  {
    Lazy localLazy = this.secondFiveShowed$delegate;
    KProperty localKProperty = delegates[15];
    return (Pref<Boolean>)localLazy.getValue();
  }
  
  /**
   * Set to true once the third-tier page (vip_time 5) has been launched, and set back to false if
   * launching throws.
   */
  public final Pref<Boolean> getThirdBillingPageShow()
  {
    Lazy localLazy = this.thirdBillingPageShow$delegate;
    KProperty localKProperty = delegates[11];
    return (Pref<Boolean>)localLazy.getValue();
  }
  
  /**
   * onCreate calls onMainFinished on this view model when it finishes the activity early.
   */
  public final MainViewModel getViewModel()
  {
    Lazy localLazy = this.viewModel$delegate;
    KProperty localKProperty = delegates[0];
    return (MainViewModel)localLazy.getValue();
  }
  
  /**
   * Hides each tab fragment that exists, using one transaction per fragment. commit is
   * asynchronous, so the hides take effect when the FragmentManager next runs its queue, in the
   * order they were committed.
   */
  public final void hideFragments()
  {
    FragmentManager fragmentManager = getSupportFragmentManager();
    Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
    HomeFragment homeFragment = this.homeFragment;
    FragmentTransaction localFragmentTransaction;
    if (homeFragment != null)
    {
      localFragmentTransaction = fragmentManager.beginTransaction();
      localFragmentTransaction.hide(homeFragment);
      localFragmentTransaction.commit();
    }
    ShotcutListFragment downloadFragment = this.downloadFragment;
    if (downloadFragment != null)
    {
      localFragmentTransaction = fragmentManager.beginTransaction();
      localFragmentTransaction.hide(downloadFragment);
      localFragmentTransaction.commit();
    }
    AdvancedToolsFragment editorFragment = this.editorFragment;
    if (editorFragment != null)
    {
      localFragmentTransaction = fragmentManager.beginTransaction();
      localFragmentTransaction.hide(editorFragment);
      localFragmentTransaction.commit();
    }
    SettingsFragment settingsFragment = this.settingsFragment;
    if (settingsFragment != null)
    {
      localFragmentTransaction = fragmentManager.beginTransaction();
      localFragmentTransaction.hide(settingsFragment);
      localFragmentTransaction.commit();
    }
  }
  
  /**
   * Sets a fixed combination of system UI flags on the decor view, and does nothing below SDK 19.
   * onCreate later calls setSystemUiVisibility again with its own value, which replaces these
   * flags.
   */
  public final void hideSystemUi()
  {
    if (Build.VERSION.SDK_INT >= 19) {
      getWindow().getDecorView().setSystemUiVisibility(4368);
    }
  }
  
  /**
   * Attaches a click handler to each of the five drawer rows. A row missing from the layout is
   * skipped instead of causing an exception.
   */
  public final void setupDrawerItems()
  {
    LinearLayout feedBack = (LinearLayout)findViewCached(ViewIds._feedback);
    if (feedBack != null) {
      feedBack.setOnClickListener(new FeedbackMenuClickListener(this));
    }
    LinearLayout family = (LinearLayout)findViewCached(ViewIds.family_app);
    if (family != null) {
      family.setOnClickListener(new FamilyAppClickListener(this));
    }
    LinearLayout privacy = (LinearLayout)findViewCached(ViewIds._policy);
    if (privacy != null) {
      privacy.setOnClickListener(new PrivacyPolicyClickListener(this));
    }
    LinearLayout shareLayout = (LinearLayout)findViewCached(ViewIds.share_settings);
    if (shareLayout != null) {
      shareLayout.setOnClickListener(new ShareAppClickListener(this));
    }
    LinearLayout rateUs = (LinearLayout)findViewCached(ViewIds.rate_us);
    if (rateUs != null) {
      rateUs.setOnClickListener(new MenuItemClickListener(this));
    }
  }
  
  /**
   * Looks up the tab fragments by tag first. After the activity is recreated, the fragments the
   * FragmentManager restored are therefore reused rather than added a second time, and only the
   * missing ones are created.
   */
  public final void setupFragments()
  {
    FragmentManager fragmentManager = getSupportFragmentManager();
    Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
    this.homeFragment = ((HomeFragment)fragmentManager.findFragmentByTag("HOME-FRAGMENT"));
    this.settingsFragment = ((SettingsFragment)fragmentManager.findFragmentByTag("SETTINGS-FRAGMENT"));
    this.downloadFragment = ((ShotcutListFragment)fragmentManager.findFragmentByTag("DOWNLOAD-FRAGMENT"));
    this.editorFragment = ((AdvancedToolsFragment)fragmentManager.findFragmentByTag("EDITOR-FRAGMENT"));
    HomeFragment localHomeFragment2;
    FragmentTransaction localFragmentTransaction2;
    // Each missing fragment is created and added under its tag in its own transaction. The tag is
    // what lets the lookups above find it after a recreation.
    if (this.homeFragment == null)
    {
      this.homeFragment = new HomeFragment();
      localFragmentTransaction2 = fragmentManager.beginTransaction();
      localHomeFragment2 = this.homeFragment;
      // The field was assigned just above, so this check does not fire here. The same holds for
      // the other three fragments.
      if (localHomeFragment2 == null) {
        Intrinsics.throwNpe();
      }
      localFragmentTransaction2.add(R.id.e0, localHomeFragment2, "HOME-FRAGMENT");
      localFragmentTransaction2.commit();
    }
    ShotcutListFragment localHomeFragment21;
    FragmentTransaction localFragmentTransaction21;
    if (this.downloadFragment == null)
    {
      this.downloadFragment = new ShotcutListFragment();
      localFragmentTransaction21 = fragmentManager.beginTransaction();
      localHomeFragment21 = this.downloadFragment;
      if (localHomeFragment21 == null) {
        Intrinsics.throwNpe();
      }
      localFragmentTransaction21.add(R.id.e0, localHomeFragment21, "DOWNLOAD-FRAGMENT");
      localFragmentTransaction21.commit();
    }
    AdvancedToolsFragment localDownloadFragment2;
    FragmentTransaction localFragmentTransaction3;
    if (this.editorFragment == null)
    {
      this.editorFragment = new AdvancedToolsFragment();
      localFragmentTransaction3 = fragmentManager.beginTransaction();
      localDownloadFragment2 = this.editorFragment;
      if (localDownloadFragment2 == null) {
        Intrinsics.throwNpe();
      }
      localFragmentTransaction3.add(R.id.e0, localDownloadFragment2, "EDITOR-FRAGMENT");
      localFragmentTransaction3.commit();
    }
    SettingsFragment localDownloadFragment1;
    FragmentTransaction localFragmentTransaction4;
    if (this.settingsFragment == null)
    {
      this.settingsFragment = new SettingsFragment();
      localFragmentTransaction4 = fragmentManager.beginTransaction();
      localDownloadFragment1 = this.settingsFragment;
      if (localDownloadFragment1 == null) {
        Intrinsics.throwNpe();
      }
      localFragmentTransaction4.add(R.id.e0, localDownloadFragment1, "SETTINGS-FRAGMENT");
      localFragmentTransaction4.commit();
    }
    // Runs the queued adds at once, so every fragment is attached before an item is selected
    // below.
    fragmentManager.executePendingTransactions();
    ((BottomNavigationView)findViewCached(ViewIds.bottom_navigation)).setOnNavigationItemSelectedListener(new MainNavigationListener(this));
    try
    {
      Intent launchIntent = getIntent();
      Intrinsics.checkExpressionValueIsNotNull(launchIntent, "intent");
      Bundle extras = null;
      if (launchIntent.getExtras() != null)
      {
        launchIntent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(launchIntent, "intent");
        extras = launchIntent.getExtras();
        if (extras == null) {
          Intrinsics.throwNpe();
        }
      }
      BottomNavigationView bottom_navigation;
      // The direction extra picks the start tab. A value of 1 selects l6 and logs a notification
      // event, 2 selects l5, and anything else selects l7. getInt returns 0 for a missing key, so
      // a bundle without direction also ends on l7.
      if ((extras != null) && (extras.getInt("direction") == 1))
      {
        bottom_navigation = (BottomNavigationView)findViewCached(ViewIds.bottom_navigation);
        Intrinsics.checkExpressionValueIsNotNull(bottom_navigation, "bottom_navigation");
        bottom_navigation.setSelectedItemId(R.id.l6);
        Analytics.Instance.get().logEvent("notification_advancedsetting");
      }
      else
      {
        Intent object = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(object, "intent");
        // An intent with no extras at all also opens on l7, the tab that onResume and the receiver
        // treat as the video tab.
        if (object.getExtras() == null)
        {
          bottom_navigation = (BottomNavigationView)findViewCached(ViewIds.bottom_navigation);
          Intrinsics.checkExpressionValueIsNotNull(bottom_navigation, "bottom_navigation");
          bottom_navigation.setSelectedItemId(R.id.l7);
        }
        else
        {
          object = getIntent();
          Intrinsics.checkExpressionValueIsNotNull(object, "intent");
          Bundle localObject = object.getExtras();
          if (localObject == null) {
            Intrinsics.throwNpe();
          }
          bottom_navigation = (BottomNavigationView)findViewCached(ViewIds.bottom_navigation);
          Intrinsics.checkExpressionValueIsNotNull(bottom_navigation, "bottom_navigation");
          if (localObject.getInt("direction") == 2) {
            bottom_navigation.setSelectedItemId(R.id.l5);
          } else {
            bottom_navigation.setSelectedItemId(R.id.l7);
          }
        }
      }
    }
    catch (Exception e1) {}
    // Runs even if the tab selection above threw, because the empty catch swallows any exception.
    setupDrawerItems();
    // Runs last, after the fragments are attached and a tab has been selected.
    showGuideIfNeeded();
  }
  
  public final Pref<Boolean> isKilledWhenRecording()
  {
    Lazy localLazy = this.isKilledWhenRecording$delegate;
    KProperty localKProperty = delegates[7];
    return (Pref<Boolean>)localLazy.getValue();
  }
  
  public final void showGuideIfNeeded()
  {
    // Pref.get returns the stored Boolean. Any value other than true opens the guide.
    if (!(Boolean)getOnceOpened().get()) {
      showGuideDialog();
    }
  }
  
  /**
   * Opens a fixed web page with an ACTION_VIEW intent. An exception, such as no installed activity
   * able to handle the intent, is printed and otherwise ignored.
   */
  public final void openWebsite()
  {
    try
    {
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.recorder.example/"));
      startActivity(intent);
    }
    catch (Exception i)
    {
      i.printStackTrace();
    }
  }
  
  /**
   * Listens for start_receive_recorder and stop_receive_recorder. The receiver is kept in
   * recorderReceiver so that onDestroy can unregister the same object.
   */
  public final void registerRecorderReceiver()
  {
    IntentFilter filter = new IntentFilter();
    filter.addAction("start_receive_recorder");
    filter.addAction("stop_receive_recorder");
    this.recorderReceiver = new RecorderReceiver();
    registerReceiver((BroadcastReceiver)this.recorderReceiver, filter);
  }
  
  /**
   * Builds a two-button text dialog. The first button runs ShareAppAction and uses color aq; the
   * second runs NoOpActionOne and uses color cy. NoOpActionTwo is passed as the final argument. It
   * throws if onCreate has not yet set instance.
   */
  public final void showExitDialog()
  {
    Activity snapshot = instance;
    if (snapshot == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mContext");
    }
    ActionItem actionItem1 = new ActionItem(null, ContextCompat.getColor(snapshot, R.color.aq), R.string.ia, false, ShareAppAction.INSTANCE, 8, null);
    Activity localActivity3 = instance;
    if (localActivity3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mContext");
    }
    DialogUtils.showTextDialog(snapshot, R.string.ib, R.string.ek, null, actionItem1, new ActionItem(null, ContextCompat.getColor(localActivity3, R.color.cy), R.string.em, false, NoOpActionOne.INSTANCE, 8, null), NoOpActionTwo.INSTANCE);
  }
  
  /**
   * On SDK 23 and above, posts BatteryGuideTask to run one second later. On older SDKs nothing is
   * scheduled.
   */
  public final void scheduleBatteryGuide()
  {
    if (Build.VERSION.SDK_INT >= 23)
    {
      Handler handler = this.handler;
      if (handler != null) {
        handler.postDelayed((Runnable)new BatteryGuideTask(this), 1000L);
      }
    }
  }
  
  /**
   * Launches at most one VIP billing page per call. All of these must hold: overlay and storage
   * permission, DiHolder disabled, FeatureGate enabled and an unpaid user. The tiers are then
   * tried in order, and the first whose record count, time since first open and not-yet-shown flag
   * all match is launched.
   */
  public final void showVipPrompt()
  {
    if (getPermissionChecker().hasOverlayPermission(App.Companion.getInstance()) && getPermissionChecker().hasStoragePermission() && !DiHolder.Companion.isEnabled() && FeatureGate.isEnabled() && !App.Companion.getInstance().isPaid())
    {
      // Tier one needs at least 4 records and 172800000 ms, which is 48 hours, since first open.
      // For example, with 6 records, 80 hours elapsed and the tier-one flag already true, this
      // test fails and tier two, which needs 5 records and 72 hours, launches instead.
      if ((((Number)getRecordsTimes().get()).longValue() >= 4)
          && (System.currentTimeMillis() - ((Number)getFirstOpenTime().get()).longValue() >= 172800000)
          && !(Boolean)getFirstBillingPageShow().get())
      {
        try
        {
          // DiHolder is enabled before startActivity, which makes the !isEnabled guard above fail
          // on later calls. The shown flag is stored only after startActivity returns without
          // throwing.
          DiHolder.Companion.setEnabled(true);
          startActivity(new Intent(this, VipBIllingActivity.class).putExtra("vip_time", 2));
          getFirstBillingPageShow().set(true);
        }
        catch (Exception e1)
        {
          // If launching throws, both the tier flag and DiHolder are reset, so a later call can
          // try this tier again.
          getFirstBillingPageShow().set(false);
          DiHolder.Companion.setEnabled(false);
        }
      }
      else if ((((Number)getRecordsTimes().get()).longValue() >= 5)
          && (System.currentTimeMillis() - ((Number)getFirstOpenTime().get()).longValue() >= 259200000)
          && !(Boolean)getSecondBillingPageShow().get())
      {
        // Tier two needs at least 5 records and 259200000 ms, which is 72 hours, since first open.
        // It launches the page with vip_time 3.
        try
        {
          DiHolder.Companion.setEnabled(true);
          startActivity(new Intent(this, VipBIllingActivity.class).putExtra("vip_time", 3));
          getSecondBillingPageShow().set(true);
        }
        catch (Exception e1)
        {
          getSecondBillingPageShow().set(false);
          DiHolder.Companion.setEnabled(false);
        }
      }
      else if ((((Number)getRecordsTimes().get()).longValue() >= 10)
          && (System.currentTimeMillis() - ((Number)getFirstOpenTime().get()).longValue() >= 518400000)
          && !(Boolean)getThirdBillingPageShow().get())
      {
        // Tier three needs at least 10 records and 518400000 ms, which is 144 hours, since first
        // open. It launches with vip_time 5. Because the tiers run in order, a user past every
        // threshold gets the lowest tier not yet shown.
        try
        {
          DiHolder.Companion.setEnabled(true);
          startActivity(new Intent(this, VipBIllingActivity.class).putExtra("vip_time", 5));
          getThirdBillingPageShow().set(true);
        }
        catch (Exception e1)
        {
          getThirdBillingPageShow().set(false);
          DiHolder.Companion.setEnabled(false);
        }
      }
    }
  }
  
  /**
   * Switches between two layouts. With storage permission, the navigation bar and drawer are
   * visible and the permission panel is gone. Without it the reverse holds, and the panel's
   * guide_allow button is wired to StoragePermissionClickListener. Each path logs its own show
   * event to both analytics calls.
   */
  public final void updatePermissionUi()
  {
    LinearLayout storage_permission_layout;
    BottomNavigationView bottom_navigation;
    DrawerLayout drawer_layout;
    if (getPermissionChecker().hasStoragePermission())
    {
      storage_permission_layout = (LinearLayout)findViewCached(ViewIds.storage_permission_layout);
      Intrinsics.checkExpressionValueIsNotNull(storage_permission_layout, "storage_permission_layout");
      storage_permission_layout.setVisibility(View.GONE);
      bottom_navigation = (BottomNavigationView)findViewCached(ViewIds.bottom_navigation);
      Intrinsics.checkExpressionValueIsNotNull(bottom_navigation, "bottom_navigation");
      bottom_navigation.setVisibility(View.VISIBLE);
      drawer_layout = (DrawerLayout)findViewCached(ViewIds.drawer_layout);
      Intrinsics.checkExpressionValueIsNotNull(drawer_layout, "drawer_layout");
      drawer_layout.setVisibility(View.VISIBLE);
      Analytics.Instance.get().logEvent("homepage_record_botton_show");
      Analytics.Instance.get().track("homepage_record_botton_show");
    }
    else
    {
      Analytics.Instance.get().logEvent("default_homepage_show");
      Analytics.Instance.get().track("default_homepage_show");
      storage_permission_layout = (LinearLayout)findViewCached(ViewIds.storage_permission_layout);
      Intrinsics.checkExpressionValueIsNotNull(storage_permission_layout, "storage_permission_layout");
      storage_permission_layout.setVisibility(View.VISIBLE);
      bottom_navigation = (BottomNavigationView)findViewCached(ViewIds.bottom_navigation);
      Intrinsics.checkExpressionValueIsNotNull(bottom_navigation, "bottom_navigation");
      bottom_navigation.setVisibility(View.GONE);
      drawer_layout = (DrawerLayout)findViewCached(ViewIds.drawer_layout);
      Intrinsics.checkExpressionValueIsNotNull(drawer_layout, "drawer_layout");
      drawer_layout.setVisibility(View.GONE);
      ((TextView)findViewCached(ViewIds.guide_allow)).setOnClickListener(new StoragePermissionClickListener(this));
    }
  }
  
  /**
   * Writes the free space on external storage into the storage text view. Any exception, including
   * one from StatFs for an unusable path, is swallowed and leaves the previous text in place.
   */
  public final void updateStorageInfo()
  {
    try
    {
      File localFile1 = Environment.getExternalStorageDirectory();
      Intrinsics.checkExpressionValueIsNotNull(localFile1, "Environment.getExternalStorageDirectory()");
      String localStatFs2 = localFile1.getPath();
      StatFs localStatFs1 = new StatFs(localStatFs2);
      // Once storageHelper is set, the method returns before writing anything. Only the first call
      // that gets past StatFs updates the view for this activity.
      if (this.storageHelper != null) {
        return;
      }
      StorageInfo localFile12 = new StorageInfo((Context)App.Companion.getInstance());
      this.storageHelper = localFile12;
      if (localFile12 == null) {
        Intrinsics.throwNpe();
      }
      // Reads the free byte count from the StatFs snapshot taken above.
      long getInstance = localFile12.availableBytes(localStatFs1);
      StringCompanionObject localStringCompanion3 = StringCompanionObject.INSTANCE;
      String res = this.getResources().getString(R.string.im);
      Intrinsics.checkExpressionValueIsNotNull(res, "resources.getString(R.string.storage_bar_prefix)");
      Object[] storageHelper = new Object[1];
      StorageInfo storageHelper1 = this.storageHelper;
      if (storageHelper1 == null) {
        Intrinsics.throwNpe();
      }
      String recorderHolder = storageHelper1.formatSize(getInstance);
      storageHelper[0] = recorderHolder;
      // Fills the one-argument template from string im with the formatted size. A template of "%s
      // free" and a size of "2 GB", for example, would give "2 GB free".
      recorderHolder = java.lang.String.format(res, Arrays.copyOf(storageHelper, storageHelper.length));
      Intrinsics.checkExpressionValueIsNotNull(recorderHolder, "java.lang.String.format(format, *args)");
      TextView storage = (TextView)findViewCached(ViewIds.storage);
      if (storage != null) {
        storage.setText(recorderHolder);
      }
    }
    catch (Exception e1) {}
  }
  
  /**
   * Hides the float window if it exists. It does nothing before onCreate has created it.
   */
  public final void hideFloatWindow()
  {
    FloatWindowController floatWindowController = this.floatWindowController;
    if (floatWindowController != null) {
      floatWindowController.hide();
    }
  }
  
  /**
   * Opens a store search on an intent limited to one store app package. If that app is missing,
   * startActivity throws and the catch ignores it, so nothing visible happens.
   */
  public final void openMarketPublisher()
  {
    try
    {
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Sample+Apps+Studio"));
      intent.setPackage("com.android.vending");
      startActivity(intent);
      return;
    }
    catch (Exception e1) {}
  }
  
  /**
   * Queues hides for every tab and then a show for the given fragment. The FragmentManager runs
   * the transactions in commit order, so only that fragment ends up visible.
   */
  public final void showFragment(Fragment fragment, String tag)
  {
    hideFragments();
    FragmentManager fragmentManager = getSupportFragmentManager();
    Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.show(fragment);
    transaction.commit();
  }
  
  /**
   * Inflates the feedback layout and passes the Editable of its text field to
   * FeedbackSubmitAction, which the submit button runs. The other button runs NoOpActionThree. It
   * throws if instance is still null.
   */
  public final void showFeedbackDialog(boolean isFile)
  {
    DialogUtils dialogUtils = DialogUtils.INSTANCE;
    Activity activity = instance;
    if (activity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mContext");
    }
    LayoutInflater from = LayoutInflater.from(activity);
    Intrinsics.checkExpressionValueIsNotNull(from, "LayoutInflater.from(this)");
    View customView = from.inflate(R.layout.b9, null, false);
    EditText textInputLayout = (EditText)customView.findViewById(R.id.q4);
    Intrinsics.checkExpressionValueIsNotNull(textInputLayout, "customView.findViewById<EditText>(R.id.text_input)");
    Editable editable = textInputLayout.getText();
    Activity localActivity = instance;
    if (localActivity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mContext");
    }
    Intrinsics.checkExpressionValueIsNotNull(customView, "customView");
    ActionItem rename = new ActionItem(null, 0, R.string.ip, false, new FeedbackSubmitAction(editable, this), 11, null);
    DialogUtils.showViewDialog(localActivity, R.string.gu, customView, rename, new ActionItem(null, 0, R.string.bn, false, NoOpActionThree.INSTANCE, 11, null), NoOpActionFour.INSTANCE);
  }
  
  /**
   * Set to true once the first-tier page (vip_time 2) has been launched, and set back to false if
   * launching throws.
   */
  public final Pref<Boolean> getFirstBillingPageShow()
  {
    Lazy localLazy = this.firstBillingPageShow$delegate;
    KProperty localKProperty = delegates[9];
    return (Pref<Boolean>)localLazy.getValue();
  }
  
  public final Pref<Boolean> getFirstFiveStar()
  {
    Lazy localLazy = this.firstFiveStar$delegate;
    KProperty localKProperty = delegates[6];
    return (Pref<Boolean>)localLazy.getValue();
  }
  
  /**
   * Millisecond timestamp. showVipPrompt subtracts it from currentTimeMillis to get the time
   * elapsed since first open.
   */
  public final Pref<Long> getFirstOpenTime()
  {
    Lazy localLazy = this.firstOpenTime$delegate;
    KProperty localKProperty = delegates[4];
    return (Pref<Long>)localLazy.getValue();
  }
  
  public final Pref<Boolean> getFirstRecorder()
  {
    Lazy localLazy = this.firstRecorder$delegate;
    KProperty localKProperty = delegates[5];
    return (Pref<Boolean>)localLazy.getValue();
  }
  
  public final Pref<Boolean> getHasAdvanShowed()
  {
    Lazy localLazy = this.hasAdvanShowed$delegate;
    KProperty localKProperty = delegates[14];
    return (Pref<Boolean>)localLazy.getValue();
  }
  
  public final Pref<Boolean> getHasHDShowed()
  {
    Lazy localLazy = this.hasHDShowed$delegate;
    KProperty localKProperty = delegates[13];
    return (Pref<Boolean>)localLazy.getValue();
  }
  
  public final Pref<Boolean> getHasRateUs()
  {
    Lazy localLazy = this.hasRateUs$delegate;
    KProperty localKProperty = delegates[12];
    return (Pref<Boolean>)localLazy.getValue();
  }
  
  public final Pref<Boolean> getOnceOpenMainBattery()
  {
    Lazy localLazy = this.onceOpenMainBattery$delegate;
    KProperty localKProperty = delegates[8];
    return (Pref<Boolean>)localLazy.getValue();
  }
  
  /**
   * Logs the battery optimize click to both analytics calls and opens BatteryGuideActivity.
   * Failure to start the activity is ignored. A null view is rejected before anything is logged.
   */
  public final void batterySet(View view)
  {
    Intrinsics.checkParameterIsNotNull(view, "view");
    try
    {
      Analytics.Instance.get().logEvent("setting_battey_optimize_click");
      Analytics.Instance.get().track("setting_battey_optimize_click");
      Intent intent4 = new Intent(this, BatteryGuideActivity.class);
      startActivity(intent4);
    }
    catch (Exception e1) {}
  }
  
  /**
   * Always logs app_active first. A fromnotify extra of 1 also logs notification_home. With a null
   * intent, throwNpe fires inside the try and is swallowed, so only app_active is recorded.
   */
  public final void handleLaunchIntent(Intent intent)
  {
    Analytics.Instance.get().logEvent("app_active");
    Analytics.Instance.get().track("app_active");
    try
    {
      if (intent == null) {
        Intrinsics.throwNpe();
      }
      int fromNotify = intent.getIntExtra("fromnotify", 0);
      if (fromNotify == 1) {
        Analytics.Instance.get().logEvent("notification_home");
      }
    }
    catch (Exception e1) {}
  }
  
  /**
   * Returns the view for an id, looking it up once and reusing the result. A failed lookup stores
   * null, but get then returns null again, so a missing id is searched on every call.
   */
  public View findViewCached(int id)
  {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View localView = (View)this.viewCache.get(Integer.valueOf(id));
    if (localView == null)
    {
      localView = findViewById(id);
      this.viewCache.put(Integer.valueOf(id), localView);
    }
    return localView;
  }
  
  /**
   * Asks for read and write storage in one request. The answer arrives in
   * onRequestPermissionsResult with the same requestCode, and only code 1 restores the main layout
   * there.
   */
  public final void requestStoragePermission(int requestCode)
  {
    ActivityCompat.requestPermissions(this, new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" }, requestCode);
    Analytics.Instance.get().logEvent("permission_storage_show");
    Analytics.Instance.get().track("permission_storage_show");
  }
  
  /**
   * Does not show the dialog while the activity is finishing. Otherwise RateDialog shows with the
   * given reason resource and RateUsListener.
   */
  public final void showRateDialog(int reasonRes)
  {
    if (!isFinishing())
    {
      RateDialog dialog = new RateDialog(this);
      dialog.show(reasonRes, new RateUsListener(this));
    }
  }
  
  /**
   * With the drawer open, back only closes it and, while recording, shows the float window again.
   * With the drawer closed, the activity finishes.
   */
  @Override
  public void onBackPressed()
  {
    DrawerLayout drawer_layout = (DrawerLayout)findViewCached(ViewIds.drawer_layout);
    LinearLayout menu = (LinearLayout)findViewCached(ViewIds.menu);
    if (drawer_layout.isDrawerOpen((View)menu))
    {
      DrawerLayout drawer_layout1 = (DrawerLayout)findViewCached(ViewIds.drawer_layout);
      if (drawer_layout1 != null)
      {
        LinearLayout menu1 = (LinearLayout)findViewCached(ViewIds.menu);
        drawer_layout1.closeDrawer((View)menu1);
      }
      boolean recording = MainServiceBg.Companion.isRecording();
      if (recording)
      {
        FloatWindowController controller = this.floatWindowController;
        if (controller != null) {
          controller.show();
        }
      }
    }
    else
    {
      finish();
      super.onBackPressed();
    }
  }
  
  /**
   * Toolbar navigation taps toggle the drawer. Closing it restores the float window while
   * recording; opening it hides the float window first. setting_click is logged in both cases.
   */
  @Override
  public void onClick(View view)
  {
    DrawerLayout drawer_layout = (DrawerLayout)findViewCached(ViewIds.drawer_layout);
    LinearLayout menu = (LinearLayout)findViewCached(ViewIds.menu);
    if (drawer_layout.isDrawerOpen((View)menu))
    {
      DrawerLayout drawer_layout1 = (DrawerLayout)findViewCached(ViewIds.drawer_layout);
      if (drawer_layout1 != null)
      {
        LinearLayout menu1 = (LinearLayout)findViewCached(ViewIds.menu);
        drawer_layout1.closeDrawer((View)menu1);
      }
      boolean recording = MainServiceBg.Companion.isRecording();
      if (recording)
      {
        FloatWindowController controller = this.floatWindowController;
        if (controller != null) {
          controller.show();
        }
      }
    }
    else
    {
      FloatWindowController controller = this.floatWindowController;
      if (controller != null) {
        controller.hide();
      }
      DrawerLayout drawerLayout = (DrawerLayout)findViewCached(ViewIds.drawer_layout);
      if (drawerLayout != null)
      {
        // Gravity value that openDrawer uses to pick which edge's drawer opens.
        int i = 8388611;
        drawerLayout.openDrawer(i);
      }
    }
    Analytics.Instance.get().logEvent("setting_click");
  }
  
  /**
   * Without overlay permission, GuideActivity is started. With it, but with OverlayController not
   * running, the activity finishes and notifies the view model. finish only schedules the end, so
   * all the setup below still runs, and exceptions here are ignored.
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    try
    {
      boolean hasOverlay = this.getPermissionChecker().hasOverlayPermission(App.Companion.getInstance());
      if (!hasOverlay) {
        this.startActivity(new Intent(this, GuideActivity.class));
      } else if (!OverlayController.running) {
        this.finish();
        this.getViewModel().onMainFinished();
      }
    }
    catch (Exception e1) {}
    // The theme is set before super.onCreate and setContentView so that the layout inflates with
    // it.
    setTheme(R.style.i);
    super.onCreate(savedInstanceState);
    // instance must be set before setupFragments, because setupFragments can reach
    // showGuideDialog, which throws while instance is null.
    instance = this;
    hideSystemUi();
    setContentView((int)R.layout.a3);
    Window window9 = getWindow();
    Intrinsics.checkExpressionValueIsNotNull(window9, "window");
    int i1 = this.getResources().getColor(R.color.ej);
    window9.setStatusBarColor(i1);
    Window window11 = getWindow();
    Intrinsics.checkExpressionValueIsNotNull(window11, "window");
    int i2 = this.getResources().getColor(R.color.a7);
    window11.setNavigationBarColor(i2);
    Window window6 = getWindow();
    Intrinsics.checkExpressionValueIsNotNull(window6, "window");
    View localView7 = window6.getDecorView();
    Intrinsics.checkExpressionValueIsNotNull(localView7, "window.decorView");
    // This value replaces the flags that hideSystemUi set just above.
    int i3 = 0x100;
    localView7.setSystemUiVisibility(i3);
    Toolbar localContext2 = (Toolbar)findViewCached(ViewIds.toolbar_main);
    setSupportActionBar((Toolbar)localContext2);
    ((Toolbar)findViewCached(ViewIds.toolbar_main)).setTitle(com.tencent.bugly.crashreport.R.string.app_name);
    ((Toolbar)findViewCached(ViewIds.toolbar_main)).setNavigationOnClickListener(this);
    // Must follow setContentView, since the fragments are added into container e0 of that layout
    // and the navigation view comes from it.
    setupFragments();
    BottomNavigationView localMainActivity = (BottomNavigationView)findViewCached(ViewIds.bottom_navigation);
    Intrinsics.checkExpressionValueIsNotNull(localMainActivity, "bottom_navigation");
    localMainActivity.setLabelVisibilityMode(0);
    // Runs after the layout exists, so its dialog opens over the main screen.
    checkScreenCaptureSupport();
    handleLaunchIntent(getIntent());
    // The float window controller exists only from this point on. Code that runs earlier, such as
    // the guide dialog, sees null here.
    FloatWindowController floatWindowController2 = new FloatWindowController((Context)App.Companion.getInstance(), getWindowManager());
    this.floatWindowController = floatWindowController2;
    // Registered after the float window exists, because the receiver shows and hides it.
    registerRecorderReceiver();
    // Placeholder text from string in. updateStorageInfo later replaces it with the measured free
    // space.
    TextView localActivity3 = (TextView)findViewCached(ViewIds.storage);
    if (localActivity3 != null) {
      localActivity3.setText(R.string.in);
    }
    AppInitializer.initialize(App.Companion.getInstance());
    // Starts preloading two native ad placements, identified by their keys.
    AdLoader.get("ir_result_native", (Context)App.Companion.getInstance()).preload(App.Companion.getInstance());
    AdLoader.get("ir_videolist_native", (Context)App.Companion.getInstance()).preload(App.Companion.getInstance());
    // The battery guide is posted for one second later, while the VIP prompt check runs
    // immediately.
    scheduleBatteryGuide();
    showVipPrompt();
  }
  
  /**
   * Inflates menu d and keeps the fs item in menuItem. Returning true makes the menu visible.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    Intrinsics.checkParameterIsNotNull(menu, "menu");
    MenuInflater menuInflater = getMenuInflater();
    Intrinsics.checkExpressionValueIsNotNull(menuInflater, "menuInflater");
    menuInflater.inflate(R.menu.d, menu);
    MenuItem localMainActivity = menu.findItem(R.id.fs);
    this.menuItem = localMainActivity;
    return true;
  }
  
  /**
   * Releases what onCreate and onResume set up: the receiver, any pending status poll, and the
   * float window state, which is set to false.
   */
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    BroadcastReceiver localMainActivity = (BroadcastReceiver)this.recorderReceiver;
    if (localMainActivity != null) {
      unregisterReceiver(localMainActivity);
    }
    Handler handler = this.handler;
    if (handler != null) {
      handler.removeCallbacks((Runnable)this.refreshRunnable);
    }
    FloatWindowController recorderHolder = this.floatWindowController;
    if (recorderHolder != null) {
      recorderHolder.setFloatWindowState(false);
    }
  }
  
  /**
   * Handles an intent delivered to the running activity. It maps the direction extra to a tab
   * exactly as setupFragments does, without the direction-1 analytics event, and then checks
   * fromnotify.
   */
  @Override
  public void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    try
    {
      Bundle extras = null;
      BottomNavigationView bottom_navigation;
      if (intent != null) {
        extras = intent.getExtras();
      }
      if (extras != null)
      {
        if (intent != null) {
          extras = intent.getExtras();
        } else {
          extras = null;
        }
        if (extras == null) {
          Intrinsics.throwNpe();
        }
      }
      // A direction of 1 selects l6, 2 selects l5, and any other value or no extras selects l7.
      if ((extras != null) && (extras.getInt("direction") == 1))
      {
        bottom_navigation = (BottomNavigationView)findViewCached(ViewIds.bottom_navigation);
        Intrinsics.checkExpressionValueIsNotNull(bottom_navigation, "bottom_navigation");
        bottom_navigation.setSelectedItemId(R.id.l6);
      }
      else
      {
        Bundle extras2 = null;
        if (intent != null) {
          extras2 = intent.getExtras();
        }
        if (extras2 != null)
        {
          if (intent != null) {
            extras2 = intent.getExtras();
          } else {
            extras2 = null;
          }
          if (extras2 == null) {
            Intrinsics.throwNpe();
          }
          if (extras2.getInt("direction") == 2)
          {
            bottom_navigation = (BottomNavigationView)findViewCached(ViewIds.bottom_navigation);
            Intrinsics.checkExpressionValueIsNotNull(bottom_navigation, "bottom_navigation");
            bottom_navigation.setSelectedItemId(R.id.l5);
          }
          else
          {
            bottom_navigation = (BottomNavigationView)findViewCached(ViewIds.bottom_navigation);
            Intrinsics.checkExpressionValueIsNotNull(bottom_navigation, "bottom_navigation");
            bottom_navigation.setSelectedItemId(R.id.l7);
          }
        }
        else
        {
          bottom_navigation = (BottomNavigationView)findViewCached(ViewIds.bottom_navigation);
          Intrinsics.checkExpressionValueIsNotNull(bottom_navigation, "bottom_navigation");
          bottom_navigation.setSelectedItemId(R.id.l7);
        }
      }
      // A null intent leaves extras null and selects l7 above. throwNpe then fires and is caught,
      // so no notification event is logged.
      if (intent == null) {
        Intrinsics.throwNpe();
      }
      int fromNotify = intent.getIntExtra("fromnotify", 0);
      if (fromNotify == 1) {
        Analytics.Instance.get().logEvent("notification_home");
      }
    }
    catch (Exception e1) {}
  }
  
  /**
   * Item fs logs the FAQ events and opens FaqActivity. Item rl logs the VIP entry event and opens
   * VipBIllingActivity. Any other id goes to the superclass. The handled items return true.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    Intrinsics.checkParameterIsNotNull(item, "item");
    int itemId = item.getItemId();
    Intent intent;
    if (itemId == R.id.fs)
    {
      Analytics.Instance.get().logEvent("FAQ_homepage_click");
      Analytics.Instance.get().track("FAQ_homepage_click");
      intent = new Intent(this, FaqActivity.class);
    }
    else if (itemId == R.id.rl)
    {
      Analytics.Instance.get().logEvent("vip_entry_homepage_icon");
      intent = new Intent(this, VipBIllingActivity.class);
    }
    else
    {
      return super.onOptionsItemSelected(item);
    }
    this.startActivity(intent);
    boolean bool = true;
    return bool;
  }
  
  /**
   * Only the first grant result decides success, and 0 is PackageManager.PERMISSION_GRANTED. An
   * empty result array, which the platform delivers when a request is interrupted, counts as
   * failure.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    Intrinsics.checkParameterIsNotNull(permissions, "permissions");
    Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    int value = grantResults.length;
    Analytics analytics;
    String event;
    if ((value == 0 ? false : true) && (grantResults[0] == 0))
    {
      // Only requestCode 1 swaps the permission panel for the navigation bar and drawer; other
      // codes just log. For example, requestStoragePermission(1) with read granted and write
      // denied gives [0, -1], which counts as success here.
      if (requestCode == 1)
      {
        LinearLayout ll = (LinearLayout)findViewCached(ViewIds.storage_permission_layout);
        if (ll != null) {
          ViewKt.setVisible(ll, false);
        }
        BottomNavigationView navigation = (BottomNavigationView)findViewCached(ViewIds.bottom_navigation);
        if (navigation != null) {
          ViewKt.setVisible(navigation, true);
        }
        DrawerLayout localBottomNavigationView = (DrawerLayout)findViewCached(ViewIds.drawer_layout);
        if (localBottomNavigationView != null) {
          boolean localDrawerLayout = true;
          ViewKt.setVisible(localBottomNavigationView, localDrawerLayout);
        }
      }
      analytics = Analytics.Instance.get();
      event = "permission_storage_success";
    }
    else
    {
      analytics = Analytics.Instance.get();
      event = "permission_storage_fail";
    }
    analytics.logEvent(event);
    Analytics.Instance.get().track(event);
  }
  
  /**
   * Exceptions from super.onResume are swallowed so that the refresh below still runs.
   */
  @Override
  public void onResume()
  {
    try
    {
      super.onResume();
    }
    catch (Exception e1) {}
    // Runs on every resume, so granting storage permission in system settings shows the main
    // layout on return.
    updatePermissionUi();
    // While recording with the video tab l7 checked, the float window is shown and the poll task
    // posted at once. Otherwise the window text is cleared, the window is hidden and any pending
    // poll is removed.
    boolean i = MainServiceBg.Companion.isRecording();
    if (i)
    {
      BottomNavigationView btAnim = (BottomNavigationView)findViewCached(ViewIds.bottom_navigation);
      Intrinsics.checkExpressionValueIsNotNull(btAnim, "bottom_navigation");
      MenuItem findItem = btAnim.getMenu().findItem(R.id.l7);
      Intrinsics.checkExpressionValueIsNotNull(findItem, "bottom_navigation.menu.findItem(R.id.naviga_video)");
      boolean ray = findItem.isChecked();
      if (ray)
      {
        FloatWindowController wmParams = this.floatWindowController;
        if (wmParams != null) {
          wmParams.show();
        }
        // A delay of 0 only queues the task behind the current main-thread work; it does not run
        // inline.
        this.handler.postDelayed((Runnable)this.refreshRunnable, 0L);
      }
      else
      {
        FloatWindowController controller = this.floatWindowController;
        if (controller != null)
        {
          String res = "";
          controller.setText(res);
        }
        FloatWindowController localMainActivity = this.floatWindowController;
        if (localMainActivity != null) {
          localMainActivity.hide();
        }
        this.handler.removeCallbacks((Runnable)this.refreshRunnable);
      }
    }
    else
    {
      FloatWindowController btAnim1 = this.floatWindowController;
      if (btAnim1 != null)
      {
        String res = "";
        btAnim1.setText(res);
      }
      FloatWindowController controller = this.floatWindowController;
      if (controller != null) {
        controller.hide();
      }
      this.handler.removeCallbacks((Runnable)this.refreshRunnable);
    }
    // Every resume posts ResumeTask after 1500 ms and VipPromptTask after 2500 ms on the same
    // Handler.
    Handler this_ = this.handler;
    ResumeTask tr2 = new ResumeTask(this);
    long l0 = 1500L;
    this_.postDelayed((Runnable)tr2, l0);
    Handler tr22 = this.handler;
    VipPromptTask tr3 = new VipPromptTask(this);
    l0 = 2500L;
    tr22.postDelayed((Runnable)tr3, l0);
    reportPermissionStates();
  }
  
  /**
   * Logs one on or off event each for overlay, storage and audio permission, sending every event
   * to both logEvent and track, and adds pay_user for a paid user.
   */
  public final void reportPermissionStates()
  {
    Analytics analytics;
    String event;
    PermissionChecker recorderHolder = this.getPermissionChecker();
    App captcha2 = App.Companion.getInstance();
    boolean logEvent = recorderHolder.hasOverlayPermission((Context)captcha2);
    if (!logEvent)
    {
      analytics = Analytics.Instance.get();
      event = "permission_over_the_app_off";
    }
    else
    {
      analytics = Analytics.Instance.get();
      event = "permission_over_the_app_on";
    }
    analytics.logEvent(event);
    Analytics.Instance.get().track(event);
    recorderHolder = this.getPermissionChecker();
    logEvent = recorderHolder.hasStoragePermission();
    if (!logEvent)
    {
      analytics = Analytics.Instance.get();
      event = "permission_file_off";
    }
    else
    {
      analytics = Analytics.Instance.get();
      event = "permission_file_on";
    }
    analytics.logEvent(event);
    Analytics.Instance.get().track(event);
    recorderHolder = this.getPermissionChecker();
    logEvent = recorderHolder.hasAudioPermission();
    if (!logEvent)
    {
      analytics = Analytics.Instance.get();
      event = "permission_audio_off";
    }
    else
    {
      analytics = Analytics.Instance.get();
      event = "permission_audio_on";
    }
    analytics.logEvent(event);
    Analytics.Instance.get().track(event);
    if (App.Companion.getInstance().isPaid())
    {
      Analytics.Instance.get().logEvent("pay_user");
      Analytics.Instance.get().track("pay_user");
    }
  }
  
  /**
   * Tests for screen capture support by loading MediaProjectionManager by name. When the class is
   * missing, it logs the device model and shows a dialog that back presses and outside taps cannot
   * dismiss, with handlers for OK, dismissal and cancellation.
   */
  public final void checkScreenCaptureSupport()
  {
    try
    {
      Class.forName("android.media.projection.MediaProjectionManager");
    }
    catch (ClassNotFoundException e1)
    {
      Bundle params = new Bundle();
      params.putString("model", Build.MODEL);
      Analytics.Instance.get().logEvent("general_record_start_no_support", params);
      Analytics.Instance.get().logEvent("general_record_start_no_support", params);
      com.afollestad.materialdialogs.MaterialDialog builder = new com.afollestad.materialdialogs.MaterialDialog(this, com.afollestad.materialdialogs.MaterialDialog.getDEFAULT_BEHAVIOR());
      builder.title(null, "Device Unsupported");
      builder.message(null, "Your device doesn't support for iRecorder", null);
      builder.positiveButton(Integer.valueOf(android.R.string.ok), null, new FinishActivityAction(this));
      builder.cancelable(false);
      builder.cancelOnTouchOutside(false);
      com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt.onDismiss(builder, new ActivityFinisher(this));
      com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt.onCancel(builder, new MainActivityFinisher(this));
      builder.show();
    }
  }
  
  /**
   * Shows the non-cancelable first-run guide. Its lb button is wired to GuideDialogOkListener,
   * which receives the dialog. It throws if instance is still null.
   */
  public final void showGuideDialog()
  {
    Activity localObject = instance;
    if (localObject == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mContext");
    }
    View guideView = LayoutInflater.from((Context)localObject).inflate(R.layout.bl, null, false);
    AlertDialog dialog = new AlertDialog.Builder(this).create();
    // Above SDK 23, the decor padding is zeroed and width and height are set to -1, the
    // match-parent value, so the dialog spans the window.
    if (Build.VERSION.SDK_INT > 23)
    {
      if (dialog != null)
      {
        Window window = dialog.getWindow();
        if (window != null)
        {
          View view = window.getDecorView();
          if (view != null) {
            view.setPadding(0, 0, 0, 0);
          }
        }
      }
      Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
      Window window = dialog.getWindow();
      Intrinsics.checkExpressionValueIsNotNull(window, "dialog.window");
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.height = -1;
      lp.width = -1;
      window = dialog.getWindow();
      Intrinsics.checkExpressionValueIsNotNull(window, "dialog.window");
      window.setAttributes(lp);
    }
    if (dialog != null)
    {
      Window window = dialog.getWindow();
      if (window != null) {
        // Resource ey becomes the dialog window's background, which fills any area the inflated
        // view leaves uncovered.
        window.setBackgroundDrawableResource(R.color.ey);
      }
    }
    if (dialog != null) {
      dialog.setView(guideView);
    }
    if (dialog != null) {
      dialog.setCancelable(false);
    }
    Activity mainActivity = instance;
    if (mainActivity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mContext");
    }
    // The dialog is shown and its event logged only while the activity is not finishing. The
    // button listener below is attached in either case.
    if ((mainActivity == null) || 
        (!mainActivity.isFinishing()))
    {
      Analytics.Instance.get().logEvent("homepage_guide_show");
      Analytics.Instance.get().track("homepage_guide_show");
      if (dialog != null) {
        dialog.show();
      }
    }
    TextView tv_submit = (TextView)guideView.findViewById(R.id.lb);
    tv_submit.setOnClickListener(new GuideDialogOkListener(this, dialog));
  }
  
  /**
   * Second storage permission prompt. View m1 runs FileAllowClickListener and view m2 runs
   * CancelPermissionListener, each given the dialog. The dialog shows only if the activity is not
   * finishing.
   */
  public final void showStoragePermissionDialog()
  {
    Activity localObject = instance;
    if (localObject == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mContext");
    }
    View dialogView = LayoutInflater.from((Context)localObject).inflate(R.layout.bb, null, false);
    AlertDialog dialog = new AlertDialog.Builder(this).create();
    if (dialog != null)
    {
      Window window = dialog.getWindow();
      if (window != null)
      {
        int key = R.color.ev;
        window.setBackgroundDrawableResource(key);
      }
    }
    if (dialog != null) {
      dialog.setView(dialogView);
    }
    if (dialog != null) {
      dialog.setCancelable(false);
    }
    Activity mainActivity = instance;
    if (mainActivity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mContext");
    }
    if ((mainActivity == null) || 
        (!mainActivity.isFinishing()))
    {
      if (dialog != null) {
        dialog.show();
      }
      Analytics.Instance.get().logEvent("permission_file_second_show");
      Analytics.Instance.get().track("permission_file_second_show");
    }
    TextView cancel = (TextView)dialogView.findViewById(R.id.m1);
    cancel.setOnClickListener(new FileAllowClickListener(this, dialog));
    TextView tv_cancel = (TextView)dialogView.findViewById(R.id.m2);
    tv_cancel.setOnClickListener(new CancelPermissionListener(dialog));
  }

  /**
   * Builds the property descriptors in delegate index order and then the Companion. The getters
   * rely on that order.
   */
  static
  {
    PropertyReference1Impl localPropertyReference1Impl1 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "viewModel", "getViewModel()Lcom/selnemex/recorder/ui/main/MainViewModel;");
    Reflection.property1(localPropertyReference1Impl1);
    PropertyReference1Impl localPropertyReference1Impl2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "permissionChecker", "getPermissionChecker()Lcom/afollestad/recorder/common/permissions/PermissionChecker;");
    Reflection.property1(localPropertyReference1Impl2);
    PropertyReference1Impl localPropertyReference1Impl3 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "onceOpened", "getOnceOpened()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(localPropertyReference1Impl3);
    PropertyReference1Impl localPropertyReference1Impl4 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "recordsTimes", "getRecordsTimes()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(localPropertyReference1Impl4);
    PropertyReference1Impl localPropertyReference1Impl5 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "firstOpenTime", "getFirstOpenTime()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(localPropertyReference1Impl5);
    PropertyReference1Impl localPropertyReference1Impl6 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "firstRecorder", "getFirstRecorder()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(localPropertyReference1Impl6);
    PropertyReference1Impl localPropertyReference1Impl7 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "firstFiveStar", "getFirstFiveStar()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(localPropertyReference1Impl7);
    PropertyReference1Impl localPropertyReference1Impl8 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "isKilledWhenRecording", "isKilledWhenRecording()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(localPropertyReference1Impl8);
    PropertyReference1Impl localPropertyReference1Impl9 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "onceOpenMainBattery", "getOnceOpenMainBattery()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(localPropertyReference1Impl9);
    PropertyReference1Impl localPropertyReference1Impl10 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "firstBillingPageShow", "getFirstBillingPageShow()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(localPropertyReference1Impl10);
    PropertyReference1Impl localPropertyReference1Impl11 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "secondBillingPageShow", "getSecondBillingPageShow()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(localPropertyReference1Impl11);
    PropertyReference1Impl localPropertyReference1Impl12 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "thirdBillingPageShow", "getThirdBillingPageShow()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(localPropertyReference1Impl12);
    PropertyReference1Impl localPropertyReference1Impl13 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "hasRateUs", "getHasRateUs()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(localPropertyReference1Impl13);
    PropertyReference1Impl localPropertyReference1Impl14 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "hasHDShowed", "getHasHDShowed()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(localPropertyReference1Impl14);
    PropertyReference1Impl localPropertyReference1Impl15 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "hasAdvanShowed", "getHasAdvanShowed()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(localPropertyReference1Impl15);
    PropertyReference1Impl localPropertyReference1Impl16 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "secondFiveShowed", "getSecondFiveShowed()Lcom/afollestad/rxkprefs/Pref;");
    Reflection.property1(localPropertyReference1Impl16);
    delegates = new KProperty[] { localPropertyReference1Impl1, localPropertyReference1Impl2, localPropertyReference1Impl3, localPropertyReference1Impl4, localPropertyReference1Impl5, localPropertyReference1Impl6, localPropertyReference1Impl7, localPropertyReference1Impl8, localPropertyReference1Impl9, localPropertyReference1Impl10, localPropertyReference1Impl11, localPropertyReference1Impl12, localPropertyReference1Impl13, localPropertyReference1Impl14, localPropertyReference1Impl15, localPropertyReference1Impl16 };
    companion = new Companion(null);
  }
  
  /**
   * Binds each Pref delegate to its Koin qualifier name; nothing is resolved until its getter is
   * first called. new Handler() attaches to the constructing thread's looper, and the poll task is
   * made once for the activity's whole life.
   */
  public MainActivity()
  {
    StringQualifier onceOpenedQualifier = org.koin.core.qualifier.QualifierKt.named("once_opened");
    this.onceOpened$delegate = LazyKt.lazy(new ComponentServiceInjectorA(this, onceOpenedQualifier, null));
    StringQualifier recordsTimesQualifier = org.koin.core.qualifier.QualifierKt.named("record_times");
    this.recordsTimes$delegate = LazyKt.lazy(new ComponentServiceInjectorB(this, recordsTimesQualifier, null));
    StringQualifier firstTimeQualifier = org.koin.core.qualifier.QualifierKt.named("first_time");
    this.firstOpenTime$delegate = LazyKt.lazy(new ComponentServiceInjectorC(this, firstTimeQualifier, null));
    StringQualifier successRecordQualifier = org.koin.core.qualifier.QualifierKt.named("success_record");
    this.firstRecorder$delegate = LazyKt.lazy(new ComponentServiceInjectorD(this, successRecordQualifier, null));
    StringQualifier successShowFiveQualifier = org.koin.core.qualifier.QualifierKt.named("success_showfive");
    this.firstFiveStar$delegate = LazyKt.lazy(new ComponentServiceInjectorE(this, successShowFiveQualifier, null));
    StringQualifier recordKillQualifier = org.koin.core.qualifier.QualifierKt.named("record_kill");
    this.isKilledWhenRecording$delegate = LazyKt.lazy(new ComponentServiceInjectorF(this, recordKillQualifier, null));
    StringQualifier onceOpenedMainBatteryQualifier = org.koin.core.qualifier.QualifierKt.named("once_opened_main_battery");
    this.onceOpenMainBattery$delegate = LazyKt.lazy(new ComponentServiceInjectorG(this, onceOpenedMainBatteryQualifier, null));
    StringQualifier firstBillingShowQualifier = org.koin.core.qualifier.QualifierKt.named("first_billing_show");
    this.firstBillingPageShow$delegate = LazyKt.lazy(new ComponentServiceInjectorH(this, firstBillingShowQualifier, null));
    StringQualifier secondBillingShowQualifier = org.koin.core.qualifier.QualifierKt.named("second_billing_show");
    this.secondBillingPageShow$delegate = LazyKt.lazy(new ServiceInjectorFirst(this, secondBillingShowQualifier, null));
    StringQualifier thirdBillingShowQualifier = org.koin.core.qualifier.QualifierKt.named("third_billing_show");
    this.thirdBillingPageShow$delegate = LazyKt.lazy(new ServiceInjectorSecond(this, thirdBillingShowQualifier, null));
    StringQualifier rateUsQualifier = org.koin.core.qualifier.QualifierKt.named("rate_us");
    this.hasRateUs$delegate = LazyKt.lazy(new ServiceInjectorThird(this, rateUsQualifier, null));
    StringQualifier hdRecommQualifier = org.koin.core.qualifier.QualifierKt.named("hd_recomm");
    this.hasHDShowed$delegate = LazyKt.lazy(new ServiceInjectorFourth(this, hdRecommQualifier, null));
    StringQualifier advRecommQualifier = org.koin.core.qualifier.QualifierKt.named("adv_recomm");
    this.hasAdvanShowed$delegate = LazyKt.lazy(new ServiceInjectorFifth(this, advRecommQualifier, null));
    StringQualifier secShowDialogQualifier = org.koin.core.qualifier.QualifierKt.named("sec_show_dialog");
    this.secondFiveShowed$delegate = LazyKt.lazy(new ServiceInjectorSixth(this, secShowDialogQualifier, null));
    this.handler = new Handler();
    this.refreshRunnable = new StatusPollTask(this);
  }
  
  /**
   * Static accessors that let helper classes reach this activity's fields and methods, each
   * forwarding straight to the member it names.
   */
  public static final BillingManager access$getRecorderHolder$p(MainActivity activity)
  {
    return activity.recorderHolder;
  }
  
  public static final void access$showRateDialog(MainActivity activity, int reasonRes)
  {
    activity.showRateDialog(reasonRes);
  }
  
  public static final void access$showFragment(MainActivity activity, Fragment fragment, String tag)
  {
    activity.showFragment(fragment, tag);
  }
  
  public static final void access$setRecorderHolder$p(MainActivity activity, BillingManager value)
  {
    activity.recorderHolder = value;
  }
  
  public static final void access$showFeedbackDialog(MainActivity activity, boolean isFile)
  {
    activity.showFeedbackDialog(isFile);
  }
  
  public static final AdvancedToolsFragment access$getEditorFragment$p(MainActivity activity)
  {
    return activity.editorFragment;
  }
  
  public static final Pref access$getFirstFiveStar(MainActivity activity)
  {
    return activity.getFirstFiveStar();
  }
  
  public static final Pref access$getFirstOpenTime(MainActivity activity)
  {
    return activity.getFirstOpenTime();
  }
  
  public static final Pref access$getFirstRecorder(MainActivity activity)
  {
    return activity.getFirstRecorder();
  }
  
  public static final Handler access$getHandler$p(MainActivity activity)
  {
    return activity.handler;
  }
  
  public static final Pref access$getHasAdvanShowed(MainActivity activity)
  {
    return activity.getHasAdvanShowed();
  }
  
  public static final Pref access$getHasHDShowed(MainActivity activity)
  {
    return activity.getHasHDShowed();
  }
  
  public static final Pref access$getHasRateUs(MainActivity activity)
  {
    return activity.getHasRateUs();
  }
  
  public static final HomeFragment access$getHomeFragment$p(MainActivity activity)
  {
    return activity.homeFragment;
  }
  
  public static final FloatWindowController access$getFloatWindowController$p(MainActivity activity)
  {
    return activity.floatWindowController;
  }
  
  public static final StatusPollTask access$getRefreshRunnable$p(MainActivity activity)
  {
    return activity.refreshRunnable;
  }
  
  public static final Pref access$getOnceOpened(MainActivity activity)
  {
    return activity.getOnceOpened();
  }
  
  public static final Pref access$getRecordsTimes(MainActivity activity)
  {
    return activity.getRecordsTimes();
  }
  
  public static final Pref access$getSecondFiveShowed(MainActivity activity)
  {
    return activity.getSecondFiveShowed();
  }
  
  public static final SettingsFragment access$getSettingsFragment$p(MainActivity activity)
  {
    return activity.settingsFragment;
  }
  
  public static final ShotcutListFragment access$getDownloadFragment$p(MainActivity activity)
  {
    return activity.downloadFragment;
  }
  
  /**
   * Returns instance as it is, which may be null. Companion.get is the variant that throws
   * instead.
   */
  public static final MainActivity getInstance()
  {
    return instance;
  }
  
  public static final Pref access$isKilledWhenRecording(MainActivity activity)
  {
    return activity.isKilledWhenRecording();
  }
  
  public static final void access$openWebsite(MainActivity activity)
  {
    activity.openWebsite();
  }
  
  public static final void access$showExitDialog(MainActivity activity)
  {
    activity.showExitDialog();
  }
  
  public static final void access$showStoragePermissionDialog(MainActivity activity)
  {
    activity.showStoragePermissionDialog();
  }
  
  public static final void access$updateStorageInfo(MainActivity activity)
  {
    activity.updateStorageInfo();
  }
  
  public static final void access$openMarketPublisher(MainActivity activity)
  {
    activity.openMarketPublisher();
  }
  
  /**
   * Static entry points for reaching the current MainActivity.
   */
  public static final class Companion
  {
    public Companion() {}
    
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
    
    /**
     * Returns the current instance and throws UninitializedPropertyAccessException if none has
     * been created yet.
     */
    public final MainActivity get()
    {
      MainActivity activity = MainActivity.getInstance();
      if (activity == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
      }
      return activity;
    }
    
    /**
     * The most recently created activity, or null before the first one.
     */
    public static final MainActivity getInstance()
    {
      return MainActivity.instance;
    }
  }
  
  /**
   * Reacts to the two actions registered in registerRecorderReceiver. A null intent or any other
   * action does nothing.
   */
  private final class RecorderReceiver
          extends BroadcastReceiver
  {
    public RecorderReceiver() {}
    
    @Override
    public void onReceive(Context context, Intent intent)
    {
      String getAction3;
      if (intent != null) {
        getAction3 = intent.getAction();
      } else {
        getAction3 = null;
      }
      String ev = "start_receive_recorder";
      // Intrinsics.areEqual accepts a null action and simply compares unequal, so a null intent
      // falls through to the stop check.
      boolean equal = Intrinsics.areEqual((Object)ev, (Object)getAction3);
      if (!equal)
      {
        String stopAction = "stop_receive_recorder";
        String currentAction = null;
        if (intent != null) {
          currentAction = intent.getAction();
        }
        boolean compl = Intrinsics.areEqual((Object)stopAction, (Object)currentAction);
        if (compl)
        {
          // On the stop action, cancels the pending status poll and hides the float window.
          Handler handler1 = MainActivity.this.handler;
          if (handler1 != null) {
            Runnable refreshRunnable = (Runnable)MainActivity.this.refreshRunnable;
            handler1.removeCallbacks(refreshRunnable);
          }
          FloatWindowController ev6 = MainActivity.this.floatWindowController;
          if (ev6 != null) {
            ev6.hide();
          }
        }
      } else {
        // On the start action, posts the poll task at once and shows the float window only if the
        // video tab l7 is checked, the same rule onResume applies.
        Handler mainHandler = MainActivity.this.handler;
        Runnable refreshRunnable = (Runnable)MainActivity.this.refreshRunnable;
        mainHandler.postDelayed(refreshRunnable, 0L);
        BottomNavigationView ev5 = (BottomNavigationView)MainActivity.this.findViewCached(ViewIds.bottom_navigation);
        Intrinsics.checkExpressionValueIsNotNull(ev5, "bottom_navigation");
        MenuItem getAction5 = ev5.getMenu().findItem(R.id.l7);
        Intrinsics.checkExpressionValueIsNotNull(getAction5, "bottom_navigation.menu.findItem(R.id.naviga_video)");
        boolean videoTabChecked = getAction5.isChecked();
        if (videoTabChecked)
        {
          FloatWindowController showRecommendDialog = MainActivity.this.floatWindowController;
          if (showRecommendDialog != null) {
            showRecommendDialog.show();
          }
        }
      }
    }
  }
}
