/*
 * Supplies a shared selection listener for the merge picker whose callback ignores the picked Uris
 * and paths.
 */
package app.shortcut.images;

import android.net.Uri;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

public final class CombinePickCallback implements OnSelectedListener {
    public static final CombinePickCallback INSTANCE = new CombinePickCallback();

    @Override
    public final void onSelected(List<Uri> uriList, List<String> paths) {
    }
}
