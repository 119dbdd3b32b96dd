/*
 * Deferred task that starts ToolBoxActivity from the tool box item's service. It builds the intent
 * with three applyIf calls, in the same pattern as RecordingResultLauncher.
 */
package app.recorder.floating;

import android.app.Service;
import android.content.ContextWrapper;
import android.content.Intent;

import com.afollestad.recorder.engine.tool.ToolBoxActivity;
import view.inflate.IntentExtrasBuilder;

public final class ToolBoxLaunchRunnable implements Runnable {
    public final ToolBoxFloatingAction action;

    public ToolBoxLaunchRunnable(ToolBoxFloatingAction toolBoxFloatingAction) {
        this.action = toolBoxFloatingAction;
    }

    @Override
    public final void run() {
        ContextWrapper context = this.action.service;
        // Exceptions from building or starting the intent are caught and dropped, so a failed
        // launch ends silently.
        try {
            Intent intent = new Intent(context, ToolBoxActivity.class);
            // The flag setter's condition is true only when the context is a Service. The two
            // later steps get a false condition and null payloads.
            IntentExtrasBuilder.applyIf(intent, context instanceof Service, ToolboxFlagSetter.INSTANCE);
            IntentExtrasBuilder.applyIf(intent, false, new ToolboxIntegerFlagSetter(null));
            IntentExtrasBuilder.applyIf(intent, false, new ToolboxExtrasSetter(null));
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
