/*
 * An Android Application subclass that, in onCreate, starts remote config, ads, crash reporting,
 * Firebase and Koin, then creates notification channels and records when the app was first opened.
 * It holds eight Lazy fields, and six getters unwrap them into Pref handles for the purchase
 * flags, the two prices, the first-open flag and time, and the firstRecorder flag. The reads in
 * onCreate come after startKoin. A static instance, set early in onCreate, lets the Companion
 * reach those prefs from anywhere. Every VIP-style check reduces to isPurchased. The class also
 * trims Glide's memory on system pressure and re-applies the chosen language when the
 * configuration changes.
 */
package com.selnemex.recorder;

import android.content.Context;
import android.content.res.Configuration;

import com.afollestad.rxkprefs.Pref;
import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.tencent.bugly.crashreport.CrashReport;

import core.lib.shared.app.FlagsModule;
import app.prefs.flags.LanguageFlags;
import core.lib.shared.app.PrefsModule;
import app.analytics.Analytics;
import app.analytics.Utils;
import app.di.AppModules;
import app.config.fetch.RemoteConfigHolder;
import app.notification.NotificationFactory;
import app.notification.NotificationModuleKt;
import app.inject.AdConfigProvider;
import app.inject.LazyInjectG;
import app.inject.LazyInjectA;
import app.inject.AppModuleSetup;
import app.inject.LazyInjectE;
import app.inject.LazyInjectD;
import app.inject.LazyInjectH;
import app.inject.LazyInjectC;
import app.inject.LazyInjectJ;
import app.inject.LazyInjectF;
import app.inject.LazyInjectB;
import app.di2.CoreModuleHolder;
import app.di2.ViewModelModuleHolder;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import java.util.List;
import java.util.Locale;

import kit.ads.AdConfig;
import kit.ads.core.AdNetworks;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The main application class.
 *
 */
public final class App extends com.afollestad.recorder.common.App {

  public static Locale locale;
  /**
   * Set in onCreate and null before it; getInstance passes the null through, while requireInstance
   * and Companion.getInstance turn it into an UninitializedPropertyAccessException.
   */
  public static App instance;
  public static final Companion Companion;
  /**
   * Each Lazy wraps a Pref made by the initializer given in the constructor; kotlin's lazy runs
   * that initializer on the first getValue and caches its result for later reads.
   */
  public final Lazy alreadySubs;
  public final Lazy subsPrice;
  public final Lazy inAppsPrice;
  public final Lazy firstOpenTime;
  public final Lazy firstOpen;
  public final Lazy onceOpened;

  public final Lazy alreadyInApps;
  /**
   * Descriptors in a fixed order: 0 alreadySubs, 1 subsPrice, 2 inAppsPrice, 3 firstOpenTime, 4
   * firstOpen, 5 onceOpened, 6 alreadyInApps, 7 firstRecorder, 8 the notifications local in
   * onCreate. The index each getter reads must match this order.
   */
  public static final KProperty[] $$delegatedProperties;

  public static final App getInstance() {
    return instance;
  }

