/*
 * Supplies a shared checked-state listener for the edit picker that ignores every check.
 */
package app.shortcut.images;

import com.zhihu.matisse.listener.OnCheckedListener;

public final class EditCallback implements OnCheckedListener {
    public static final EditCallback INSTANCE = new EditCallback();

    @Override
    public final void onCheck(boolean isChecked) {
    }
}
