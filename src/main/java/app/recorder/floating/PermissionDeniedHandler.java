/*
 * On the permission-denied broadcast, it cancels the service's recorder and sets the recording
 * state with false, false, where pause passes true, true and resume passes true, false. No timer
 * or overlay is touched.
 */
package app.recorder.floating;

import android.content.Intent;

import com.afollestad.recorder.engine.service.MainServiceBg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionDeniedHandler extends Lambda implements Function1 {
	public final RecordingReceiverRegistrar owner;

	public PermissionDeniedHandler(RecordingReceiverRegistrar recordingReceiverRegistrar) {
		super(1);
		this.owner = recordingReceiverRegistrar;
	}

	@Override
	public Object invoke(Object obj) {
		onPermissionDenied((Intent) obj);
		return kotlin.Unit.INSTANCE;
	}

	public final void onPermissionDenied(Intent intent) {
		MainServiceBg.getRecorder(this.owner.service).cancel();
		MainServiceBg.updateRecordingState(this.owner.service, false, false);
	}
}
