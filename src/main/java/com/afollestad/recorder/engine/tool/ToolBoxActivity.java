/*
 * Shows a toolbox panel with three switches that turn the camera overlay, the screenshot menu and
 * the drawing brush on or off through the recorder service commands. onCreate registers the switch
 * listeners first and then checks each switch whose overlay static flag is already set. Those
 * setChecked calls go through onCheckedChanged, and the flag checks there make them return without
 * showing or finishing again. Turning an overlay on shows it and closes the toolbox, and turning
 * it off hides it and leaves the toolbox open. The camera switch first needs camera permission,
 * and without it the permission screen opens instead.
 */
package com.afollestad.recorder.engine.tool;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import app.analytics.Analytics;
import view.inflate.IntentExtrasBuilder;
import app.permission.PermissionChecker;
import app.engine.LayoutRes;
import app.di.ViewIds;
import app.recorder.floating.RecorderServiceCommands;
import app.draw.IntentExtrasApplier;
import app.draw.IntentFlagValueApplier;
import app.draw.IntentFlagsApplier;
import app.draw.ToolBoxCloseListener;
import app.draw.ServiceProvider;
import app.draw.RecorderCommandsProvider;
import floating.window.FloatingBallView;
import floating.window.HintView;
import floating.window.MenuView;

import com.afollestad.recorder.common.BaseMentActivity;
import com.afollestad.recorder.engine.permission.CamPermissionActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ToolBoxActivity extends BaseMentActivity implements CompoundButton.OnCheckedChangeListener {

    public ImageView cancelBox;
    public LinearLayout outsideLayout;
    public Switch camSwitch;
    public Switch shotSwitch;
    public Switch drawSwitch;

    /**
     * Both lazies are built on the first call to their getter, inside onCheckedChanged.
     */
    public final Lazy permissionChecker = LazyKt.lazy(new ServiceProvider(this, null, null));
    public final Lazy serviceController = LazyKt.lazy(new RecorderCommandsProvider(this, null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.toolbox_layout);
        overridePendingTransition(0, 0);

        cancelBox = (ImageView) findViewById(ViewIds.cancel_box);
        outsideLayout = (LinearLayout) findViewById(ViewIds.outside);

        // The close icon has its own listener, while the outside layout is looked up but gets no
        // listener here.
        if (cancelBox != null) cancelBox.setOnClickListener(new ToolBoxCloseListener(this));

        camSwitch = (Switch) findViewById(ViewIds.switch_cam);
        if (camSwitch != null) camSwitch.setOnCheckedChangeListener(this);
        shotSwitch = (Switch) findViewById(ViewIds.switch_shot);
        if (shotSwitch != null) shotSwitch.setOnCheckedChangeListener(this);
        drawSwitch = (Switch) findViewById(ViewIds.switch_pan);
        if (drawSwitch != null) drawSwitch.setOnCheckedChangeListener(this);

        Analytics.Companion.getInstance().logEvent("tools_windows_show");

        // The listeners are already attached at this point, so each setChecked(true) below calls
        // onCheckedChanged with checked true.
        if (MenuView.shown && shotSwitch != null) shotSwitch.setChecked(true);

        if (FloatingBallView.attached && drawSwitch != null) drawSwitch.setChecked(true);

        if (HintView.shown && camSwitch != null) camSwitch.setChecked(true);
    }

    public final PermissionChecker getPermissionChecker() {
        return (PermissionChecker) permissionChecker.getValue();
    }

    public final RecorderServiceCommands getServiceController() {
        return (RecorderServiceCommands) serviceController.getValue();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (compoundButton == camSwitch) {
            // Both the on and off paths need the permission; without it, either toggle opens the
            // permission screen instead.
            if (getPermissionChecker().hasCameraPermission()) {

                if (checked) {
                    // An overlay that is already shown, for example when onCreate restores the
                    // switch, is not shown again and the toolbox stays open.
                    if (!HintView.shown) {
                        // Closing the toolbox after showing the overlay leaves the camera view
                        // visible.
                        getServiceController().showCamera();
                        finish();
                    }
                } else {
                    RecorderServiceCommands controller = getServiceController();
                    if (controller != null) {
                        controller.hideCamera();
                    }
                }

                // This event is logged for both on and off toggles and when the overlay was
                // already shown.
                Analytics.Companion.getInstance().logEvent("tools_windows_frontcamera_on");

            } else {
                try {
                    Intent intent = new Intent(this, CamPermissionActivity.class);
                    // An activity is never a Service, so this condition is always false here
                    IntentExtrasBuilder.applyIf(intent, (Object) this instanceof Service, IntentFlagsApplier.INSTANCE);
                    // With false conditions these two calls leave the intent as it is.
                    IntentExtrasBuilder.applyIf(intent, false, new IntentFlagValueApplier(null));
                    IntentExtrasBuilder.applyIf(intent, false, new IntentExtrasApplier(null));
                    startActivity(intent);
                } catch (Exception e) {
                    // The permission screen could not be opened; ignore
                }
            }

        } else if (compoundButton == shotSwitch) {
            // Logged before the checked state is read, so turning the switch off also records this
            // event.
            Analytics.Companion.getInstance().logEvent("tools_windows_screenshot_on");
            if (!checked) {
                // Turning off only hides the menu and returns, so the toolbox stays open.
                getServiceController().hideShot();
                return;
            }
            // If the menu is already shown, as when onCreate restores the switch, this returns
            // without showing it again or closing.
            if (MenuView.shown) return;
            getServiceController().showShot();
            finish();

        } else if (compoundButton == drawSwitch) {
            Analytics.Companion.getInstance().logEvent("tools_windows_draw_on");
            if (!checked) {
                RecorderServiceCommands controller = getServiceController();
                if (controller != null) {
                    controller.hideBrush();
                }
                return;
            }
            // An already attached floating ball means the brush is on, so nothing is shown and the
            // toolbox stays open.
            if (FloatingBallView.attached) return;
            RecorderServiceCommands controller = getServiceController();
            if (controller != null) {
                controller.showBrush();
            }

            // The toolbox is closed here even when the controller was null and nothing was shown.
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, including those from the switch handlers, logs this event once.
        Analytics.Companion.getInstance().logEvent("tools_windows_close");
        overridePendingTransition(0, 0);
    }
}
