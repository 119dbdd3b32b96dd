/*
 * Drives MainServiceBg under Robolectric along each path a recording can start, pause, resume and
 * stop by, and checks the recorder, the foreground notification's buttons and the media table
 * after each step. A test shares one ServiceController, built by the first startService call and
 * fed every later intent, so every start command reaches the same service instance. A start goes
 * through record or assertRecords, then grantConsent and allow, which answer the consent screen,
 * wait out the countdown and hand the recording-started intent back to the service. The file field
 * is filled by assertRecording and read by assertStopped and the result-screen checks.
 */
package com.afollestad.recorder.engine.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screenrecorder.videorecorder.recordscreen.irecorder.Host.idle;
import static screenrecorder.videorecorder.recordscreen.irecorder.Host.nextActivity;
import static screenrecorder.videorecorder.recordscreen.irecorder.Host.projectionToken;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.media.MediaRecorder;
import android.provider.MediaStore;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.projection.MediaProjectionManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import app.overlay.OverlayController;
import app.res.ViewIds;
import com.afollestad.recorder.engine.capture.CaptureEngine;
import com.afollestad.recorder.engine.permission.CapturePermissionActivity;
import com.afollestad.recorder.engine.permission.StoragePermissionActivity;
import com.afollestad.recorder.engine.recordings.RecordResultActivity;
import com.afollestad.recorder.engine.recordings.Recording;
import com.selnemex.recorder.App;
import com.selnemex.recorder.shortcuts.ShortcutRelayActivity;
import com.selnemex.recorder.ui.main.MainActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import screenrecorder.videorecorder.recordscreen.irecorder.MediaTable;