  /**
   * Unlike getInstance, this never returns null; calling it before onCreate has assigned instance
   * throws instead.
   */
  public static final App requireInstance() {
    Companion companion = App.Companion;
    App app = App.instance;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("instance");
      throw null;
    }
    return app;
  }

  public final void initCrashReporting(Context context) {
    CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, new CrashReport.UserStrategy(context));
  }

  public final Pref<Long> getFirstOpenTime() {
    Lazy lazy = this.firstOpenTime;
    KProperty property = $$delegatedProperties[3];
    return (Pref) lazy.getValue();
  }

  public final Pref<Boolean> getFirstOpen() {
    Lazy lazy = this.firstOpen;
    KProperty property = $$delegatedProperties[4];
    return (Pref) lazy.getValue();
  }

  private final Pref<Boolean> getAlreadyInApps() {
    Lazy lazy = this.alreadyInApps;
    KProperty property = $$delegatedProperties[6];
    return (Pref) lazy.getValue();
  }

  /**
   * Public pass-through to the private getter, used by Companion.oneTimePurchase.
   */
  public final Pref<Boolean> getAlreadyInAppsValue() {
    return this.getAlreadyInApps();
  }

  public final Pref<Boolean> getFirstRecorder() {
    Lazy lazy = this.firstRecorder;
    KProperty property = $$delegatedProperties[7];
    return (Pref) lazy.getValue();
  }

  /**
   * Built under the success_record qualifier. Other classes reach it through the static
   * access$getFirstRecorderPref bridge.
   */
  public final Lazy firstRecorder;

  @Override
  public void onCreate() {
    super.onCreate();
    // Assigned before every later step, so any code those steps run can already reach the App
    // through requireInstance or the Companion.
    instance = this;
    com.afollestad.recorder.common.App.Companion.init(this);
    RemoteConfigHolder.fetch();
    this.initAds();
    this.initCrashReporting(this);
    // The module list is wrapped in a Ref.ObjectRef so it can be handed to AppModuleSetup together
    // with this App.
    Ref.ObjectRef modules = new Ref.ObjectRef<>();
    modules.element =
        kotlin.collections.CollectionsKt.listOf(
            new org.koin.core.module.Module[] {
              com.afollestad.recorder.engine.EngineModule.getModule(),
              FlagsModule.getModule(),
              NotificationModuleKt.getMODULE(),
              PrefsModule.getModule(),
              AppModules.getModule(),
              CoreModuleHolder.getModule(),
              ViewModelModuleHolder.getModule()
            });
    FirebaseApp.initializeApp(this);
    // Koin is started only after the full module list exists. The notification factory and the
    // first-open prefs read below come after this call.
    org.koin.core.context.ContextFunctionsKt.startKoin(new AppModuleSetup(this, modules));
    // A local lazy that is read at once, so the factory is resolved here and createChannels runs
    // on every process start.
    Lazy notifications = LazyKt.lazy(new LazyInjectJ(this, null, null));
    KProperty property = $$delegatedProperties[8];
    NotificationFactory factory = (NotificationFactory) notifications.getValue();
    factory.createChannels();
    // On the first launch the flag is false, so the current time is stored and then the flag is
    // set. Later launches skip the block, and firstOpenTime keeps the first value.
    if (!(Boolean) this.getFirstOpen().get()) {
      this.getFirstOpenTime().set(System.currentTimeMillis());
      this.getFirstOpen().set(true);
    }

    // Runs after the first-open block, so on a first launch the computed difference is close to
    // zero and the user stays new.
    this.updateAppOpen();
  }

  private final Pref<Boolean> getAlreadySubs() {
    Lazy lazy = this.alreadySubs;
    KProperty property = $$delegatedProperties[0];
    return (Pref) lazy.getValue();
  }

  public final Pref<Boolean> getAlreadySubsValue() {
    return this.getAlreadySubs();
  }

  public final Pref<String> getSubsPrice() {
    Lazy lazy = this.subsPrice;
    KProperty property = $$delegatedProperties[1];
    return (Pref) lazy.getValue();
  }

  public final Pref<String> getInAppsPrice() {
    Lazy lazy = this.inAppsPrice;
    KProperty property = $$delegatedProperties[2];
    return (Pref) lazy.getValue();
  }

  public final void initAds() {
    AdConfig.Builder builder = new AdConfig.Builder();
    builder.setKey("YOUR_AD_KEY");
    builder.setAppId("YOUR_ADMOB_APP_ID");
    AdNetworks.init(new AdConfigProvider(this), this, builder.build());
  }

  /**
   * Static bridge that lets other classes read the private-backed firstRecorder pref of a given
   * App.
   */
  public static final Pref<Boolean> access$getFirstRecorderPref(App app) {
    return app.getFirstRecorder();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    Glide.get(this).clearMemory();
  }

  @Override
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    // 20 is the "UI hidden" trim level
    if (level == 20) {
      Glide.get(this).clearMemory();
    }
    // trimMemory receives every level, including 20, right after that level's full clear.
    Glide.get(this).trimMemory(level);
  }

  public final void updateAppOpen() {
    if (Analytics.Companion.getInstance().isNewUser()) {
      long difference = System.currentTimeMillis() - (long) this.getFirstOpenTime().get();
      // at least one day (in milliseconds) since the first open
      if (difference >= 86400000L) {
        Analytics analytics = Analytics.Companion.getInstance();
        if (analytics != null) {
          analytics.setNewUser(false);
        }
      }
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {

    super.onConfigurationChanged(newConfig);
    Locale sysLocale;
    // Index 0 means follow the system locale; any other index selects from LanguageFlags.locales,
    // so indices must stay within that list.
    if (Utils.getInstance(this).getLanguageIndex() == 0) sysLocale = Utils.getLocale(this);

    else sysLocale = LanguageFlags.locales.get(Utils.getInstance(this).getLanguageIndex());

    // A null locale leaves the current locale untouched.
    if (sysLocale != null) {
      Utils.setLocale(this, sysLocale);
    }
  }

  public final boolean isPurchased() {
    // With a subscription recorded this returns true without reading the in-app pref. Otherwise
    // the in-app flag decides, so subs=false with inapp=true gives true and both false gives
    // false.
    return (!(Boolean) this.getAlreadySubs().get())
        ? (Boolean) this.getAlreadyInApps().get()
        : true;
  }

  // The VIP checks the screens make, all answered from the purchase prefs that billing writes.
  public final boolean isPaid() {
    return this.isPurchased();
  }

  public final boolean isPro() {
    return this.isPurchased();
  }

  public final boolean isVip() {
    return this.isPurchased();
  }

  public final boolean isVipUser() {
    return this.isPurchased();
  }

  public final boolean isPremium() {
    return this.isPurchased();
  }

  /** The purchase prefs are held by the App itself. */
  public final App getPrefs() {
    return this;
  }

  /** Asks the user to exempt the app from battery optimisation, through the battery guide. */
  public final void ignoreBatteryOptimization(android.app.Activity activity) {
    activity.startActivity(new android.content.Intent(activity, com.selnemex.recorder.batteryoptimisiom.BatteryGuideActivity.class));
  }

  /** Ads are hidden once a subscription is recorded. */
  public final Pref<Boolean> getHideAdsPref() {
    // This is the same Pref as Companion.subscription(), so a one-time purchase alone does not
    // flip this pref.
    return this.getAlreadySubs();
  }

  public final Pref<String> getSubsPriceValue() {
    return this.getSubsPrice();
  }

  static {
    KProperty[] properties =
        new KProperty[] {
          Reflection.property1(
              new PropertyReference1Impl(
                  Reflection.getOrCreateKotlinClass(App.class),
                  "alreadySubs",
                  "getAlreadySubs()Lcom/afollestad/rxkprefs/Pref;")),
          Reflection.property1(
              new PropertyReference1Impl(
                  Reflection.getOrCreateKotlinClass(App.class),
                  "subsPrice",
                  "getSubsPrice()Lcom/afollestad/rxkprefs/Pref;")),
          Reflection.property1(
              new PropertyReference1Impl(
                  Reflection.getOrCreateKotlinClass(App.class),
                  "inAppsPrice",
                  "getInAppsPrice()Lcom/afollestad/rxkprefs/Pref;")),
          Reflection.property1(
              new PropertyReference1Impl(
                  Reflection.getOrCreateKotlinClass(App.class),
                  "firstOpenTime",
                  "getFirstOpenTime()Lcom/afollestad/rxkprefs/Pref;")),
          Reflection.property1(
              new PropertyReference1Impl(
                  Reflection.getOrCreateKotlinClass(App.class),
                  "firstOpen",
                  "getFirstOpen()Lcom/afollestad/rxkprefs/Pref;")),
          Reflection.property1(
              new PropertyReference1Impl(
                  Reflection.getOrCreateKotlinClass(App.class),
                  "onceOpened",
                  "getOnceOpened()Lcom/afollestad/rxkprefs/Pref;")),
          Reflection.property1(
              new PropertyReference1Impl(
                  Reflection.getOrCreateKotlinClass(App.class),
                  "alreadyInApps",
                  "getAlreadyInApps()Lcom/afollestad/rxkprefs/Pref;")),
          Reflection.property1(
              new PropertyReference1Impl(
                  Reflection.getOrCreateKotlinClass(App.class),
                  "firstRecorder",
                  "getFirstRecorder()Lcom/afollestad/rxkprefs/Pref;")),
          (KProperty)
              Reflection.property0(
                  new PropertyReference0Impl(
                      Reflection.getOrCreateKotlinClass(App.class),
                      "notifications",
                      "<v#0>"))
        };
    $$delegatedProperties = properties;
    // Companion is created when the class loads, but its getInstance-based methods still need
    // onCreate to have run first.
    Companion = new Companion((DefaultConstructorMarker) (null));
  }

  /** Whether the ad kit may show ads at all, kept in the settings store; on until turned off. */
  public static final Pref<Boolean> adsEnabled(App app) {
    // RxkPrefs is resolved from the Koin root scope on each call, so this depends on onCreate
    // having started Koin.
    return ((com.afollestad.rxkprefs.RxkPrefs) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(app).getRootScope()
        .get(Reflection.getOrCreateKotlinClass(com.afollestad.rxkprefs.RxkPrefs.class), null, null)).a("ads_enabled", true);
  }

  public final Pref<String> getInAppsPriceValue() {
    return this.getInAppsPrice();
  }

  public App() {
    // Only the Lazy wrappers are built here and nothing is resolved, since the constructor runs
    // before onCreate starts Koin. Each field gets its own named qualifier, so renaming a
    // qualifier changes which definition that field asks for.
    StringQualifier subscripQualifier = QualifierKt.named("subscrip");
    this.alreadySubs = LazyKt.lazy(new LazyInjectA(this, subscripQualifier, null));
    StringQualifier pricesQualifier = QualifierKt.named("prices");
    this.subsPrice = LazyKt.lazy(new LazyInjectB(this, pricesQualifier, null));
    StringQualifier inAppPricesQualifier = QualifierKt.named("inapp_prices");
    this.inAppsPrice = LazyKt.lazy(new LazyInjectC(this, inAppPricesQualifier, null));
    StringQualifier firstTimeQualifier = QualifierKt.named("first_time");
    this.firstOpenTime = LazyKt.lazy(new LazyInjectD(this, firstTimeQualifier, null));
    StringQualifier firstOpenQualifier = QualifierKt.named("first_open");
    this.firstOpen = LazyKt.lazy(new LazyInjectE(this, firstOpenQualifier, null));
    StringQualifier onceOpenedQualifier = QualifierKt.named("once_opened");
    this.onceOpened = LazyKt.lazy(new LazyInjectF(this, onceOpenedQualifier, null));
    StringQualifier inAppAlreadyQualifier = QualifierKt.named("inapp_already");
    this.alreadyInApps = LazyKt.lazy(new LazyInjectG(this, inAppAlreadyQualifier, null));
    StringQualifier successRecordQualifier = QualifierKt.named("success_record");
    this.firstRecorder = LazyKt.lazy(new LazyInjectH(this, successRecordQualifier, null));
  }

  /**
   * Returns the static locale field as it stands, which may be null.
   */
  public static final Locale getLocale() {
    return locale;
  }

  public static final class Companion {

    public final Locale getLocale() {
      return App.getLocale();
    }

    /**
     * Same check as requireInstance: throws when called before onCreate has set instance.
     */
    public final App getInstance() {
      App app = App.getInstance();
      if (app == null) {
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
      }
      return app;
    }

    public final App get() {
      return this.getInstance();
    }

    // The purchase prefs billing writes.
    public final Pref<Boolean> subscription() {
      return this.getInstance().getAlreadySubsValue();
    }

    public final Pref<Boolean> oneTimePurchase() {
      return this.getInstance().getAlreadyInAppsValue();
    }

    /**
     * Reads through getInstance, so each of these price and purchase accessors also throws before
     * onCreate.
     */
    public final Pref<String> subsPrice() {
      return this.getInstance().getSubsPriceValue();
    }

    public final Pref<String> inAppPrice() {
      return this.getInstance().getInAppsPriceValue();
    }

    public Companion() {}

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
