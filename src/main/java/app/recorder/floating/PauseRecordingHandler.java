/*
 * Runs when the pause broadcast arrives. It pauses the recording, updates the state with true,
 * true, stops the per-second timer, freezes the overlay text at the current elapsed time,
 * schedules the final pause call 200 ms later and logs analytics events. With no handler, the
 * timer keeps running and the deferred pause is never scheduled.
 */
package app.recorder.floating;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.analytics.Analytics;
import app.analytics.EventNameMapper;
import app.overlay.OverlayController;
import com.afollestad.recorder.engine.service.MainServiceBg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PauseRecordingHandler extends Lambda implements Function1 {
	public final RecordingReceiverRegistrar owner;

	public PauseRecordingHandler(RecordingReceiverRegistrar recordingReceiverRegistrar) {
		super(1);
		this.owner = recordingReceiverRegistrar;
	}

	@Override
	public Object invoke(Object obj) {
		onPauseRecording((Intent) obj);
		return kotlin.Unit.INSTANCE;
	}

	public final void onPauseRecording(Intent intent) {
		MainServiceBg.pauseRecording(this.owner.service);
		MainServiceBg.updateRecordingState(this.owner.service, true, true);
		Handler j = this.owner.service.getHandler();
		if (j != null) {
			// removeCallbacks matches by identity, so this stops the tick only if getTimerRunnable
			// returns the same instance that was posted.
			j.removeCallbacks(MainServiceBg.getTimerRunnable(this.owner.service));
		}
		// The overlay may be absent; then only the recording state and the timer change.
		OverlayController ctrl = MainServiceBg.getOverlayController(this.owner.service);
		if (ctrl != null)
			ctrl.setText(EventNameMapper.formatDuration(MainServiceBg.Companion.getElapsedSeconds()), true);
		Handler j2 = this.owner.service.getHandler();
		if (j2 != null) {
			j2.postDelayed(new PauseCompletionTask(this), 200);
		}
		Analytics.Instance.get().logEvent("general_record_pause");
		Analytics.Instance.get().trackEvent("general_record_pause");
		Analytics.Instance.get().logEvent("notification_recording_pause");
	}
}
