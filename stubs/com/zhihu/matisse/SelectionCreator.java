// Stand-in for Matisse (not served here): the settings of one pick, started by
// forResult(requestCode). Of the settings only the media kinds and the number of items reach the
// system picker; the others are kept as given. Only the members the app calls.
package com.zhihu.matisse;

import android.content.Context;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.Set;

public final class SelectionCreator {
    static Context lastContext;

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    public boolean showSingleMediaType;
    public boolean countable;
    public boolean originalEnable;
    public boolean autoHideToolbar;
    public int maxSelectable = 1;
    public int spanCount = 3;
    public int gridExpectedSize;
    public int orientation = -1;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;
    public OnSelectedListener onSelectedListener;
    public OnCheckedListener onCheckedListener;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /** Whether only one media kind shows. */
    public SelectionCreator showSingleMediaType(boolean value) {
        showSingleMediaType = value;
        return this;
    }

    /** Whether picked items show their order. */
    public SelectionCreator countable(boolean value) {
        countable = value;
        return this;
    }

    /** The grid cell size, in pixels. */
    public SelectionCreator gridExpectedSize(int value) {
        gridExpectedSize = value;
        return this;
    }

    /** Whether the "original" check shows. */
    public SelectionCreator originalEnable(boolean value) {
        originalEnable = value;
        return this;
    }

    /** How many items may be picked. */
    public SelectionCreator maxSelectable(int value) {
        maxSelectable = value;
        return this;
    }

    /** Whether a tap on a preview hides its toolbar. */
    public SelectionCreator autoHideToolbarOnSingleTap(boolean value) {
        autoHideToolbar = value;
        return this;
    }

    /** Columns of the grid when no cell size is given. */
    public SelectionCreator spanCount(int value) {
        spanCount = value;
        return this;
    }

    /** The screen orientation the picker keeps. */
    public SelectionCreator restrictOrientation(int value) {
        orientation = value;
        return this;
    }

    public SelectionCreator thumbnailScale(float value) {
        thumbnailScale = value;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    /**
     * This stub only keeps the listener and never calls it; Matisse calls it whenever the picked
     * items change.
     */
    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
        return this;
    }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
        onCheckedListener = listener;
        return this;
    }

    /** Opens the picker; the fragment's onActivityResult gets requestCode and the picked items. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeTypes.size() == 1 ? mimeTypes.iterator().next().type : "*/*");
        // Matisse stops the pick at maxSelectable; here any value above one lets the system picker
        // take any number, and one or less allows a single item.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        lastContext = matisse.fragment.requireContext().getApplicationContext();
        matisse.fragment.startActivityForResult(intent, requestCode);
    }
}
