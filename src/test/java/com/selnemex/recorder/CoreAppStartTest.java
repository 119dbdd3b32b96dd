/*
 * Robolectric tests check the App that Robolectric builds from the manifest. The first test checks
 * that Koin's root scope resolves one definition per module and that both notification channels
 * exist after start. It also checks that the first-open flag and time were recorded. The second
 * test stores a first-open time and runs onCreate again, showing that the stored time is kept and
 * not overwritten.
 */
package com.selnemex.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import app.data.recordings.MediaRepository;
import app.notification.NotificationFactory;
import app.permission.PermissionChecker;
import com.selnemex.recorder.ui.main.MainActivity;
import com.selnemex.recorder.ui.main.MainViewModel;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The App that Robolectric creates from the manifest, and its first-open rule. */
@RunWith(RobolectricTestRunner.class)
public class CoreAppStartTest {

    @Test
    public void startStartsContainerCreatesChannelsAndRecordsFirstOpen() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Lookups go through the application's Koin instance, so they see the modules started
        // during App creation.
        Scope scope = ComponentCallbackExtKt.getKoin(app).getRootScope();
        // One definition from each module, looked up the way the program looks them up.
        assertNotNull(scope.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null));
        assertTrue(app.getFirstOpen().get());
        assertNotNull(scope.get(Reflection.getOrCreateKotlinClass(NotificationFactory.class), null, null));
        assertNotNull(scope.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
        // The "main_activity_class" qualifier binds a Class value, so it is queried by the erased
        // Class type.
        assertEquals(MainActivity.class, scope.get(Reflection.getOrCreateKotlinClass(Class.class), QualifierKt.named("main_activity_class"), null));
        assertNotNull(scope.get(Reflection.getOrCreateKotlinClass(MainViewModel.class), null, null));

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // These channel ids must match the ones the app creates at start.
        assertNotNull(manager.getNotificationChannel("foreground_services"));
        assertNotNull(manager.getNotificationChannel("video_recorded"));
        // A positive value shows startup stored a time rather than leaving it unset.
        assertTrue(app.getFirstOpenTime().get() > 0L);
    }

    @Test
    public void laterStartKeepsTheFirstOpenTime() {
        App app = (App) RuntimeEnvironment.getApplication();
        // A known value is stored first so a second start can be checked against it.
        app.getFirstOpenTime().set(1000L);

        app.onCreate();

        assertEquals(1000L, (long) app.getFirstOpenTime().get());
        // The first-open flag also stays true across the repeated start.
        assertTrue(app.getFirstOpen().get());
    }
}
