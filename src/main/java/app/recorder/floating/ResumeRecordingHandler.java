/*
 * On the resume broadcast, it resumes the recording, updates the state with true, false, restarts
 * the timer runnable and schedules MainServiceBg.resume 300 ms later. Unlike pause, it logs no
 * analytics and does not set the overlay text itself.
 */
package app.recorder.floating;

import android.content.Intent;
import android.os.Handler;

import com.afollestad.recorder.engine.service.MainServiceBg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResumeRecordingHandler extends Lambda implements Function1 {
	public final RecordingReceiverRegistrar owner;

	public ResumeRecordingHandler(RecordingReceiverRegistrar recordingReceiverRegistrar) {
		super(1);
		this.owner = recordingReceiverRegistrar;
	}

	@Override
	public Object invoke(Object obj) {
		onResumeRecording((Intent) obj);
		return kotlin.Unit.INSTANCE;
	}

	public final void onResumeRecording(Intent intent) {
		MainServiceBg.resumeRecording(this.owner.service);
		MainServiceBg.updateRecordingState(this.owner.service, true, false);
		Handler j = this.owner.service.getHandler();
		if (j != null) {
			// post, not postDelayed, runs the timer runnable on the next turn of the handler.
			j.post(MainServiceBg.getTimerRunnable(this.owner.service));
		}
		Handler j2 = this.owner.service.getHandler();
		if (j2 != null) {
			j2.postDelayed(new ResumeCompletionTask(this), 300);
		}
	}
}
