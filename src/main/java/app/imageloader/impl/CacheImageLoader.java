/*
 * Loader that records each requested path with the CacheManager singleton, then decodes it through
 * FileBitmapDecoder with the stored Context.
 */
package app.imageloader.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import app.imageloader.BaseLoader;
import app.imageloader.CacheManager;
import app.imageloader.FileBitmapDecoder;

public class CacheImageLoader extends BaseLoader {
    public Context context;

    public CacheImageLoader(Handler handler, String pathOrUrl, Context context) {
        super(handler, pathOrUrl);
        this.context = context;
    }

    @Override
    public Bitmap loadBitmap(String pathOrUrl) {
        // Runs before the decode, so the path is recorded even when the decode that follows fails.
        CacheManager.getInstance().update(pathOrUrl, 1f);
        return FileBitmapDecoder.decode(context, pathOrUrl);
    }


}
