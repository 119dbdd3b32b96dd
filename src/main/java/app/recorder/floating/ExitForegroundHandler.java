/*
 * Handles the exit-foreground broadcast: it logs an analytics event, cancels the service's
 * recorder, drops the foreground state and stops the service. The service is reached through the
 * registrar that created this handler.
 */
package app.recorder.floating;

import android.content.Intent;
import android.os.Bundle;

import app.analytics.Analytics;
import com.afollestad.recorder.engine.service.MainServiceBg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExitForegroundHandler extends Lambda implements Function1 {
	public final RecordingReceiverRegistrar owner;

	public ExitForegroundHandler(RecordingReceiverRegistrar recordingReceiverRegistrar) {
		super(1);
		this.owner = recordingReceiverRegistrar;
	}

	@Override
	public Object invoke(Object obj) {
		onExitForeground((Intent) obj);
		return kotlin.Unit.INSTANCE;
	}

	public final void onExitForeground(Intent intent) {
		Analytics.Instance.get().logEvent("notification_cancle");
		MainServiceBg.getRecorder(this.owner.service).cancel();
		// Passing true to stopForeground also removes the ongoing notification before the service
		// stops itself.
		this.owner.service.stopForeground(true);
		this.owner.service.stopSelf();
	}
}
