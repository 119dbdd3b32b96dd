// Stand-in for Matisse (not served here): OnCheckedListener under the short name some of the app's
// code implements it by.
package c.r.a.d;

import com.zhihu.matisse.listener.OnCheckedListener;

public interface a_2 extends OnCheckedListener {
    void a(boolean isChecked);

    @Override
    default void onCheck(boolean isChecked) {
        a(isChecked);
    }
}
