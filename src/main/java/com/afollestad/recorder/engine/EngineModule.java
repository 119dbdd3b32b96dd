package com.afollestad.recorder.engine;

import android.content.Context;
import android.media.projection.MediaProjectionManager;
import android.view.WindowManager;

import com.afollestad.recorder.engine.capture.CaptureEngine;
import com.afollestad.recorder.engine.overlay.OverlayManager;
import com.afollestad.rxkprefs.Pref;
import com.afollestad.rxkprefs.RxkPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * Module body for the recording engine: one CaptureEngine and one OverlayManager for the app, both
 * singles, built from the system services and the recording settings; and the "audio_guide"
 * setting, whether the audio permission guide was shown.
 */
public final class EngineModule extends Lambda implements Function1 {
    public static final EngineModule instance = new EngineModule();

    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, instance);

    public static Module getModule() {
        return module;
    }

    public EngineModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        configure((Module) obj);
        return Unit.INSTANCE;
    }

    public final void configure(Module $receiver) {
        BeanDefinition captureDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CaptureEngine.class));
        captureDefinition.setDefinition(CaptureEngineProvider.instance);
        captureDefinition.setKind(Kind.Single);
        $receiver.declareDefinition(captureDefinition, new Options(false, false));
        BeanDefinition overlayDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(OverlayManager.class));
        overlayDefinition.setDefinition(OverlayManagerProvider.instance);
        overlayDefinition.setKind(Kind.Single);
        $receiver.declareDefinition(overlayDefinition, new Options(false, false));
        BeanDefinition audioGuideDefinition = new BeanDefinition(QualifierKt.named("audio_guide"), null, Reflection.getOrCreateKotlinClass(Pref.class));
        audioGuideDefinition.setDefinition(AudioGuideShowProvider.instance);
        audioGuideDefinition.setKind(Kind.Factory);
        $receiver.declareDefinition(audioGuideDefinition, new Options(false, false));
    }

    public static <T> T get(Scope scope, Class<T> type, String name) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), name == null ? null : QualifierKt.named(name), null);
    }

    public static final class CaptureEngineProvider extends Lambda<CaptureEngine>
            implements Function2<Scope, DefinitionParameters, CaptureEngine> {
        public static final CaptureEngineProvider instance = new CaptureEngineProvider();

        public CaptureEngineProvider() {
            super(2);
        }

        @Override
        public CaptureEngine invoke(Scope $receiver, DefinitionParameters it) {
            return new CaptureEngine(get($receiver, Context.class, null),
                    get($receiver, MediaProjectionManager.class, null),
                    get($receiver, WindowManager.class, null),
                    get($receiver, Pref.class, "frame_rate"),
                    get($receiver, Pref.class, "resolution_value"),
                    get($receiver, Pref.class, "bit_rate"),
                    get($receiver, Pref.class, "audio_bit_rate"),
                    get($receiver, Pref.class, "orientation"),
                    get($receiver, Pref.class, "countdown"),
                    get($receiver, Pref.class, "recordings_folder"),
                    get($receiver, Pref.class, "shotcuts_folder"),
                    get($receiver, Pref.class, "record_audio"));
        }
    }

    public static final class AudioGuideShowProvider extends Lambda<Pref<Boolean>>
            implements Function2<Scope, DefinitionParameters, Pref<Boolean>> {
        public static final AudioGuideShowProvider instance = new AudioGuideShowProvider();

        public AudioGuideShowProvider() {
            super(2);
        }

        @Override
        public Pref<Boolean> invoke(Scope $receiver, DefinitionParameters it) {
            return get($receiver, RxkPrefs.class, null).a("audio_guide", false);
        }
    }

    public static final class OverlayManagerProvider extends Lambda<OverlayManager>
            implements Function2<Scope, DefinitionParameters, OverlayManager> {
        public static final OverlayManagerProvider instance = new OverlayManagerProvider();

        public OverlayManagerProvider() {
            super(2);
        }

        @Override
        public OverlayManager invoke(Scope $receiver, DefinitionParameters it) {
            return new OverlayManager(get($receiver, Context.class, null), get($receiver, WindowManager.class, null));
        }
    }
}
