/*
 * Bottom navigation handler for the main screen. Each known tab shows its fragment through
 * MainActivity.showFragment under a fixed tag and logs a tab click event. The float window
 * controller is read through the activity's accessor. It is hidden on the download, settings and
 * editor tabs. On the home tab it is shown again only while the background service reports
 * recording. An unknown item id changes nothing but is still accepted.
 */
package app.shortcut.images;

import android.os.Bundle;
import android.view.MenuItem;

import app.analytics.Analytics;
import com.selnemex.core.floatwindow.FloatWindowController;
import com.afollestad.recorder.engine.service.MainServiceBg;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selnemex.recorder.ui.main.MainActivity;
import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.l5:
                // The controller can be null, so every tab guards its use before calling hide or
                // show.
                FloatWindowController downloadController = MainActivity.access$getFloatWindowController$p(activity);
                if (downloadController != null) {
                    downloadController.hide();
                }

                activity.showFragment(MainActivity.access$getDownloadFragment$p(activity), "DOWNLOAD-FRAGMENT");
                Analytics.Instance.get().logEvent("image_page_tab_click");
                break;
            case R.id.l6:
                FloatWindowController settingsController = MainActivity.access$getFloatWindowController$p(activity);
                if (settingsController != null) {
                    settingsController.hide();
                }

                activity.showFragment(MainActivity.access$getSettingsFragment$p(activity), "SETTINGS-FRAGMENT");
                Analytics.Instance.get().logEvent("setting_tab_click");
                break;
            case R.id.l7:
                activity.showFragment(MainActivity.access$getHomeFragment$p(activity), "HOME-FRAGMENT");
                // Showing the float is tied to an active recording. When nothing is recording, the
                // float keeps whatever state it already had.
                if (MainServiceBg.Companion.isRecording()) {
                    FloatWindowController homeController = MainActivity.access$getFloatWindowController$p(activity);
                    if (homeController != null) {
                        homeController.show();
                    }
                }

                Analytics.Instance.get().logEvent("video_page_tab_click");
                break;
            // This is the last case, so it needs no break. Only the editor tab also calls
            // trackEvent alongside logEvent.
            case R.id.fe:
                FloatWindowController editorController = MainActivity.access$getFloatWindowController$p(activity);
                if (editorController != null) {
                    editorController.hide();
                }

                activity.showFragment(MainActivity.access$getEditorFragment$p(activity), "EDITOR-FRAGMENT");
                Analytics.Instance.get().logEvent("advanced_tools_tab_click");
                Analytics.Instance.get().trackEvent("advanced_tools_tab_click");
        }

        // Returning true for every id, including ids with no case, tells the navigation view to
        // display the tapped item as selected.
        return true;
    }

}
