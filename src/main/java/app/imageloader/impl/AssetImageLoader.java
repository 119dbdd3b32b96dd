/*
 * Loader whose loadBitmap hands the path, together with the Context kept from construction, to
 * AssetBitmapDecoder.decode and returns its result unchanged.
 */
package app.imageloader.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import app.imageloader.AssetBitmapDecoder;
import app.imageloader.BaseLoader;

public class AssetImageLoader extends BaseLoader {
    /**
     * Public and read on every load, so replacing it changes the Context that later decodes use.
     */
    public Context context;

    public AssetImageLoader(Handler handler, String pathOrUrl, Context context) {
        super(handler, pathOrUrl);
        this.context = context;
    }

    @Override
    public Bitmap loadBitmap(String pathOrUrl) {
        return AssetBitmapDecoder.decode(context, pathOrUrl);
    }

}
