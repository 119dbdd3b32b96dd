// Stand-in for Matisse (not served here): told when the "original" check of a pick changes.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
