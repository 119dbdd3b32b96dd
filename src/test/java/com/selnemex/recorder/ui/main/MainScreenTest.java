/*
 * Drives the app's entry and main screen under Robolectric: the launcher resolving to the splash
 * screen, the overlay guide, the bottom-navigation tabs, the storage-permission gate and its
 * dialogs, each drawer entry, the menu's FAQ list and the back key. Each test builds its activity
 * through an ActivityController and then moves the main looper by hand with idle, because work the
 * screens post only runs when the shadow looper's clock is advanced. openMain is the common entry
 * point: it grants or withholds storage, runs setup, idles, and discards the activities queued so
 * far. After that, getNextStartedActivity sees only what the test's own click started, and
 * clickAndGetStarted builds on this for drawer entries that leave the app through an intent.
 */
package com.selnemex.recorder.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selnemex.recorder.batteryoptimisiom.BatteryGuideActivity;
import com.selnemex.recorder.splash.GuideActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import app.rating.IdRes;
import app.res.ViewIds;
import screenrecorder.videorecorder.recordscreen.irecorder.R;

/** The launcher, the guide, the main screen's tabs, storage gate, drawer and back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The shared Robolectric application; grants made on its shadow apply to every activity the
     * test builds afterwards.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper's clock by ms and runs every task due by then, including
     * postDelayed callbacks.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The main screen as the launcher reaches it, its own start-up intents (the guide) set aside. */
    private ActivityController<MainActivity> openMain(boolean storageGranted) {
        // The grant must come before setup, which runs create, start and resume, so the screen
        // sees it on its first check; false leaves the storage gate showing.
        if (storageGranted) shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        // Drops the guide and anything else queued during start-up, so a later
        // getNextStartedActivity returns only what the test's own action started.
        shadowOf(controller.get()).clearNextStartedActivities();
        return controller;
    }

    /**
     * Clicks the view, gives its handler 100 ms of looper time, and returns the next queued
     * activity intent, or null if nothing was started.
     */
    private static Intent clickAndGetStarted(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle(100);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensMainScreen() {
        // Builds the intent a home screen sends and asks the package manager which activity of
        // this package answers it, so the manifest's launcher entry is what gets checked.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        assertEquals(SplashActivity.class.getName(), launcher.activityInfo.name);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(100);
        // The splash hands off to the main screen only after it is given looper time, and then
        // finishes itself.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutOverlayPermissionTheGuideOpensAndItsButtonOpensTheOverlaySetting() {
        // With overlay drawing refused, creating the main screen queues the guide activity.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent guideIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        // The guide is built from the exact intent the main screen queued, so any extras it reads
        // are the real ones.
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup();
        guide.get().findViewById(ViewIds.guide_allow).performClick();
        Intent setting = shadowOf(guide.get()).getNextStartedActivity();
        // The allow button must open the system overlay setting addressed to this package through
        // a package: URI.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", setting.getAction());
        assertEquals("package:" + app.getPackageName(), setting.getDataString());

        // back from the setting with the permission given: the guide closes itself
        ShadowSettings.setCanDrawOverlays(true);
        // A pause and resume is how the return from settings reaches the guide; the check comes
        // after 600 ms of looper time to allow for a delayed close.
        guide.pause().resume();
        idle(600);
        assertTrue(guide.get().isFinishing());
    }

    @Test
    public void withOverlayPermissionTheMainScreenHandsOnToTheFloatingBall() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With overlays allowed, the main screen finishes at once and starts a service with the
        // show_float_ball action.
        assertTrue(main.isFinishing());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals("show_float_ball", service.getAction());
    }

    @Test
    public void eachTabShowsItsOwnLayout() {
        MainActivity main = openMain(true).get();
        BottomNavigationView navigation = main.findViewById(ViewIds.bottom_navigation);
        Fragment[] fragments = {main.homeFragment, main.downloadFragment, main.editorFragment, main.settingsFragment};
        // items and fragments are paired by index: selecting items[i] must leave fragment i
        // visible and the other three hidden, e.g. i = 1 expects only downloadFragment visible.
        int[] items = {R.id.l7, R.id.l5, R.id.fe, R.id.l6};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            idle(100);
            for (int j = 0; j < fragments.length; j++) {
                // The message names the pair, so a failure shows which tab showed or hid the wrong
                // fragment.
                assertEquals("tab " + i + ", fragment " + j, i == j, fragments[j].isVisible());
            }
        }
        // By this point every fragment has been shown once and has a view, so each can be searched
        // for its main list or widget.
        assertNotNull(main.homeFragment.getView().findViewById(ViewIds.list));
        assertNotNull(main.downloadFragment.getView().findViewById(ViewIds.shortcut_list));
        assertNotNull(main.editorFragment.getView().findViewById(R.id.fh));
        // The settings fragment is checked through its preference list's adapter, which must hold
        // at least one row.
        assertTrue(main.settingsFragment.getListView().getAdapter().getItemCount() > 0);
    }

    @Test
    public void screensComingBackHomeChooseTheTabByDirection() {
        ActivityController<MainActivity> controller = openMain(true);
        MainActivity main = controller.get();
        BottomNavigationView navigation = main.findViewById(ViewIds.bottom_navigation);
        // An intent delivered to the running activity picks the tab from its direction extra: 2
        // selects the item paired with downloadFragment, 1 the one paired with settingsFragment.
        controller.newIntent(new Intent("from.desk.tohome").putExtra("direction", 2));
        idle(100);
        assertEquals(R.id.l5, navigation.getSelectedItemId());
        assertTrue(main.downloadFragment.isVisible());
        controller.newIntent(new Intent("from.desk.tohome").putExtra("direction", 1));
        idle(100);
        assertEquals(R.id.l6, navigation.getSelectedItemId());
        assertTrue(main.settingsFragment.isVisible());
    }

    @Test
    public void storageGateAsksForThePermissionAndGoesAwayWhenGranted() {
        ActivityController<MainActivity> controller = openMain(false);
        MainActivity main = controller.get();
        // Without storage, the permission layout is shown and the bottom navigation is hidden.
        assertEquals(View.VISIBLE, main.findViewById(ViewIds.storage_permission_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(ViewIds.bottom_navigation).getVisibility());

        // The gate's allow button uses the same id as the overlay guide's button; it must request
        // WRITE_EXTERNAL_STORAGE, possibly among others.
        main.findViewById(ViewIds.guide_allow).performClick();
        idle(100);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));

        // The shadow grant comes first so later permission checks agree with the result delivered
        // next.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A fresh int array is all zeros, which is PERMISSION_GRANTED for every requested
        // permission.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        // The resume lets the screen check the permission again and swap the gate for the
        // navigation and drawer.
        controller.pause().resume();
        assertEquals(View.GONE, main.findViewById(ViewIds.storage_permission_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(ViewIds.bottom_navigation).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(ViewIds.drawer_layout).getVisibility());
    }

    @Test
    public void storageDeniedShowsTheSecondDialogWhoseAllowAsksAgain() {
        MainActivity main = openMain(false).get();
        main.findViewById(ViewIds.guide_allow).performClick();
        idle(100);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        // -1 is PERMISSION_DENIED, so every requested permission is reported as refused.
        Arrays.fill(denied, -1);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle(100);

        // The denial shows a second dialog; its button must close it and issue a new request whose
        // code is 0.
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        second.findViewById(R.id.m1).performClick();
        assertFalse(second.isShowing());
        assertEquals(0, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    @Test
    public void firstRunGuideDialogAsksForStorageAndOpensTheMainScreenWhenGranted() {
        MainActivity main = openMain(false).get();
        // Without storage, the first-run guide dialog is the latest dialog once setup ends; its
        // button closes it and requests storage with request code 1.
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        guide.findViewById(R.id.lb).performClick();
        assertFalse(guide.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(1, request.requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A granted result for code 1 updates the screen at once, with no resume, and sets the
        // flag read through getOnceOpened.
        main.onRequestPermissionsResult(1, request.requestedPermissions, new int[request.requestedPermissions.length]);
        assertEquals(View.GONE, main.findViewById(ViewIds.storage_permission_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(ViewIds.bottom_navigation).getVisibility());
        assertTrue(main.getOnceOpened().get());
    }

    @Test
    public void drawerFeedbackOpensTheFeedbackDialogAndSends() {
        MainActivity main = openMain(true).get();
        main.findViewById(ViewIds._feedback).performClick();
        idle(100);
        // The feedback entry opens an AppCompat alert dialog; after text is typed, the positive
        // button must show a toast with the string resource read from the activity.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText text = dialog.findViewById(R.id.q4);
        text.setText("works well");
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(main.getString(R.string.e0), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerFamilyAppsOpensThePublisherInTheStore() {
        Intent intent = clickAndGetStarted(openMain(true).get(), ViewIds.family_app);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.vending", intent.getPackage());
        assertTrue(intent.getDataString().startsWith("market://search?q=pub:"));
    }

    @Test
    public void drawerPrivacyPolicyOpensTheWebPage() {
        Intent intent = clickAndGetStarted(openMain(true).get(), ViewIds._policy);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the scheme is checked, so the policy address can change without breaking the test.
        assertEquals("https", intent.getData().getScheme());
    }

    @Test
    public void drawerShareAppOpensAChooserWithTheStoreLink() {
        MainActivity main = openMain(true).get();
        Intent chooser = clickAndGetStarted(main, ViewIds.share_settings);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT; its text must contain the
        // store details link for this package.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + main.getPackageName()));
    }

    @Test
    public void drawerRateUsShowsTheRateDialog() {
        MainActivity main = openMain(true).get();
        main.findViewById(ViewIds.rate_us).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The rate dialog is recognised by its rate-now button, looked up among the rating
        // library's ids.
        assertNotNull(dialog.findViewById(IdRes.ratenow));
    }

    @Test
    public void drawerBatteryOpensTheBatteryGuide() {
        Intent intent = clickAndGetStarted(openMain(true).get(), ViewIds.set_battery);
        assertEquals(BatteryGuideActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void faqMenuOpensTheFaqList() {
        MainActivity main = openMain(true).get();
        // The menu item must be handled and must start the FAQ activity, which is then built from
        // that same intent.
        assertTrue(shadowOf(main).clickMenuItem(R.id.fs));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), intent.getComponent().getClassName());
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class, intent).setup().get();
        ExpandableListView list = faq.findViewById(R.id.g_);
        // The FAQ's expandable list must hold six groups, and its toolbar must carry the title
        // string from resources.
        assertEquals(6, list.getExpandableListAdapter().getGroupCount());
        assertEquals(faq.getString(R.string.dz), ((Toolbar) faq.findViewById(R.id.ql)).getTitle().toString());
    }

    /** The host draws no frames, so a sliding drawer is moved on by drawing its window. */
    private static void slide(MainActivity activity) {
        // The bitmap matches the decor view's size, so each draw covers the whole window.
        View root = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // 60 draws, one per 16 ms of looper time, cover 960 ms, about one second at 60 frames;
        // each draw lets the drawer's settle animation advance a step.
        for (int i = 0; i < 60; i++) {
            idle(16);
            root.draw(canvas);
        }
    }

    @Test
    public void backClosesTheOpenDrawerFirstThenLeaves() {
        MainActivity main = openMain(true).get();
        DrawerLayout drawer = main.findViewById(ViewIds.drawer_layout);
        View menu = main.findViewById(ViewIds.menu);
        // The toolbar click goes straight to the activity's onClick, which must open the menu
        // panel.
        main.onClick(main.findViewById(ViewIds.toolbar_main));
        slide(main);
        assertTrue(drawer.isDrawerOpen(menu));
        // The first back press only closes the open drawer and keeps the activity.
        main.onBackPressed();
        slide(main);
        assertFalse(drawer.isDrawerOpen(menu));
        assertFalse(main.isFinishing());
        // With the drawer shut, the second back press finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
