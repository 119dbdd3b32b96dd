package app.prefs.flags;

import app.prefs.settings.ControlsNotificationSetting;
import app.prefs.settings.SettingsStore;
import g.Unit;
import g.f.a.Function1;
import g.f.b.Intrinsics;
import g.f.b.Lambda;
import g.f.b.Reflection;
import j.b.c.b.BeanDefinition;
import j.b.c.b.Kind;
import j.b.c.b.Options;
import j.b.c.b.d_2;
import j.b.c.f.Module;
import j.b.c.h.b_2;
import j.b.c.h.c_2;

/* Module body that registers the settings store as a single and every named preference as a factory. */
public final class SettingsModule extends Lambda implements Function1 {
    /**
     * Shared instance. The class holds no fields, so one object can be handed to every caller that
     * needs this module body.
     */
    public static final SettingsModule INSTANCE = new SettingsModule();

    public SettingsModule() {
        // Arity 1 matches invoke, which takes exactly one argument: the module being filled.
        super(1);
    }

    /**
     * Registers one SettingsStore as a Single, then 45 named entries as Factory definitions. Every
     * named entry is declared under the same type, ControlsNotificationSetting. The name passed to
     * b_2.a is the only thing that tells them apart, so a lookup must give both the type and the
     * exact name string. Each name string occurs once in this method. Declarations run in source
     * order on the same module.
     */
    public final void declareSettings(Module moduleDeclaration) {
        // Fails fast on a null receiver, before any definition is added, so a null call leaves the
        // module untouched.
        Intrinsics.checkParameterIsNotNull(moduleDeclaration, "$receiver");
        SettingsStoreProvider settingsStoreProvider = SettingsStoreProvider.INSTANCE;
        d_2 rootScope = d_2.a;
        Kind singleKind = Kind.Single;
        // The store definition gets a null name, unlike every entry below. It is told apart by its
        // type SettingsStore alone, and it is the only definition here of that type.
        BeanDefinition settingsDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SettingsStore.class));
        settingsDefinition.setDefinition(settingsStoreProvider);
        // Kind.Single, so the one provider is meant to back a single shared store. The entries
        // below use Kind.Factory instead.
        settingsDefinition.setKind(singleKind);
        // This uses the two-argument Options constructor. Every later declaration uses the
        // four-argument form (false, false, 1, null). Keep the store's form distinct from the
        // entries' form if either is edited.
        moduleDeclaration.declareDefinition(settingsDefinition, new Options(false, false));
        DarkMode darkMode = DarkMode.INSTANCE;
        // The name built here becomes the lookup key for this entry. Changing the string changes
        // which key callers must ask for, so it has to stay in step with every place that resolves
        // it.
        c_2 n = b_2.a("dark_mode");
        rootScope = d_2.a;
        Kind factoryKind = Kind.Factory;
        // The declared type is ControlsNotificationSetting for every named entry, whatever class
        // supplies the definition. DarkMode, FrameRate, Prices and the rest all register under
        // this one type.
        BeanDefinition definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(darkMode);
        // Kind.Factory, unlike the Single store above, so each resolution of this name goes back
        // to the supplied definition rather than reusing one object.
        definition.setKind(factoryKind);
        // Every named entry is declared with the same Options arguments. A new entry should copy
        // this call as it stands so it is registered the same way as the others.
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        // From here on each entry repeats the same five steps: build the name, pick Factory,
        // create the definition under ControlsNotificationSetting, attach the provider, declare
        // it. Only the provider object and the name string differ between blocks.
        DarkModeAutomatic darkModeAutomatic = DarkModeAutomatic.INSTANCE;
        // The key strings are lower case with underscores, except where written otherwise below.
        // Lookups compare against the string exactly as written.
        n = b_2.a("dark_mode_automatic");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(darkModeAutomatic);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        DarkModeAutomaticStart darkModeAutomaticStart = DarkModeAutomaticStart.INSTANCE;
        n = b_2.a("dark_mode_automatic_start");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(darkModeAutomaticStart);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        DarkModeAutomaticEnd darkModeAutomaticEnd = DarkModeAutomaticEnd.INSTANCE;
        // The start and end entries are registered as separate names next to
        // "dark_mode_automatic". Each one is resolved on its own key.
        n = b_2.a("dark_mode_automatic_end");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(darkModeAutomaticEnd);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        FrameRate frameRate = FrameRate.INSTANCE;
        n = b_2.a("frame_rate");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(frameRate);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        RecordResolutionWidthSetting recordResolutionWidth = RecordResolutionWidthSetting.INSTANCE;
        // Width and height are registered under separate keys, with "resolution_value" declared
        // between them. The order of declaration does not join them; each is looked up by its own
        // name.
        n = b_2.a("record_resolution_width");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(recordResolutionWidth);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        ResolutionValueSetting resolutionValue = ResolutionValueSetting.INSTANCE;
        n = b_2.a("resolution_value");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(resolutionValue);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        RecordResolutionHeightSetting recordResolutionHeight = RecordResolutionHeightSetting.INSTANCE;
        n = b_2.a("record_resolution_height");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(recordResolutionHeight);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        BitRateSetting bitRate = BitRateSetting.INSTANCE;
        n = b_2.a("bit_rate");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(bitRate);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        AudioBitRateSetting audioBitRate = AudioBitRateSetting.INSTANCE;
        n = b_2.a("audio_bit_rate");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(audioBitRate);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        CountdownSetting countdown = CountdownSetting.INSTANCE;
        n = b_2.a("countdown");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(countdown);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        OrientationSetting orientation = OrientationSetting.INSTANCE;
        n = b_2.a("orientation");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(orientation);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        RecordingsFolderSetting recordingsFolder = RecordingsFolderSetting.INSTANCE;
        n = b_2.a("recordings_folder");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(recordingsFolder);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        ShortcutsFolderSetting shortcutsFolder = ShortcutsFolderSetting.INSTANCE;
        // The key is the literal "shotcuts_folder", spelled exactly like this. The provider is
        // ShortcutsFolderSetting. Any lookup of this entry must pass this exact string, not one
        // built from the class name.
        n = b_2.a("shotcuts_folder");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(shortcutsFolder);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        RecordAudioSetting recordAudio = RecordAudioSetting.INSTANCE;
        n = b_2.a("record_audio");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(recordAudio);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        FloatShowSetting floatShow = FloatShowSetting.INSTANCE;
        // The key "floatshow" has no underscore. "show_floatball" further down is a separate key
        // with a separate provider.
        n = b_2.a("floatshow");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(floatShow);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        StopOnScreenOffSetting stopOnScreenOff = StopOnScreenOffSetting.INSTANCE;
        n = b_2.a("stop_on_screen_off");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(stopOnScreenOff);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        AlwaysShowControlsSetting alwaysShowControls = AlwaysShowControlsSetting.INSTANCE;
        // The key is the full "always_show_controls_notification". It is longer than the
        // provider's class name, so it cannot be built from that name.
        n = b_2.a("always_show_controls_notification");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(alwaysShowControls);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        StopOnShakeSetting stopOnShake = StopOnShakeSetting.INSTANCE;
        n = b_2.a("stop_on_shake");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(stopOnShake);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        VideoPlayerNeedWizardSetting videoPlayerNeedWizard = VideoPlayerNeedWizardSetting.INSTANCE;
        // These three keys, "videoplayerneedwizard", "videoplayerwizardcnt" and
        // "videoplayerwizardtime", are written without separators. They must be matched character
        // for character.
        n = b_2.a("videoplayerneedwizard");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(videoPlayerNeedWizard);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        VideoPlayerWizardCountSetting videoPlayerWizardCount = VideoPlayerWizardCountSetting.INSTANCE;
        n = b_2.a("videoplayerwizardcnt");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(videoPlayerWizardCount);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        VideoPlayerWizardTimeSetting videoPlayerWizardTime = VideoPlayerWizardTimeSetting.INSTANCE;
        n = b_2.a("videoplayerwizardtime");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(videoPlayerWizardTime);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        ShowFloatball showFloatball = ShowFloatball.INSTANCE;
        n = b_2.a("show_floatball");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(showFloatball);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        SuccessRecord successRecord = SuccessRecord.INSTANCE;
        n = b_2.a("success_record");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(successRecord);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        SuccessShowFive successShowFive = SuccessShowFive.INSTANCE;
        n = b_2.a("success_showfive");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(successShowFive);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        HasRecord hasRecord = HasRecord.INSTANCE;
        n = b_2.a("has_record");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(hasRecord);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        Prices prices = Prices.INSTANCE;
        // "prices" and "inapp_prices" below are distinct keys with distinct providers. Resolving
        // one never yields the other.
        n = b_2.a("prices");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(prices);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        Subscrip subscrip = Subscrip.INSTANCE;
        // The key is the literal "subscrip", written exactly as in the class name.
        n = b_2.a("subscrip");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(subscrip);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        NewUser newUser = NewUser.INSTANCE;
        n = b_2.a("new_user");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(newUser);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        FirstTime firstTime = FirstTime.INSTANCE;
        // "first_time", "first_open" and "once_opened" are three separate keys. Each resolves to
        // its own provider.
        n = b_2.a("first_time");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(firstTime);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        FirstOpen firstOpen = FirstOpen.INSTANCE;
        n = b_2.a("first_open");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(firstOpen);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        OnceOpened onceOpened = OnceOpened.INSTANCE;
        n = b_2.a("once_opened");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(onceOpened);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        OnceOpenedMainBattery onceOpenedMainBattery = OnceOpenedMainBattery.INSTANCE;
        // "once_opened_main_battery" is its own key, apart from "once_opened" above. A lookup by
        // the shorter name does not reach this entry.
        n = b_2.a("once_opened_main_battery");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(onceOpenedMainBattery);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        InappPrices inappPrices = InappPrices.INSTANCE;
        n = b_2.a("inapp_prices");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(inappPrices);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        InappAlready inappAlready = InappAlready.INSTANCE;
        n = b_2.a("inapp_already");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(inappAlready);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        InappStart inappStart = InappStart.INSTANCE;
        n = b_2.a("inapp_start");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(inappStart);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        RecordKill recordKill = RecordKill.INSTANCE;
        n = b_2.a("record_kill");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(recordKill);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        VideoWatermark videoWatermark = VideoWatermark.INSTANCE;
        n = b_2.a("video_watermark");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(videoWatermark);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        RecordTimes recordTimes = RecordTimes.INSTANCE;
        n = b_2.a("record_times");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(recordTimes);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        FirstBillingShow firstBillingShow = FirstBillingShow.INSTANCE;
        // The three billing-show entries are separate keys with separate providers. Adding another
        // follows the same block pattern with a new unique name.
        n = b_2.a("first_billing_show");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(firstBillingShow);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        SecondBillingShow secondBillingShow = SecondBillingShow.INSTANCE;
        n = b_2.a("second_billing_show");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(secondBillingShow);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        ThirdBillingShow thirdBillingShow = ThirdBillingShow.INSTANCE;
        n = b_2.a("third_billing_show");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(thirdBillingShow);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        RateUs rateUs = RateUs.INSTANCE;
        n = b_2.a("rate_us");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(rateUs);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        HdRecomm hdRecomm = HdRecomm.INSTANCE;
        n = b_2.a("hd_recomm");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(hdRecomm);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        AdvRecomm advRecomm = AdvRecomm.INSTANCE;
        n = b_2.a("adv_recomm");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(advRecomm);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        SecShowDialog secShowDialog = SecShowDialog.INSTANCE;
        // Last declaration. A new entry can be appended after this block with a name not used
        // above, declared under ControlsNotificationSetting as Factory to match the rest.
        n = b_2.a("sec_show_dialog");
        rootScope = d_2.a;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(ControlsNotificationSetting.class));
        definition.setDefinition(secShowDialog);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
    }

    /**
     * Entry point used when this object is applied as a one-argument function to a module.
     */
    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Module. Passing any other type throws ClassCastException before
        // any declaration runs.
        declareSettings((Module) obj);
        // Returns Unit because the work is done through side effects on the module passed in.
        return Unit.INSTANCE;
    }
}
