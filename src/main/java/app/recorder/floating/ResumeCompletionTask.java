/*
 * Deferred second step of resuming: the service's handler runs it 300 ms after a resume request,
 * and it calls MainServiceBg.resume on the registrar's service.
 */
package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

public final class ResumeCompletionTask implements Runnable {
	public final ResumeRecordingHandler owner;

	public ResumeCompletionTask(ResumeRecordingHandler resumeRecordingHandler) {
		this.owner = resumeRecordingHandler;
	}

	@Override
	public final void run() {
		MainServiceBg.resume(this.owner.owner.service);
	}
}
