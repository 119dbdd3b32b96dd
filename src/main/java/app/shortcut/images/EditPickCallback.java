/*
 * Supplies a shared selection listener for the edit picker; its callback does nothing, so results
 * arrive only through onActivityResult.
 */
package app.shortcut.images;

import android.net.Uri;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

public final class EditPickCallback implements OnSelectedListener {
    public static final EditPickCallback INSTANCE = new EditPickCallback();

    @Override
    public final void onSelected(List<Uri> uriList, List<String> pathList) {
    }
}
