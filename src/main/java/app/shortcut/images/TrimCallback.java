/*
 * Supplies a shared checked-state listener for the trim picker that ignores every check.
 */
package app.shortcut.images;

import com.zhihu.matisse.listener.OnCheckedListener;

public final class TrimCallback implements OnCheckedListener {
    public static final TrimCallback INSTANCE = new TrimCallback();

    @Override
    public final void onCheck(boolean isChecked) {
    }
}
