/*
 * Exercises the settings tab through the views a user touches. setUp builds MainActivity, selects
 * an item in the bottom bar, asserts the settings fragment is visible and empties the
 * started-activity queue. Each test then clicks preference rows by key and answers the dialogs
 * through their own views. click, choose and clickRow locate views by key or visible text and idle
 * after every step, so dialogs and rows exist before they are read. Values are checked through
 * SettingsFragment's preference accessors and the row summaries. The language test rebuilds
 * MainActivity from its restart intent, and restoreLocale resets the stored language and the
 * default locale after every test.
 */
package app.ui.settings;

import app.di.MediaUtils;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screenrecorder.videorecorder.recordscreen.irecorder.Host.idle;
import static screenrecorder.videorecorder.recordscreen.irecorder.Host.projectionToken;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.projection.MediaProjectionManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Utils;
import app.res.ViewIds;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.afollestad.recorder.engine.capture.CaptureEngine;
import com.afollestad.recorder.engine.permission.CapturePermissionActivity;
import com.afollestad.recorder.engine.service.MainServiceBg;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selnemex.recorder.batteryoptimisiom.BatteryGuideActivity;
import com.selnemex.recorder.ui.main.FaqActivity;
import com.selnemex.recorder.ui.main.MainActivity;

import java.io.File;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * The settings tab, reached as a user does: the main screen, then its settings tab.
 * Each preference is clicked in the list and its dialog answered through the dialog's own views.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    /**
     * Captured when the test instance is created, before any language change, so restoreLocale can
     * put it back.
     */
    private final Locale startLocale = Locale.getDefault();
    private Application app;
    /**
     * Drives the first MainActivity only; after chooseLanguage, main points to a newer activity
     * while controller still pauses and resumes the first.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private SettingsFragment settings;

    @Before
    public void openSettingsTab() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Lets the activity finish its start-up work before the bottom bar is changed.
        idle(200);
        ((BottomNavigationView) main.findViewById(ViewIds.bottom_navigation)).setSelectedItemId(R.id.l6);
        idle(200);
        settings = main.settingsFragment;
        assertTrue(settings.isVisible());
        while (shadowOf(app).getNextStartedActivity() != null) ;
    }

    @After
    public void restoreLocale() {
        // Index 0 is the follow-the-device choice the language test ends on; the default locale is
        // restored in case a language choice changed it, so later tests start in English.
        Utils.getInstance(app).setLanguageIndex(0);
        Locale.setDefault(startLocale);
    }

    @Test
    public void eachDialogStoresTheChoiceAndShowsItInTheSummary() {
        click("countdown");
        MaterialDialog countdown = latestDialog();
        ((SeekBar) DialogCustomViewExtKt.getCustomView(countdown).findViewById(ViewIds.seeker)).setProgress(7);
        DialogActionExtKt.getActionButton(countdown, WhichButton.POSITIVE).performClick();
        idle(100);
        assertEquals(7, (int) SettingsFragment.getCountdown(settings).get());
        assertEquals("7s", summary("countdown"));

        choose("frame_rate", "30 FPS");
        assertEquals(30, (int) SettingsFragment.getFrameRate(settings).get());
        assertEquals("30 FPS", summary("frame_rate"));

        // Reads the starting value first, so the 480P summary afterwards shows a real change.
        assertEquals("720P", summary("resolution"));
        choose("resolution", "480P");
        assertEquals(480, (int) SettingsFragment.getResolution(settings).get());
        assertEquals("480P", summary("resolution"));

        // The label is in Mbps while the stored value and the summary are in Kbps: choosing 8 Mbps
        // stores 8000 and shows 8000 Kbps.
        choose("bit_rate", "8 Mbps");
        assertEquals(8000, (int) SettingsFragment.getVideoBitRate(settings).get());
        assertEquals("8000 Kbps", summary("bit_rate"));

        choose("orientation", "Landscape");
        // Landscape is stored as 2.
        assertEquals(2, (int) SettingsFragment.getOrientation(settings).get());
        assertEquals("Landscape", summary("orientation"));
    }

    @Test
    public void folderChooserStoresTheChosenFolder() {
        // Clips is made inside the capture folder, where the chooser is expected to start; mkdirs
        // must return true, so the folder must not exist beforehand.
        File start = new File(MediaUtils.getCaptureDir(null, "", ""));
        File clips = new File(start, "Clips");
        assertTrue(clips.mkdirs());
        click("recordings_folder");
        MaterialDialog chooser = latestDialog();
        // The folder list loads asynchronously, so the test polls for the row before tapping it.
        waitForText(chooser.getWindow().getDecorView(), "Clips");
        clickRow(chooser.getWindow().getDecorView(), "Clips");
        // A ... row showing up is the sign the chooser has moved into Clips.
        waitForText(chooser.getWindow().getDecorView(), "...");
        DialogActionExtKt.getActionButton(chooser, WhichButton.POSITIVE).performClick();
        idle(100);
        // The stored value is the absolute path, while the summary shows only the folder name.
        assertEquals(clips.getAbsolutePath(), settings.getRecordingsFolderPref().get());
        assertEquals("Clips", summary("recordings_folder"));
    }

    @Test
    public void controlsSwitchesChangeWhatTheRecorderDoes() {
        // One click on each row; the checks below expect the notification switch on and both stop
        // switches off afterwards.
        click("always_show_controls_notification");
        click("stop_on_screen_off");
        click("stop_on_shake");
        assertTrue(settings.<CheckBoxPreference>findPreference("always_show_controls_notification").isChecked());
        assertFalse(SettingsFragment.getStopOnScreenOff(settings).get());
        assertFalse(SettingsFragment.getStopOnShake(settings).get());

        // Always show: leaving the app starts the service, which puts up its controls notification.
        while (nextService(null) != null) ;
        controller.pause();
        idle(100);
        assertEquals(MainServiceBg.class.getName(), nextService(null).getComponent().getClassName());
        controller.resume();

        // The recorder, started as the main screen starts it, keeps going through a screen-off and a shake.
        SensorManager sensors = (SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE);
        // getDefaultSensor finds nothing until a sensor is added, and the shake handling needs an
        // accelerometer to listen to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // The first command is expected to start CapturePermissionActivity, which grantConsent
        // then answers.
        Intent start = new Intent(app, MainServiceBg.class).setAction("com.selnemex.service.START_RECORDING");
        ServiceController<MainServiceBg> service = Robolectric.buildService(MainServiceBg.class, start).create().startCommand(0, 1);
        idle(100);
        // Delivers the service intent with action ACTION_RECORDING_STARTED that the consent flow
        // produced, as start id 2, after which the engine must be running.
        service.withIntent(grantConsent()).startCommand(0, 2);
        idle(100);
        CaptureEngine engine = MainServiceBg.getRecorder(service.get());
        assertTrue(engine.isStarted());
        // With stop_on_screen_off turned off, the engine must still be running after screen-off is
        // broadcast.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(500);
        long now = SystemClock.elapsedRealtimeNanos();
        // Eight readings 50 ms apart (50_000_000 ns each), 30 on every axis, about three times
        // gravity: a fast, strong burst; with stop_on_shake off, the engine must still be running
        // afterwards.
        for (int i = 0; i < 8; i++) {
            SensorEvent event = SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                    .setTimestamp(now + i * 50_000_000L).setValues(new float[]{30f, 30f, 30f}).build();
            shadowOf(sensors).sendSensorEventToListeners(event);
        }
        idle(500);
        assertTrue(engine.isStarted());
    }

    /**
     * Language: after each choice the app restarts, and its tabs, the settings and the language
     * dialog show in that language; "Follow the device" (an English device here) shows English.
     */
    @Test
    public void languageChoiceShowsTheScreensInThatLanguageAfterTheRestart() {
        // Row 6 is expected to be French and row 7 German; each call first checks the dialog title
        // in the language shown at that point.
        chooseLanguage("Language", 6, Locale.FRENCH);
        assertShown("Paramètres", "Langue");
        chooseLanguage("Langue", 7, Locale.GERMAN);
        assertShown("Einstellungen", "Sprache");
        // Row 0 follows the device, which is English (US) in this host.
        chooseLanguage("Sprache", 0, Locale.US);
        assertShown("Settings", "Language");
    }

    @Test
    public void aboutEntriesOpenWhatTheyName() {
        assertEquals("1.0.39.0304.01", summary("version"));
        // Each entry starts one activity, read in order from the application's queue that setUp
        // emptied.
        click("faq");
        assertEquals(FaqActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click("privacy");
        // Privacy and website open ACTION_VIEW intents; only the action is checked, not the
        // address.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        click("website");
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        click("batery");
        assertEquals(BatteryGuideActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click("disclaimer");
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        // The disclaimer is a dialog of its own class; a view inside it is clicked and the dialog
        // must no longer be showing.
        assertTrue(disclaimer instanceof DisclaimerVideosDialog);
        assertTrue(disclaimer.isShowing());
        disclaimer.findViewById(R.id.cx).performClick();
        assertFalse(disclaimer.isShowing());
    }

    // --- the joins ---

    /** Opens the language dialog (titled in the language shown now), picks the row, and follows the restart to the settings tab. */
    private void chooseLanguage(String dialogTitle, int row, Locale locale) {
        click("language");
        MaterialDialog dialog = latestDialog();
        // The title is searched for among the dialog's views, proving the dialog is shown in the
        // current language.
        assertNotNull(findText(dialog.getWindow().getDecorView(), dialogTitle));
        RecyclerView rows = DialogListExtKt.getRecyclerView(dialog);
        // Scrolls first, because findViewHolderForAdapterPosition returns null for rows that are
        // not laid out.
        rows.scrollToPosition(row);
        idle(100);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle(100);
        // The stored index equals the chosen row's position.
        assertEquals(row, Utils.getInstance(app).getLanguageIndex());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Exactly CLEAR_TASK plus NEW_TASK, so the restart replaces the whole task.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
        // main and settings are reassigned so later helpers act on the new activity; controller
        // still holds the first.
        main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The first locale of the new configuration must be the chosen one.
        assertEquals(locale, main.getResources().getConfiguration().getLocales().get(0));
        idle(200);
        ((BottomNavigationView) main.findViewById(ViewIds.bottom_navigation)).setSelectedItemId(R.id.l6);
        idle(200);
        settings = main.settingsFragment;
    }

    /** The settings tab's title in the bottom bar and the language row's title. */
    private void assertShown(String tab, String languageTitle) {
        assertEquals(tab, ((BottomNavigationView) main.findViewById(ViewIds.bottom_navigation)).getMenu().findItem(R.id.l6).getTitle().toString());
        // findPreference takes the key, so the same row is found whatever language its title
        // shows.
        assertEquals(languageTitle, settings.findPreference("language").getTitle().toString());
    }

    /** Clicks the preference's row in the settings list. */
    private void click(String key) {
        RecyclerView list = settings.getListView();
        // The adapter implements PreferencePositionCallback, which maps a key to its adapter
        // position.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        // Scrolling binds the row, so its view holder is not null when clicked.
        list.scrollToPosition(position);
        idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(100);
    }

    private CharSequence summary(String key) {
        // String.valueOf turns a missing summary into the text null instead of throwing.
        return String.valueOf(settings.findPreference(key).getSummary());
    }

    /** Opens the preference's list dialog and taps the row with the label. */
    private void choose(String key, String label) {
        click(key);
        MaterialDialog dialog = latestDialog();
        clickRow(dialog.getWindow().getDecorView(), label);
        idle(100);
        // Some list dialogs close on the tap; the positive button is clicked only if this one is
        // still showing.
        if (dialog.isShowing()) DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
    }

    private static MaterialDialog latestDialog() {
        // Idles first so a dialog opened by the last click is already shown; the cast assumes it
        // is a MaterialDialog.
        idle(100);
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static void clickRow(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no row " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        idle(100);
    }

    private static void waitForText(View root, String text) {
        // Polls at most 50 times, sleeping 20 ms each, roughly a second plus idling; if the text
        // never appears it returns quietly and leaves the next step to fail.
        for (int i = 0; i < 50 && findText(root, text) == null; i++) {
            SystemClock.sleep(20);
            idle(100);
        }
    }

    private static View findText(View view, String text) {
        // Depth-first, returning the first TextView whose text equals the string exactly;
        // contentEquals also matches spanned text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private Intent nextService(String action) {
        Intent intent;
        // Consumes started services until one has the given action, or returns the first one when
        // action is null; skipped ones are gone.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (action == null || action.equals(intent.getAction())) return intent;
        }
        return null;
    }

    /** The consent screen asks the system; the user allows it and the system hands back a projection. */
    private Intent grantConsent() {
        Intent open = null;
        Intent intent;
        // Reads the whole queue and keeps the last CapturePermissionActivity intent, discarding
        // the rest.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName c = intent.getComponent();
            if (c != null && CapturePermissionActivity.class.getName().equals(c.getClassName())) open = intent;
        }
        Activity consent = Robolectric.buildActivity(CapturePermissionActivity.class, open).setup().get();
        // The consent screen asks the system through startActivityForResult; that request is
        // answered with RESULT_OK and a projection token under MediaProjectionManager's extra.
        Intent request = shadowOf(consent).getNextStartedActivityForResult().intent;
        Intent data = new Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, projectionToken());
        shadowOf(consent).receiveResult(request, Activity.RESULT_OK, data);
        // A long idle gives the engine time to start and to start the service with its
        // recording-started intent, which is returned for the next start command.
        idle(3500);
        return nextService(CaptureEngine.ACTION_RECORDING_STARTED);
    }
}
