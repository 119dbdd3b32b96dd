/*
 * Runnable posted by FloatingSettingsAction that starts ToolBoxActivity from the action's service
 * context and sets new-task flags when that context is a Service; any exception during the launch
 * is caught and discarded, so a failed start is silent.
 */
package app.recorder.floating;

import android.app.Service;
import android.content.ContextWrapper;
import android.content.Intent;

import view.inflate.IntentExtrasBuilder;
import com.afollestad.recorder.engine.tool.ToolBoxActivity;

public final class ToolBoxLaunchTask implements Runnable {
    public final FloatingSettingsAction action;

    public ToolBoxLaunchTask(FloatingSettingsAction floatingSettingsAction) {
        this.action = floatingSettingsAction;
    }

    @Override  public final void run() {
        ContextWrapper context = action.service;
        try {
            Intent intent = new Intent(context, ToolBoxActivity.class);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // which ServiceNewTaskFlags supplies.
            boolean it = context instanceof Service;
            IntentExtrasBuilder.applyIf(intent, it, ServiceNewTaskFlags.INSTANCE);
            IntentExtrasBuilder.applyIf(intent, false, new ToolBoxFlagsIntent(null));
            IntentExtrasBuilder.applyIf(intent, false, new ToolBoxExtrasIntent(null));
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
