// Stand-in for Matisse (not served here): OnSelectedListener under the short name some of the app's
// code implements it by.
package c.r.a.d;

import android.net.Uri;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

public interface b_2 extends OnSelectedListener {
    void a(List<Uri> uriList, List<String> pathList);

    @Override
    default void onSelected(List<Uri> uriList, List<String> pathList) {
        a(uriList, pathList);
    }
}
