package app.recorder.floating;

import android.content.Intent;

import com.afollestad.recorder.engine.service.MainServiceBg;
import g.f.a.b_2;
import g.f.b.k_2;

/**
 * Handles a denied-permission broadcast by cancelling the recorder and resetting the state.
 */
public final class PermissionDeniedHandler extends k_2 implements b_2 {
	public final RecordingReceiverRegistrar owner;

	public PermissionDeniedHandler(RecordingReceiverRegistrar recordingReceiverRegistrar) {
		super(1);
		this.owner = recordingReceiverRegistrar;
	}

	@Override
	public Object a(Object obj) {
		onPermissionDenied((Intent) obj);
		return g.p.a;
	}

	public final void onPermissionDenied(Intent intent) {
		MainServiceBg.getRecorder(this.owner.service).cancel();
		// Both flags false mark the service as neither recording nor paused.
		MainServiceBg.updateRecordingState(this.owner.service, false, false);
	}
}
