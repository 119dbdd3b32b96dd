/*
 * Per-second recording clock: each run adds one to the elapsed-seconds counter kept in
 * MainServiceBg.Companion, shows it on the overlay if there is one, and reposts itself. It ticks
 * until removed from the handler; with a null handler it stops after this run.
 */
package app.recorder.floating;

import android.os.Handler;

import app.analytics.EventNameMapper;
import app.overlay.OverlayController;
import com.afollestad.recorder.engine.service.MainServiceBg;

public final class RecordTimerTick implements Runnable {
	public final MainServiceBg service;

	public RecordTimerTick(MainServiceBg mainServiceBg) {
		this.service = mainServiceBg;
	}

	@Override
	public void run() {
		MainServiceBg.Companion counter = MainServiceBg.Companion;
		// The increment comes before formatting, so a counter at 59 shows 60 on this tick.
		counter.setElapsedSeconds(counter.getElapsedSeconds() + 1);
		OverlayController ctrl = MainServiceBg.getOverlayController(this.service);
		if (ctrl != null)
			ctrl.setText(EventNameMapper.formatDuration(MainServiceBg.Companion.getElapsedSeconds()), true);
		Handler handler = this.service.getHandler();
		if (handler != null)
			handler.postDelayed(this, 1000);
	}
}
