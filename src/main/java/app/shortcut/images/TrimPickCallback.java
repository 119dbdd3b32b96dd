/*
 * Supplies a shared selection listener for the trim picker whose callback ignores the picked Uris
 * and paths.
 */
package app.shortcut.images;

import android.net.Uri;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

public final class TrimPickCallback implements OnSelectedListener {
    public static final TrimPickCallback INSTANCE = new TrimPickCallback();

    @Override
    public final void onSelected(List<Uri> uriList, List<String> pathList) {
    }
}
