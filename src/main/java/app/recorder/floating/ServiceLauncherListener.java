/*
 * Overlay callbacks for the recording service. onStart opens PaintBoardActivity from the service
 * context, running the intent through conditional customizers first, and onStop hands control to
 * MainServiceBg.handleOverlayStop.
 */
package app.recorder.floating;

import android.app.Service;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import app.overlay.OverlayController;
import com.afollestad.recorder.engine.service.MainServiceBg;
import com.afollestad.recorder.engine.tool.PaintBoardActivity;
import view.inflate.IntentExtrasBuilder;

public final class ServiceLauncherListener implements OverlayController.Callback {
	public final MainServiceBg service;

	public ServiceLauncherListener(MainServiceBg mainServiceBg) {
		this.service = mainServiceBg;
	}

	@Override // app.overlay.OverlayController.Callback
	public void onStart() {
		ContextWrapper context = this.service;
		try {
			Intent intent = new Intent(context, PaintBoardActivity.class);
			// Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so
			// the new-task customizer is applied under the condition that the context is a
			// Service.
			IntentExtrasBuilder.applyIf(intent, context instanceof Service, NewTaskIntentFlags.INSTANCE);
			IntentExtrasBuilder.applyIf(intent, false, new IntentFlagsApplier((Integer) null));
			IntentExtrasBuilder.applyIf(intent, false, new IntentExtrasApplier(null));
			context.startActivity(intent);
		}
		catch (Exception e) {
			// launch failures are ignored
		}
	}

	@Override
	public void onStop() {
		MainServiceBg.handleOverlayStop(this.service);
	}
}
