// Stand-in for the floating-ball library's manager class (never published). The app holds its own
// copy of that library, app.overlay.OverlayController with its views in floating.window; this
// class gives the library's short member names that the recorder service calls and hands each one
// to that copy.
package c.h.a.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import app.floatball.widget.overlay.item.RecordItem;
import app.overlay.OverlayController;
import app.overlay.drag.DragListener;
import floating.window.FloatingConfig;

public class a_2 extends OverlayController {

    public a_2(Context context, FloatingConfig ballConfig, DragListener menuConfig) {
        super(context, ballConfig, menuConfig);
    }

    public a_2 a() {
        clearItems();
        return this;
    }

    public a_2 a(RecordItem item) {
        addItem(item);
        return this;
    }

    public void a(Drawable drawable, boolean isRecording) {
        setDrawable(drawable, isRecording);
    }

    public void a(OverlayController.Callback callback) {
        setCallback(callback);
    }

    public void a(b_2 listener) {
        setDismissListener(listener);
    }

    public void a(String text, boolean isRecording) {
        setText(text, isRecording);
    }

    public void a(boolean recording) {
        setRecording(recording);
    }

    public void b() {
        updateItems();
    }

    public void c() {
        resetDrag();
    }

    public void i() {
        hide();
    }

    public void j() {
        hidePanel();
    }

    public void k() {
        hideHint();
    }

    public void m() {
        hideMenu();
    }

    public boolean p() {
        return isRunning();
    }

    public void t() {
        show();
    }

    public void u() {
        refreshBall();
    }

    public void v() {
        showPanel();
    }

    public void w() {
        showHint();
    }

    public void y() {
        showMenu();
    }

    /**
     * Called on a tap of the ball when its menu has no items.
     */
    public interface b_2 extends OverlayController.DismissListener {
        void a();

        @Override
        default void onDismiss() {
            a();
        }
    }
}
