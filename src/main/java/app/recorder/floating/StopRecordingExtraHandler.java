/*
 * Handles the stop-with-extra broadcast: it logs an analytics event, then stops the recording and
 * passes on the intent's boolean stop_foreground extra.
 */
package app.recorder.floating;

import android.content.Intent;
import android.os.Bundle;

import app.analytics.Analytics;
import com.afollestad.recorder.engine.service.MainServiceBg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StopRecordingExtraHandler extends Lambda implements Function1 {
	public final RecordingReceiverRegistrar owner;

	public StopRecordingExtraHandler(RecordingReceiverRegistrar recordingReceiverRegistrar) {
		super(1);
		this.owner = recordingReceiverRegistrar;
	}

	@Override
	public Object invoke(Object obj) {
		onStopRecordingExtra((Intent) obj);
		return kotlin.Unit.INSTANCE;
	}

	public final void onStopRecordingExtra(Intent intent) {
		Analytics.Instance.get().logEvent("notification_recording_stop");
		// A missing stop_foreground extra reads as false, so an intent without extras still stops
		// the recording and passes false.
		MainServiceBg.stopRecording(this.owner.service, intent.getBooleanExtra("stop_foreground", false));
	}
}
