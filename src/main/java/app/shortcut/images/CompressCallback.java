/*
 * Supplies a shared checked-state listener for the compress picker that ignores every change.
 */
package app.shortcut.images;

import com.zhihu.matisse.listener.OnCheckedListener;

public final class CompressCallback implements OnCheckedListener {
    public static final CompressCallback INSTANCE = new CompressCallback();

    @Override
    public final void onCheck(boolean hasChange) {
    }
}
