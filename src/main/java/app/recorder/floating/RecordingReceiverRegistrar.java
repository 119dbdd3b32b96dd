/*
 * Given an ActionRegistry, it wires seven broadcast actions to their handlers: permission denied,
 * screen off, stop, exit foreground, stop with extra, pause and resume. Every handler keeps a
 * reference to this registrar and reaches the service through its service field, which is the one
 * piece of state they share.
 */
package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;
import app.broadcast.ActionRegistry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordingReceiverRegistrar extends Lambda implements Function1 {
	public final MainServiceBg service;

	public RecordingReceiverRegistrar(MainServiceBg mainServiceBg) {
		super(1);
		this.service = mainServiceBg;
	}

	@Override
	public Object invoke(Object obj) {
		registerReceivers((ActionRegistry) obj);
		return kotlin.Unit.INSTANCE;
	}

	public final void registerReceivers(ActionRegistry actionRegistry) {
		actionRegistry.register("com.screenrecorder.screenrecord.service.PERMISSION_DENIED", new PermissionDeniedHandler(this));
		// SCREEN_OFF is the system broadcast; the other actions are the app's own.
		actionRegistry.register("android.intent.action.SCREEN_OFF", new ScreenOffHandler(this));
		actionRegistry.register("com.selnemex.service.STOP_RECORDING", new StopRecordingHandler(this));
		actionRegistry.register("com.selnemex.service.EXIT_FOREGROUND", new ExitForegroundHandler(this));
		actionRegistry.register("com.selnemex.service.STOP_RECORDING_EXTRA", new StopRecordingExtraHandler(this));
		actionRegistry.register("com.selnemex.service.PAUSE_RECORDING", new PauseRecordingHandler(this));
		actionRegistry.register("com.selnemex.service.RESUME_RECORDING", new ResumeRecordingHandler(this));
	}
}
