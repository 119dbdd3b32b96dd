package app.recorder.floating;

import android.content.Intent;

import com.afollestad.recorder.engine.service.MainServiceBg;
import g.f.a.b_2;
import g.f.b.k_2;

/**
 * Stops recording, leaving foreground only when the stop_foreground extra is true.
 */
public final class StopRecordingHandler extends k_2 implements b_2 {
	public final RecordingReceiverRegistrar owner;

	public StopRecordingHandler(RecordingReceiverRegistrar recordingReceiverRegistrar) {
		super(1);
		this.owner = recordingReceiverRegistrar;
	}

	@Override
	public Object a(Object obj) {
		onStopRecording((Intent) obj);
		return g.p.a;
	}

	public final void onStopRecording(Intent intent) {
		// The extra defaults to false, so an intent without it keeps the service in the
		// foreground.
		MainServiceBg.stopRecording(this.owner.service, intent.getBooleanExtra("stop_foreground", false));
	}
}
