/*
 * Stops the recording when the plain stop broadcast arrives, passing on the intent's
 * stop_foreground extra. It matches StopRecordingExtraHandler except that it logs no analytics
 * event.
 */
package app.recorder.floating;

import android.content.Intent;

import com.afollestad.recorder.engine.service.MainServiceBg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StopRecordingHandler extends Lambda implements Function1 {
	public final RecordingReceiverRegistrar owner;

	public StopRecordingHandler(RecordingReceiverRegistrar recordingReceiverRegistrar) {
		super(1);
		this.owner = recordingReceiverRegistrar;
	}

	@Override
	public Object invoke(Object obj) {
		onStopRecording((Intent) obj);
		return kotlin.Unit.INSTANCE;
	}

	public final void onStopRecording(Intent intent) {
		// Without the extra, false is passed.
		MainServiceBg.stopRecording(this.owner.service, intent.getBooleanExtra("stop_foreground", false));
	}
}
