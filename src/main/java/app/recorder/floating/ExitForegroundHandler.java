package app.recorder.floating;

import android.content.Intent;
import android.os.Bundle;

import app.analytics.Analytics;
import com.afollestad.recorder.engine.service.MainServiceBg;
import g.f.a.b_2;
import g.f.b.k_2;

/**
 * Cancels recording and fully shuts down the service from the notification.
 */
public final class ExitForegroundHandler extends k_2 implements b_2 {
	public final RecordingReceiverRegistrar owner;

	public ExitForegroundHandler(RecordingReceiverRegistrar recordingReceiverRegistrar) {
		super(1);
		this.owner = recordingReceiverRegistrar;
	}

	@Override
	public Object a(Object obj) {
		onExitForeground((Intent) obj);
		return g.p.a;
	}

	public final void onExitForeground(Intent intent) {
		Analytics.logEvent(Analytics.Instance.get(), "notification_cancle", (Bundle) null, 2, (Object) null);
		MainServiceBg.getRecorder(this.owner.service).cancel();
		// Cancelling first means the recorder is halted before the service stops itself.
		this.owner.service.stopForeground(true);
		this.owner.service.stopSelf();
	}
}
