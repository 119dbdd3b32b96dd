/*
 * Turns each recorder command into an Intent aimed at MainServiceBg and starts the service with
 * it, so the action string is what tells the commands apart; startService delivers the intent to
 * the service's onStartCommand, starting the service first if needed. stopRecording alone goes out
 * as a broadcast. Every startService call swallows IllegalStateException, which Android raises
 * when a background app may not start a service, so a refused command is dropped silently.
 */
package app.recorder.floating;

import android.app.Application;
import android.content.Intent;

import com.afollestad.recorder.engine.service.MainServiceBg;
import kotlin.jvm.internal.Intrinsics;

public final class RecorderServiceController implements RecorderServiceCommands {
    /**
     * Application context used both to build the explicit intents and to send them; the
     * constructor rejects null.
     */
    public final Application application;

    public RecorderServiceController(Application app) {
        Intrinsics.checkParameterIsNotNull(app, "app");
        this.application = app;
    }

    /**
     * No action is set, so the service only gets started or receives an intent with a null action.
     */
    @Override public void startService() {
        try {
            application.startService(new Intent(application, MainServiceBg.class));
        } catch (IllegalStateException e) {
        }
    }
    /**
     * The two start commands differ only in their action strings.
     */
    @Override public void startRecording() {
        try {
            Application application = this.application;
            Intent intent = new Intent(this.application, MainServiceBg.class);
            intent.setAction("com.selnemex.service.START_RECORDING");
            application.startService(intent);
        } catch (IllegalStateException e) {
        }
    }
    @Override public void startRecordingNoAudio() {
        try {
            Application application = this.application;
            Intent intent = new Intent(this.application, MainServiceBg.class);
            intent.setAction("com.selnemex.service.START_RECORDING_NOAUDIO");
            application.startService(intent);
        } catch (IllegalStateException e) {
        }
    }
    /**
     * A broadcast rather than a service start: it names no component, so it reaches receivers
     * registered for this action, and it sits outside any try block, so exceptions from
     * sendBroadcast reach the caller.
     */
    @Override public void stopRecording(boolean stopForeground) {
        Application application = this.application;
        Intent intent = new Intent("com.selnemex.service.STOP_RECORDING");
        // stopForeground travels as the boolean extra stop_foreground.
        intent.putExtra("stop_foreground", stopForeground);
        application.sendBroadcast(intent);
    }

    /**
     * Camera, brush and shot each have a show and hide pair whose intents differ only in the
     * action string.
     */
    @Override public void showCamera() {
        try {
            Application application = this.application;
            Intent intent = new Intent(this.application, MainServiceBg.class);
            intent.setAction("show_camera");
            application.startService(intent);
        } catch (IllegalStateException e) {}
    }

    @Override public void hideCamera() {
        try {
            Application application = this.application;
            Intent intent = new Intent(this.application, MainServiceBg.class);
            intent.setAction("hide_camera");
            application.startService(intent);
        } catch (IllegalStateException e) {}
    }

    /**
     * Action strings come in two styles, a com.selnemex.service prefix here and bare names such as
     * show_float_ball, and each is passed exactly as written.
     */
    @Override public void openShortcut() {
        try {
            Application application = this.application;
            Intent intent = new Intent(this.application, MainServiceBg.class);
            intent.setAction("com.selnemex.service.SHORT_CUT");
            application.startService(intent);
        } catch (IllegalStateException e) {
        }
    }

    @Override public void showFloatBall() {
        try {
            Application application = this.application;
            Intent intent = new Intent(this.application, MainServiceBg.class);
            intent.setAction("show_float_ball");
            application.startService(intent);
        } catch (IllegalStateException e) {
        }
    }

    @Override public void showFloatBallOpen() {
        try {
            Application application = this.application;
            Intent intent = new Intent(this.application, MainServiceBg.class);
            intent.setAction("show_float_ball_open");
            application.startService(intent);
        } catch (IllegalStateException e) {
        }
    }

    /**
     * This sends a single show_hide_ball action rather than a show followed by a hide.
     */
    @Override public void showHideBall() {
        try {
            Application application = this.application;
            Intent intent = new Intent(this.application, MainServiceBg.class);
            intent.setAction("show_hide_ball");
            application.startService(intent);
        } catch (IllegalStateException e) {
        }
    }

    @Override  public void showBrush() {
        try {
            Application application = this.application;
            Intent intent = new Intent(this.application, MainServiceBg.class);
            intent.setAction("show_brush");
            application.startService(intent);
        } catch (IllegalStateException e) {
        }
    }
    @Override public void hideBrush() {
        try {
            Application application = this.application;
            Intent intent = new Intent(this.application, MainServiceBg.class);
            intent.setAction("hide_brush");
            application.startService(intent);
        } catch (IllegalStateException e) {
        }
    }

    @Override public void showShot() {
        try {
            Application application = this.application;
            Intent intent = new Intent(this.application, MainServiceBg.class);
            intent.setAction("show_shot");
            application.startService(intent);
        } catch (IllegalStateException e) {
        }
    }

    @Override public void hideShot() {
        try {
            Application application = this.application;
            Intent intent = new Intent(this.application, MainServiceBg.class);
            intent.setAction("hide_shot");
            application.startService(intent);
        } catch (IllegalStateException e) {
        }
    }
}
