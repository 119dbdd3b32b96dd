/*
 * Deferred second step of pausing: when the service's handler runs it, it calls
 * MainServiceBg.pause on the service reached through the pause handler's registrar.
 */
package app.recorder.floating;

import com.afollestad.recorder.engine.service.MainServiceBg;

public final class PauseCompletionTask implements Runnable {
	public final PauseRecordingHandler owner;

	public PauseCompletionTask(PauseRecordingHandler pauseRecordingHandler) {
		this.owner = pauseRecordingHandler;
	}

	@Override
	public final void run() {
		MainServiceBg.pause(this.owner.owner.service);
	}
}
