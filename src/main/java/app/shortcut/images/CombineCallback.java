/*
 * Supplies a shared checked-state listener for the merge picker that ignores every check.
 */
package app.shortcut.images;

import com.zhihu.matisse.listener.OnCheckedListener;

public final class CombineCallback implements OnCheckedListener {
    public static final CombineCallback INSTANCE = new CombineCallback();

    @Override
    public final void onCheck(boolean isChecked) {
    }
}
