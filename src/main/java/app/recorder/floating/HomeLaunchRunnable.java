/*
 * Deferred task that starts an activity for a custom action string from the item's service.
 * setFlags replaces any flags on the new intent, leaving only FLAG_ACTIVITY_NEW_TASK.
 */
package app.recorder.floating;

import android.content.Intent;

public final class HomeLaunchRunnable implements Runnable {
    public final HomeFloatingAction button;

    public HomeLaunchRunnable(HomeFloatingAction homeFloatingAction) {
        this.button = homeFloatingAction;
    }

    @Override
    public final void run() {
        this.button.service.startActivity(new Intent("from.desk.tohome").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
