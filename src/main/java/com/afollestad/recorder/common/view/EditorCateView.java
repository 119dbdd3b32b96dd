package com.afollestad.recorder.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One tool entry of the advanced tools tab: a clickable row holding the tool's icon and name.
 */
public class EditorCateView extends LinearLayout {

    public EditorCateView(Context context) {
        super(context);
    }

    public EditorCateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
