/*
 * Configures Glide for the app. Every request decodes bitmaps as RGB_565 by default, and the disk
 * cache lives in the app's internal cache directory with the size set in the constructor. Manifest
 * parsing is turned off, so Glide does not look for modules declared in the manifest.
 */
package com.selnemex.recorder.glide;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class MyGlideModule extends AppGlideModule {

    public int diskCacheSize = 0;
    public int memoryCacheSize = 0;

    public MyGlideModule() {
        // 100M cache
        diskCacheSize = 1024 * 1024 * 100;
        // 1/8 memory cache
        memoryCacheSize = (int) Runtime.getRuntime().maxMemory() / 8;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSize));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