/**
 * The recording jobs, through the joins the program makes: the intents and broadcasts the main
 * screen, the notification, the floating ball and the shortcut send to MainServiceBg, the consent
 * screen, the countdown, the recorder, and the result screen after a stop.
 *
 * The host has no screen-capture service: the test answers the consent request as the system
 * would, with a projection token. Its MediaRecorder writes no video bytes, so the recording file
 * exists but is empty. Its media scanner reports nothing back: a stand-in scanner reports the file
 * with a row in a stand-in media table, as the system's would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaTable.Scanner.class)
public class ServiceRecordingTest {
    private Application app;
    /**
     * Null at the start of each test, since JUnit makes a new test instance per test; the first
     * startService builds it, and notificationView and click read the notification from it.
     */
    private ServiceController<MainServiceBg> service;
    /**
     * The current recording's file, taken in assertRecording; assertStopped and the result-screen
     * tests compare paths against it.
     */
    private File file;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both granted up front; storageDeniedOpensItsScreen denies the storage one again to take
        // the other branch.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Overlay permission granted so the floating ball and the countdown overlay can be shown.
        ShadowSettings.setCanDrawOverlays(true);
        // The service's and the ball's flags are static: each test starts idle.
        MainServiceBg.Companion.setRecording(false);
        OverlayController.running = false;
        // Cleared so assertStopped sees only a path scanned during this test.
        MediaTable.Scanner.lastPath = null;
        // Registers MediaTable under MediaStore's authority, so the app's MediaStore queries and
        // inserts reach it.
        Robolectric.setupContentProvider(MediaTable.class, MediaStore.AUTHORITY);
        SensorManager sensors = (SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE);
        // stopByShake looks this sensor up with getDefaultSensor and sends its events to the
        // registered listeners.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    @Test
    public void recordFromMainScreenButton() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs 100 ms of main-looper work before the fab is clicked.
        idle(100);
        main.homeFragment.getView().findViewById(ViewIds.fab_home).performClick();
        // The fab only sends a start intent; nextService finds it among the recorded service
        // starts so the test can deliver it itself.
        Intent start = nextService("com.selnemex.service.START_RECORDING");
        assertRecords(start);
    }

    @Test
    public void recordFromNotification() throws Exception {
        // Starting the service posts its foreground notification, whose record button click
        // presses.
        startService(new Intent(app, MainServiceBg.class));
        click(ViewIds.action_record);
        Intent start = nextService("com.selnemex.service.START_RECORDING");
        // fromNotify marks the notification as the source; with the extra absent the default 0
        // would fail this check.
        assertEquals(1, start.getIntExtra("fromNotify", 0));
        assertRecords(start);
    }

    @Test
    public void recordFromFloatingBall() {
        startService(new Intent(app, MainServiceBg.class).setAction("show_float_ball"));
        View ball = MainServiceBg.getOverlayController(service.get()).ballView;
        tap(ball);
        // The first item of the idle menu is record.
        MainServiceBg.getOverlayController(service.get()).dragHandler.getChildAt(0).performClick();
        idle(300);
        // No START_RECORDING intent is handed over on this path: the consent screen is already
        // among the started activities after the menu click.
        assertRecording(grantConsent());
    }

    @Test
    public void recordFromShortcut() {
        // Building the relay activity is enough; its START_RECORDING intent is then delivered by
        // assertRecords.
        Robolectric.buildActivity(ShortcutRelayActivity.class).setup();
        assertRecords(nextService("com.selnemex.service.START_RECORDING"));
    }

    /** With the "Record audio" setting off, the recorder takes no sound, though the microphone is allowed. */
    @Test
    public void recordAudioSettingOffRecordsNoSound() {
        // Written to the "settings" preferences before record, so the recorder is set up after the
        // value is stored.
        app.getSharedPreferences("settings", 0).edit().putBoolean("record_audio", false).commit();
        CaptureEngine engine = record();
        // Checks only that the microphone source was not chosen, not which source, if any, was
        // set.
        assertNotEquals(MediaRecorder.AudioSource.MIC, shadowOf(engine.recorder).getAudioSource());
    }

    @Test
    public void pauseAndResumeFromNotification() throws Exception {
        CaptureEngine engine = record();
        click(ViewIds.action_pause);
        idle(300);
        assertTrue(engine.paused);
        // notificationView reads the latest foreground notification, so this checks the one posted
        // after the pause.
        assertEquals(View.VISIBLE, notificationView().findViewById(ViewIds.action_resume).getVisibility());
        click(ViewIds.action_resume);
        idle(400);
        assertFalse(engine.paused);
        assertTrue(engine.isStarted());
        assertEquals(View.VISIBLE, notificationView().findViewById(ViewIds.action_pause).getVisibility());
    }

    @Test
    public void pauseResumeAndStopFromFloatingBall() {
        startService(new Intent(app, MainServiceBg.class).setAction("show_float_ball"));
        CaptureEngine engine = record();
        // The ball switches to the recording menu (stop, pause, screenshot) 2 s after the start.
        idle(2000);
        OverlayController ball = MainServiceBg.getOverlayController(service.get());
        tap(ball.ballView);
        // Item 1 of the recording menu is pause.
        ball.dragHandler.getChildAt(1).performClick();
        idle(300);
        assertTrue(engine.paused);
        assertEquals(View.VISIBLE, notificationView().findViewById(ViewIds.action_resume).getVisibility());
        // The paused menu: stop, resume, screenshot, tools.
        tap(ball.ballView);
        // Item 1 of the paused menu is resume.
        ball.dragHandler.getChildAt(1).performClick();
        idle(400);
        assertFalse(engine.paused);
        assertEquals(View.VISIBLE, notificationView().findViewById(ViewIds.action_pause).getVisibility());
        // Stop, from the recording menu.
        tap(ball.ballView);
        // Item 0 of the recording menu is stop.
        ball.dragHandler.getChildAt(0).performClick();
        assertStopped(engine);
    }

    /** A ball shown during a recording offers the recording menu: its second item pauses. */
    @Test
    public void ballShownDuringARecordingPauses() {
        CaptureEngine engine = record();
        // The ball is shown only once the recording runs, the reverse order from
        // pauseResumeAndStopFromFloatingBall.
        startService(new Intent(app, MainServiceBg.class).setAction("show_float_ball"));
        OverlayController ball = MainServiceBg.getOverlayController(service.get());
        tap(ball.ballView);
        ball.dragHandler.getChildAt(1).performClick();
        idle(300);
        assertTrue(engine.paused);
    }

    /** The consent screen has a step of its own for paid users, after the consent. */
    @Test
    public void paidUserRecords() {
        // Set before the recording starts, so the consent screen takes its paid step.
        App.getInstance().getAlreadySubsValue().set(true);
        record();
        // Gives the paid step's posted work a second before the recorder is checked again.
        idle(1000);
        assertTrue(MainServiceBg.getRecorder(service.get()).isStarted());
    }

    @Test
    public void stopByShake() {
        CaptureEngine engine = record();
        SensorManager sensors = (SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE);
        long now = SystemClock.elapsedRealtimeNanos();
        // Eight events 50 ms apart, 0 to 350 ms after now, each 30 on all three axes: a magnitude
        // of about 52, well above gravity's 9.81 m/s².
        for (int i = 0; i < 8; i++) {
            android.hardware.SensorEvent event = org.robolectric.shadows.SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                    .setTimestamp(now + i * 50_000_000L)
                    .setValues(new float[]{30f, 30f, 30f}).build();
            // Delivers the event to every listener registered with the sensor manager.
            shadowOf(sensors).sendSensorEventToListeners(event);
        }
        assertStopped(engine);
    }

    @Test
    public void stopByScreenOff() {
        CaptureEngine engine = record();
        // The screen-off broadcast goes to receivers registered in the app; assertStopped then
        // checks the recording ended.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertStopped(engine);
    }

    @Test
    public void storageDeniedOpensItsScreen() {
        // Denied after setUp granted it, so the start intent takes the storage branch.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startService(new Intent(app, MainServiceBg.class).setAction("com.selnemex.service.START_RECORDING"));
        assertNotNull(nextActivity(StoragePermissionActivity.class));
        assertFalse(MainServiceBg.getRecorder(service.get()).isStarted());
    }

    @Test
    public void refusedConsentAsksAgain() {
        startService(new Intent(app, MainServiceBg.class).setAction("com.selnemex.service.START_RECORDING"));
        Intent open = nextActivity(CapturePermissionActivity.class);
        // Built from the intent the service started, so it carries the extras the service put in.
        Activity consent = Robolectric.buildActivity(CapturePermissionActivity.class, open).setup().get();
        // A cancel answer to the consent request; the screen then shows a retry dialog.
        shadowOf(consent).receiveResult(consentRequest(consent), Activity.RESULT_CANCELED, null);
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button asks for consent again; consentRequest then returns this second
        // request, since the first was already taken.
        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertRecording(allow(consent));
    }

    @Test
    public void stopFromNotificationOpensResultScreen() throws Exception {
        CaptureEngine engine = record();
        click(ViewIds.action_stop1);
        assertStopped(engine);
        Intent result = nextActivity(RecordResultActivity.class);
        // The result screen is opened with media_type 0 for this recording.
        assertEquals(0, result.getIntExtra("media_type", -1));
        assertEquals(file.getPath(), ((Recording) result.getParcelableExtra("path")).getPath());
        RecordResultActivity screen = Robolectric.buildActivity(RecordResultActivity.class, result).setup().get();
        // The recording file is empty, yet the result screen stays open.
        assertFalse(screen.isFinishing());
        screen.findViewById(ViewIds.play).performClick();
        // Play starts a service with this action rather than an activity.
        Intent play = nextService("launch.for.media.play");
        assertEquals(file.getPath(), ((Recording) play.getParcelableExtra("mRecording")).getPath());
    }

    /** A stop right after the start: the recorder has no frames and can't finish the file. */
    @Test
    public void stopBeforeAnyFrameKeepsNoBrokenFile() throws Exception {
        CaptureEngine engine = record();
        // Swapped in after the start, so the service's stop call throws as a recorder with no
        // frames does.
        engine.recorder = new MediaRecorder() {
            @Override
            public void stop() {
                throw new RuntimeException("stop failed");
            }
        };
        click(ViewIds.action_stop1);
        idle(500);
        assertFalse(engine.isStarted());
        // After the failed stop the file is gone rather than left unfinished.
        assertFalse(file.exists());
        assertEquals("stop failed", ShadowToast.getTextOfLatestToast());
        // Drains every started activity: none may be the result screen.
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            assertNotEquals(RecordResultActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    // --- the joins ---

    private CaptureEngine record() {
        startService(new Intent(app, MainServiceBg.class).setAction("com.selnemex.service.START_RECORDING"));
        return assertRecording(grantConsent());
    }

    private void assertRecords(Intent start) {
        startService(start);
        assertRecording(grantConsent());
    }

    private void startService(Intent intent) {
        // Built once per test with the first intent and only created, so onStartCommand runs only
        // through startCommand below.
        if (service == null) {
            service = Robolectric.buildService(MainServiceBg.class, intent).create();
        }
        // Flags 0 and start id 1 for every delivered intent.
        service.withIntent(intent).startCommand(0, 1);
        idle(100);
    }

    /** The consent screen asks the system; the user allows it and the system hands back a projection. */
    private Intent grantConsent() {
        // The service starts the consent screen; the test finds that start and builds the activity
        // from it.
        Intent open = nextActivity(CapturePermissionActivity.class);
        Activity consent = Robolectric.buildActivity(CapturePermissionActivity.class, open).setup().get();
        return allow(consent);
    }

    private Intent allow(Activity consent) {
        Intent request = consentRequest(consent);
        // The data the system would return: a projection token under MediaProjectionManager's
        // extra.
        Intent data = new Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, projectionToken());
        shadowOf(consent).receiveResult(request, Activity.RESULT_OK, data);
        // The consent screen finishes as soon as it gets the result.
        assertTrue(consent.isFinishing());
        // The countdown (3 s by default) runs in an overlay before the recorder starts.
        idle(3500);
        // The recorder announces its start with this service intent; it is returned for
        // assertRecording to deliver.
        return nextService(CaptureEngine.ACTION_RECORDING_STARTED);
    }

    /** The request the consent screen sends to the system's consent dialog. */
    private static Intent consentRequest(Activity consent) {
        ShadowActivity.IntentForResult started;
        // Skips starts with a negative request code, which plain startActivity records; the
        // consent request has a code of 0 or more.
        do {
            started = shadowOf(consent).getNextStartedActivityForResult();
        } while (started.requestCode < 0);
        return started.intent;
    }

    private CaptureEngine assertRecording(Intent started) {
        // The recording-started intent must reach the service before the engine reports started.
        startService(started);
        CaptureEngine engine = MainServiceBg.getRecorder(service.get());
        assertTrue(engine.isStarted());
        assertTrue(MainServiceBg.Companion.getRecording());
        // The host's MediaRecorder writes no bytes: the file is there, empty.
        file = engine.recordingFile;
        assertTrue(file.exists());
        assertEquals(0, file.length());
        // Stop visible and record gone show the notification switched to its recording layout.
        View view = notificationView();
        assertEquals(View.VISIBLE, view.findViewById(ViewIds.action_stop1).getVisibility());
        assertEquals(View.GONE, view.findViewById(ViewIds.action_record).getVisibility());
        return engine;
    }

    private void assertStopped(CaptureEngine engine) {
        // Half a second for the stop's work, including the media scan.
        idle(500);
        assertFalse(engine.isStarted());
        assertFalse(MainServiceBg.Companion.getRecording());
        // The scanner keeps the last path it was asked to scan; it must be this recording's file.
        assertEquals(file.getPath(), MediaTable.Scanner.lastPath);
    }

    private View notificationView() {
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        // Applies the RemoteViews into a fresh parent so their views can be inspected; each call
        // gives new views.
        return notification.contentView.apply(app, new FrameLayout(app));
    }

    /** A tap on a notification button sends its PendingIntent. */
    private void click(int id) throws Exception {
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        // A fresh inflation each time, so the button belongs to the latest notification.
        View button = notification.contentView.apply(app, new FrameLayout(app)).findViewById(id);
        button.performClick();
        idle(100);
    }

    private static void tap(View view) {
        // Down and up at the same point 50 ms apart, well under the long-press timeout, so the
        // view sees a tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        idle(100);
    }

    private Intent nextService(String action) {
        Intent intent;
        // Consumes started services up to the one with the action; earlier ones are dropped, so a
        // later search cannot find them.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (action.equals(intent.getAction())) return intent;
        }
        throw new AssertionError("no service start with " + action);
    }
}
