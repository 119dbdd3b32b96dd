/*
 * Fills a Koin dependency-injection module with the app's preference bindings. It registers one
 * RxkPrefs store as a single, then a long run of preference providers as factories, each keyed by
 * the Pref type plus a string name. The class is itself a one-argument Kotlin function: a Module
 * passed to invoke goes straight into declareSettings, which fills that module by side effect and
 * returns nothing of its own. The class holds no state apart from its shared instance, so all
 * results live in the module being filled. Providers are read from static fields and only attached
 * here; none of them is run during registration.
 */
package app.prefs.flags;

import com.afollestad.rxkprefs.Pref;
import com.afollestad.rxkprefs.RxkPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Definitions;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

/* Module body that registers the settings store as a single and every named preference as a factory. */
public final class SettingsModule extends Lambda implements Function1 {
    /**
     * Shared instance to hand over wherever a module body of type Function1 is expected. It has no
     * fields, so this one object can fill any number of modules, and each call adds the full set
     * of definitions to the module it is given.
     */
    public static final SettingsModule INSTANCE = new SettingsModule();

    public SettingsModule() {
        // The 1 is the arity passed to Kotlin's Lambda base class, matching the single Module
        // argument that invoke accepts.
        super(1);
    }

    /**
     * Registers one RxkPrefs as a Single, then 45 named entries as Factory definitions. Every
     * named entry is declared under the same type, Pref. The name passed to
     * named is the only thing that tells them apart, so a lookup must give both the type and the
     * exact name string. Each name string occurs once in this method. Declarations run in source
     * order on the same module.
     */
    public final void declareSettings(Module moduleDeclaration) {
        // A null module is rejected with an exception here, before any definition is added, so a
        // failed call leaves no partial registrations in any module.
        Intrinsics.checkParameterIsNotNull(moduleDeclaration, "$receiver");
        // The store provider becomes the definition function of the entry below. It is only stored
        // at this point, and Koin runs it later, when RxkPrefs is resolved.
        SettingsStoreProvider settingsStoreProvider = SettingsStoreProvider.INSTANCE;
        Definitions rootScope = Definitions.INSTANCE;
        // Single tells Koin to keep the first RxkPrefs it builds and hand back that same object on
        // every later lookup of the type, instead of calling the provider again.
        Kind singleKind = Kind.Single;
        // The store definition gets a null name, unlike every entry below. It is told apart by its
        // type RxkPrefs alone, and it is the only definition here of that type.
        BeanDefinition settingsDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RxkPrefs.class));
        settingsDefinition.setDefinition(settingsStoreProvider);
        settingsDefinition.setKind(singleKind);
        // In Koin these two flags are createdAtStart and override. With both false, the store is
        // built on first lookup rather than at container start. Declaring another unnamed RxkPrefs
        // into the same module would be treated as a conflict, not as a replacement.
        moduleDeclaration.declareDefinition(settingsDefinition, new Options(false, false));
        // The provider is read from a static field, so the same object is attached every time this
        // module body runs.
        DarkMode darkMode = DarkMode.instance;
        // named wraps the string in a StringQualifier, and qualifiers built from equal strings
        // match. A lookup can therefore build its own named("dark_mode") instead of reusing this
        // object.
        StringQualifier n = QualifierKt.named("dark_mode");
        rootScope = Definitions.INSTANCE;
        // Factory, unlike the Single used for the store, makes Koin run the provider on every
        // resolution. Two lookups of "dark_mode" yield two separate Pref objects rather than one
        // cached instance.
        Kind factoryKind = Kind.Factory;
        // The declared type is Pref for every named entry, whatever class
        // supplies the definition. DarkMode, FrameRate, Prices and the rest all register under
        // this one type.
        BeanDefinition definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(darkMode);
        definition.setKind(factoryKind);
        // These Options carry the same two false flags as the store's. Each named Pref is
        // therefore built only on lookup, and a second declaration with the same type and name
        // would conflict instead of overriding this one.
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        // From here on each entry repeats the same five steps: build the name, pick Factory,
        // create the definition under Pref, attach the provider, declare
        // it. Only the provider object and the name string differ between blocks.
        DarkModeAutomatic darkModeAutomatic = DarkModeAutomatic.instance;
        // Qualifiers match on the whole string, not on a prefix. "dark_mode_automatic" and
        // "dark_mode" are unrelated keys, and no lookup reaches a group of entries that share a
        // prefix.
        n = QualifierKt.named("dark_mode_automatic");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        // getOrCreateKotlinClass turns the Java class into the KClass that Koin keys on. The key
        // carries no type argument, so the value type a given Pref holds plays no part in
        // matching.
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(darkModeAutomatic);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        DarkModeAutomaticStart darkModeAutomaticStart = DarkModeAutomaticStart.instance;
        // The start and end entries below are separate keys. Resolving one never builds the other,
        // so code needing both must look each one up by its own name.
        n = QualifierKt.named("dark_mode_automatic_start");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(darkModeAutomaticStart);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        DarkModeAutomaticEnd darkModeAutomaticEnd = DarkModeAutomaticEnd.instance;
        n = QualifierKt.named("dark_mode_automatic_end");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(darkModeAutomaticEnd);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        FrameRate frameRate = FrameRate.instance;
        n = QualifierKt.named("frame_rate");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(frameRate);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        // Providers from here on are read through INSTANCE rather than instance. Both are plain
        // static field reads, so the difference has no effect on what gets registered.
        RecordResolutionWidthSetting recordResolutionWidth = RecordResolutionWidthSetting.INSTANCE;
        n = QualifierKt.named("record_resolution_width");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(recordResolutionWidth);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        ResolutionValueSetting resolutionValue = ResolutionValueSetting.INSTANCE;
        // This entry sits between width and height, but position does not matter for lookups. Only
        // the type Pref and the exact string "resolution_value" select it.
        n = QualifierKt.named("resolution_value");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(resolutionValue);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        RecordResolutionHeightSetting recordResolutionHeight = RecordResolutionHeightSetting.INSTANCE;
        n = QualifierKt.named("record_resolution_height");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(recordResolutionHeight);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        BitRateSetting bitRate = BitRateSetting.INSTANCE;
        // "bit_rate" and the "audio_bit_rate" entry below are distinct keys, because a qualifier
        // only matches an identical string. Looking up one never returns the other.
        n = QualifierKt.named("bit_rate");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(bitRate);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        AudioBitRateSetting audioBitRate = AudioBitRateSetting.INSTANCE;
        n = QualifierKt.named("audio_bit_rate");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(audioBitRate);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        CountdownSetting countdown = CountdownSetting.INSTANCE;
        n = QualifierKt.named("countdown");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(countdown);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        OrientationSetting orientation = OrientationSetting.INSTANCE;
        // Like every factory here, each resolution of "orientation" calls the OrientationSetting
        // provider again. A caller that holds a Pref keeps its own object rather than sharing one
        // with other callers.
        n = QualifierKt.named("orientation");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(orientation);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        RecordingsFolderSetting recordingsFolder = RecordingsFolderSetting.INSTANCE;
        // The two folder entries are independent keys. Changing the name string of one changes
        // only the lookups that use that exact string.
        n = QualifierKt.named("recordings_folder");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(recordingsFolder);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        ShortcutsFolderSetting shortcutsFolder = ShortcutsFolderSetting.INSTANCE;
        // A lookup must use the name string exactly as it appears in the named call. Koin has no
        // fallback match based on the provider's class name.
        n = QualifierKt.named("shotcuts_folder");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(shortcutsFolder);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        RecordAudioSetting recordAudio = RecordAudioSetting.INSTANCE;
        n = QualifierKt.named("record_audio");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(recordAudio);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        FloatShowSetting floatShow = FloatShowSetting.INSTANCE;
        // "floatshow" here and "show_floatball" further down are two separate registrations with
        // separate providers. Code resolving one does not see the other's Pref.
        n = QualifierKt.named("floatshow");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(floatShow);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        StopOnScreenOffSetting stopOnScreenOff = StopOnScreenOffSetting.INSTANCE;
        n = QualifierKt.named("stop_on_screen_off");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(stopOnScreenOff);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        AlwaysShowControlsSetting alwaysShowControls = AlwaysShowControlsSetting.INSTANCE;
        // The name string does not follow the provider's class name. AlwaysShowControlsSetting is
        // registered under "always_show_controls_notification", so a lookup name cannot be derived
        // from the class.
        n = QualifierKt.named("always_show_controls_notification");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(alwaysShowControls);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        StopOnShakeSetting stopOnShake = StopOnShakeSetting.INSTANCE;
        n = QualifierKt.named("stop_on_shake");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(stopOnShake);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        VideoPlayerNeedWizardSetting videoPlayerNeedWizard = VideoPlayerNeedWizardSetting.INSTANCE;
        // The three wizard entries use names without underscores, unlike most entries here. A
        // lookup that adds underscores, such as "video_player_need_wizard", matches nothing and
        // fails at resolution.
        n = QualifierKt.named("videoplayerneedwizard");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(videoPlayerNeedWizard);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        VideoPlayerWizardCountSetting videoPlayerWizardCount = VideoPlayerWizardCountSetting.INSTANCE;
        n = QualifierKt.named("videoplayerwizardcnt");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(videoPlayerWizardCount);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        VideoPlayerWizardTimeSetting videoPlayerWizardTime = VideoPlayerWizardTimeSetting.INSTANCE;
        // As with every entry, resolving "videoplayerwizardtime" under a type other than Pref
        // finds nothing, because the type and the name together form the key.
        n = QualifierKt.named("videoplayerwizardtime");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(videoPlayerWizardTime);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        ShowFloatball showFloatball = ShowFloatball.instance;
        n = QualifierKt.named("show_floatball");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(showFloatball);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        SuccessRecord successRecord = SuccessRecord.instance;
        // From this block on, providers are again read through the lowercase instance field. That
        // changes nothing in how they are registered.
        n = QualifierKt.named("success_record");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(successRecord);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        SuccessShowFive successShowFive = SuccessShowFive.instance;
        n = QualifierKt.named("success_showfive");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(successShowFive);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        HasRecord hasRecord = HasRecord.instance;
        n = QualifierKt.named("has_record");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(hasRecord);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        Prices prices = Prices.instance;
        // "prices" and the later "inapp_prices" are different keys. A caller that needs both
        // resolves each one separately, and each call produces a fresh Pref.
        n = QualifierKt.named("prices");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(prices);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        Subscrip subscrip = Subscrip.instance;
        n = QualifierKt.named("subscrip");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(subscrip);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        NewUser newUser = NewUser.instance;
        n = QualifierKt.named("new_user");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(newUser);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        FirstTime firstTime = FirstTime.instance;
        // "first_time" and "first_open" are separate keys, even though both describe a first
        // occurrence. Only the exact string picks the provider.
        n = QualifierKt.named("first_time");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(firstTime);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        FirstOpen firstOpen = FirstOpen.instance;
        n = QualifierKt.named("first_open");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(firstOpen);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        OnceOpened onceOpened = OnceOpened.instance;
        n = QualifierKt.named("once_opened");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(onceOpened);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        OnceOpenedMainBattery onceOpenedMainBattery = OnceOpenedMainBattery.instance;
        // A qualifier matches the whole string, so "once_opened_main_battery" is unrelated to
        // "once_opened" above, and resolving either one runs only its own provider.
        n = QualifierKt.named("once_opened_main_battery");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(onceOpenedMainBattery);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        InappPrices inappPrices = InappPrices.instance;
        // The three inapp entries are declared next to each other, but nothing links them in the
        // module. Each one is resolved on its own, by its own name.
        n = QualifierKt.named("inapp_prices");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(inappPrices);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        InappAlready inappAlready = InappAlready.instance;
        n = QualifierKt.named("inapp_already");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(inappAlready);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        InappStart inappStart = InappStart.instance;
        n = QualifierKt.named("inapp_start");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(inappStart);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        RecordKill recordKill = RecordKill.instance;
        n = QualifierKt.named("record_kill");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(recordKill);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        VideoWatermark videoWatermark = VideoWatermark.instance;
        n = QualifierKt.named("video_watermark");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(videoWatermark);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        RecordTimes recordTimes = RecordTimes.instance;
        // If the name in a lookup is correct but belongs to another entry, Koin returns that
        // entry's Pref without any error at lookup time. This is because every entry shares the
        // type Pref.
        n = QualifierKt.named("record_times");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(recordTimes);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        FirstBillingShow firstBillingShow = FirstBillingShow.instance;
        // The three billing-show entries are independent factories. Resolving
        // "second_billing_show" does not require "first_billing_show" to have been resolved before
        // it.
        n = QualifierKt.named("first_billing_show");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(firstBillingShow);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        SecondBillingShow secondBillingShow = SecondBillingShow.instance;
        n = QualifierKt.named("second_billing_show");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(secondBillingShow);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        ThirdBillingShow thirdBillingShow = ThirdBillingShow.instance;
        n = QualifierKt.named("third_billing_show");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(thirdBillingShow);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        RateUs rateUs = RateUs.instance;
        n = QualifierKt.named("rate_us");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(rateUs);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        HdRecomm hdRecomm = HdRecomm.instance;
        // Adding a new entry with a name that is already used above would clash under the same
        // Pref type. This is the case the false override flag in each Options turns into a
        // conflict.
        n = QualifierKt.named("hd_recomm");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(hdRecomm);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        AdvRecomm advRecomm = AdvRecomm.instance;
        n = QualifierKt.named("adv_recomm");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(advRecomm);
        definition.setKind(factoryKind);
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
        SecShowDialog secShowDialog = SecShowDialog.instance;
        // Last declaration. A new entry can be appended after this block with a name not used
        // above, declared under Pref as Factory to match the rest.
        n = QualifierKt.named("sec_show_dialog");
        rootScope = Definitions.INSTANCE;
        factoryKind = Kind.Factory;
        definition = new BeanDefinition(n, null, Reflection.getOrCreateKotlinClass(Pref.class));
        definition.setDefinition(secShowDialog);
        definition.setKind(factoryKind);
        // Once this call returns, the module holds the store and every named entry. Nothing has
        // been resolved yet: no provider has run, and no RxkPrefs or Pref exists until a lookup
        // asks for one.
        moduleDeclaration.declareDefinition(definition, new Options(false, false, 1, null));
    }

    /**
     * Entry point when this object is used as a Function1. All the work is handed to
     * declareSettings.
     */
    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Module throws ClassCastException here, before anything is
        // declared. A null argument passes the cast and is rejected at the start of
        // declareSettings.
        declareSettings((Module) obj);
        // Unit is returned to satisfy the Function1 signature. The caller receives nothing of its
        // own, and the result is the set of definitions added to the module.
        return Unit.INSTANCE;
    }
}
