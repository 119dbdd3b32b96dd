/*
 * Drives the floating ball's tools through MainServiceBg, started in setUp with show_float_ball,
 * and through the activities the ball opens. The toolbox and permission screens send service
 * intents that the host only records; deliverServiceCommands passes each one to the same
 * ServiceController. After each delivery the tests check both the overlays' static flags and
 * whether their views are attached. resetOverlays runs before the service is built and after it is
 * destroyed, because those flags outlive the service.
 */
package com.afollestad.recorder.engine.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.overlay.OverlayController;
import com.afollestad.recorder.engine.permission.CamPermissionActivity;
import com.afollestad.recorder.engine.service.MainServiceBg;
import floating.window.DeleteTargetView;
import floating.window.FloatingBallView;
import floating.window.HintView;
import floating.window.MenuView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

/**
 * The floating ball's tools: the toolbox it opens switches the screenshot button, the brush and
 * the front camera on and off through the recorder service; a tap on the brush opens the paint
 * board, which draws strokes and takes the last one back on undo. The ball itself closes when it
 * is dropped on the delete target.
 *
 * The host has no camera: the camera window is shown, but no preview frames reach it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {
    private Application app;
    /**
     * Created in setUp and destroyed in tearDown; every delivered command goes to this one
     * instance.
     */
    private ServiceController<MainServiceBg> service;
    /**
     * The service's overlay controller, which holds the ball, its menu and the tool views the
     * tests check.
     */
    private OverlayController ball;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted so the camera switch takes the direct path;
        // cameraWithoutPermissionAsksForItFirst denies it again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(true);
        // Reset before the service is built, so it starts with no overlay marked as shown.
        resetOverlays();
        service = Robolectric.buildService(MainServiceBg.class,
                new Intent(app, MainServiceBg.class).setAction("show_float_ball")).create().startCommand(0, 0);
        ball = MainServiceBg.getOverlayController(service.get());
    }

    @After
    public void tearDown() {
        // Destroyed first, then the flags are cleared, so nothing the service left set reaches the
        // next test.
        service.destroy();
        resetOverlays();
    }

    /** The overlays keep their on-screen state in statics; none is shown before or after a test. */
    private static void resetOverlays() {
        OverlayController.running = false;
        MenuView.shown = false;
        FloatingBallView.attached = false;
        HintView.shown = false;
    }

    @Test
    public void toolboxShowsAndHidesScreenshotButtonBrushAndCamera() {
        ToolBoxActivity box = openToolbox();
        // A switch click only sends a command; the overlay appears after deliverServiceCommands.
        box.shotSwitch.performClick();
        deliverServiceCommands();
        // The toolbox closes after the switch changes.
        assertTrue(box.isFinishing());
        assertTrue(MenuView.shown);
        assertTrue(ball.menuView.isAttachedToWindow());

        box = openToolbox();
        // A new toolbox shows the screenshot switch still on.
        assertTrue(box.shotSwitch.isChecked());
        box.drawSwitch.performClick();
        deliverServiceCommands();
        assertTrue(FloatingBallView.attached);
        // The brush shows the panel that the paint board is opened from.
        assertTrue(ball.panelView.isAttachedToWindow());

        box = openToolbox();
        box.camSwitch.performClick();
        deliverServiceCommands();
        assertTrue(HintView.shown);
        assertTrue(ball.hintView.isAttachedToWindow());

        box = openToolbox();
        assertTrue(box.camSwitch.isChecked() && box.drawSwitch.isChecked() && box.shotSwitch.isChecked());
        // All three are turned off in one toolbox, so three commands are delivered in a single
        // pass.
        box.shotSwitch.performClick();
        box.drawSwitch.performClick();
        box.camSwitch.performClick();
        deliverServiceCommands();
        assertFalse(MenuView.shown || FloatingBallView.attached || HintView.shown);
        assertFalse(ball.menuView.isAttachedToWindow());
        assertFalse(ball.panelView.isAttachedToWindow());
        assertFalse(ball.hintView.isAttachedToWindow());
    }

    @Test
    public void cameraWithoutPermissionAsksForItFirst() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        ToolBoxActivity box = openToolbox();
        box.camSwitch.performClick();
        // Without the permission no command is sent; the permission screen is started instead.
        assertNull(shadowOf(app).getNextStartedService());
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(CamPermissionActivity.class.getName(), ask.getComponent().getClassName());

        CamPermissionActivity permission = Robolectric.buildActivity(CamPermissionActivity.class, ask).setup().get();
        idle(100);
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Granted in the host before the result is handed back, as the system would after the user
        // agrees.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Called directly, since the host shows no permission dialog.
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle(100);
        deliverServiceCommands();
        assertTrue(permission.isFinishing());
        assertTrue(HintView.shown);
        assertTrue(ball.hintView.isAttachedToWindow());
    }

    @Test
    public void paintBoardDrawsStrokesAndUndoesTheLast() {
        ToolBoxActivity box = openToolbox();
        box.drawSwitch.performClick();
        deliverServiceCommands();
        // A tap at (300, 600) on the brush panel starts the paint board.
        tap(ball.panelView, 300, 600);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PaintBoardActivity.class.getName(), intent.getComponent().getClassName());
        PaintBoardActivity board = Robolectric.buildActivity(PaintBoardActivity.class, intent).setup().get();
        idle(100);

        // Two horizontal strokes from x 20 to 200, at y 100 and y 300; the pixels at (100, 100)
        // and (100, 300) lie on them.
        stroke(board.boardView, 20, 100, 200);
        stroke(board.boardView, 20, 300, 200);
        Bitmap drawn = render(board.boardView);
        // A pixel of 0 is fully transparent, so a nonzero value means ink.
        assertNotEquals(0, drawn.getPixel(100, 100));
        assertNotEquals(0, drawn.getPixel(100, 300));

        board.undoMenu.performClick();
        Bitmap undone = render(board.boardView);
        assertNotEquals(0, undone.getPixel(100, 100));
        // Only the second stroke is gone, and one stroke is left saved.
        assertEquals(0, undone.getPixel(100, 300));
        assertEquals(1, board.boardView.getSavelineSize());
    }

    /** A slow drag, 10 px a move, brings up the delete target; dropping the ball on it closes the ball. */
    @Test
    public void slowDragOntoTheDeleteTargetClosesTheBall() {
        long now = SystemClock.uptimeMillis();
        float x = 100, y = 100;
        ball.ballView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Three moves of 10 px take x from 100 to 130, a slow start to the drag.
        for (int i = 1; i <= 3; i++) {
            x += 10;
            ball.ballView.dispatchTouchEvent(MotionEvent.obtain(now, now + i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The target's centre is the ball's position plus half the target's width, used on both
        // axes.
        float targetX = ball.getImageBallX() + DeleteTargetView.targetWidth / 2;
        float targetY = ball.getImageBallY() + DeleteTargetView.targetWidth / 2;
        // Steps of at most 10 px per axis; the last step adds what remains. For example, from x
        // 130 to a target of 155 the steps are 10, 10, then 5.
        while (x != targetX || y != targetY) {
            x += Math.max(-10, Math.min(10, targetX - x));
            y += Math.max(-10, Math.min(10, targetY - y));
            ball.ballView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifting the finger on the target drops the ball there.
        ball.ballView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
        assertFalse(OverlayController.running);
        assertFalse(ball.ballView.isAttachedToWindow());
    }

    /** Taps the ball, then the tools item of its menu, as a user opens the toolbox. */
    private ToolBoxActivity openToolbox() {
        tap(ball.ballView, 10, 10);
        // The idle menu's items: record, screenshot, home, tools.
        ball.dragHandler.getChildAt(3).performClick();
        idle(300);
        // The tools item starts the toolbox activity; the test builds it from that intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ToolBoxActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ToolBoxActivity.class, intent).setup().get();
    }

    /** Hands the commands the app sent to the recorder service on to it, as the system does. */
    private void deliverServiceCommands() {
        Intent command;
        while ((command = shadowOf(app).getNextStartedService()) != null) {
            // Every queued start must target MainServiceBg; each is delivered in order.
            assertEquals(MainServiceBg.class.getName(), command.getComponent().getClassName());
            service.withIntent(command).startCommand(0, 0);
        }
        idle(100);
        // After the looper runs, the delivered commands must not have queued more.
        assertNull(shadowOf(app).getNextStartedService());
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
    }

    /** A finger stroke from (x1, y) to (x2, y). */
    private static void stroke(View view, float x1, float y, float x2) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x1, y, 0));
        for (int i = 1; i <= 4; i++) {
            // Four moves at quarter steps: for x1 20 and x2 200, x is 65, 110, 155, then 200.
            float x = x1 + (x2 - x1) * i / 4;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x2, y, 0));
    }

    private static Bitmap render(View view) {
        // ARGB_8888, so untouched pixels read 0 and ink reads nonzero; the view must already be
        // laid out to have a size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis, running the posted work that falls due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
