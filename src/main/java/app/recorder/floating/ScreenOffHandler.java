/*
 * Stops a running recording when the screen turns off, but only if the stop-on-screen-off
 * preference is true and the recorder reports it has started. Otherwise the broadcast is ignored.
 */
package app.recorder.floating;

import android.content.Intent;

import com.afollestad.recorder.engine.service.MainServiceBg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScreenOffHandler extends Lambda implements Function1 {
	public final RecordingReceiverRegistrar owner;

	public ScreenOffHandler(RecordingReceiverRegistrar recordingReceiverRegistrar) {
		super(1);
		this.owner = recordingReceiverRegistrar;
	}

	@Override
	public Object invoke(Object obj) {
		onScreenOff((Intent) obj);
		return kotlin.Unit.INSTANCE;
	}

	public final void onScreenOff(Intent intent) {
		// The && short-circuits, so the recorder is not queried when the preference is false;
		// stopRecording gets a fixed true here, while the broadcast stop handlers read that value
		// from the intent.
		if (((Boolean) MainServiceBg.getStopOnScreenOff(this.owner.service).get()).booleanValue() && MainServiceBg.getRecorder(this.owner.service).isStarted()) {
			MainServiceBg.stopRecording(this.owner.service, true);
		}
	}
}
