/*
 * Narrows Glide's RequestOptions so each option call returns GlideRequestOptions, keeping the
 * app's type through chained calls. GlideRequestManager.setRequestOptions copies plain options
 * into an instance of this class. Every override defers to super; lock returns this and the rest
 * cast super's result.
 */
package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.Priority;

public final class GlideRequestOptions
extends RequestOptions
implements Cloneable {
    /**
     * Returns this rather than super's result.
     */
    @Override
    public GlideRequestOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions)super.circleCrop();
    }

    @Override
    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions)super.dontAnimate();
    }

    @Override
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions)super.fitCenter();
    }

    /**
     * After autoClone, later option calls work on a copy, so results may differ from the receiver;
     * the casts need that copy to be of this class.
     */
    @Override
    public GlideRequestOptions autoClone() {
        return (GlideRequestOptions)super.autoClone();
    }

    /**
     * Scales the target size by a factor from 0 to 1.
     */
    @Override
    public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestOptions)super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions placeholder(int resourceId) {
        return (GlideRequestOptions)super.placeholder(resourceId);
    }

    @Override
    public GlideRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions)super.placeholder(drawable);
    }

    /**
     * Chooses which data Glide keeps in its disk cache.
     */
    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions)super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Sets the bitmap decode format, such as DecodeFormat.PREFER_RGB_565.
     */
    @Override
    public GlideRequestOptions format(DecodeFormat decodeFormat) {
        return (GlideRequestOptions)super.format(decodeFormat);
    }

    /**
     * Decides how the source is scaled down to the requested size while decoding.
     */
    @Override
    public GlideRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions)super.downsample(downsampleStrategy);
    }

    /**
     * The key joins the cache key, so changing it makes earlier cached entries miss.
     */
    @Override
    public GlideRequestOptions signature(Key key) {
        return (GlideRequestOptions)super.signature(key);
    }

    @Override
    public <Y> GlideRequestOptions set(Option<Y> option, Y value) {
        return (GlideRequestOptions)super.set(option, value);
    }

    @Override
    public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions)super.transform(transformation);
    }

    /**
     * Copies the other options' settings into this one, as GlideRequestManager does on a fresh
     * instance.
     */
    @Override
    public GlideRequestOptions apply(BaseRequestOptions<?> baseRequestOptions) {
        return (GlideRequestOptions)super.apply(baseRequestOptions);
    }

    @Override
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions)super.priority(priority);
    }

    @Override
    public GlideRequestOptions decode(Class<?> resourceClass) {
        return (GlideRequestOptions)super.decode(resourceClass);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean skip) {
        return (GlideRequestOptions)super.skipMemoryCache(skip);
    }

    @Override
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions)super.centerCrop();
    }

    /**
     * Pixel size to load instead of the target's own size.
     */
    @Override
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions)super.override(width, height);
    }

    /**
     * With flag = true a result missing from the caches fails rather than being fetched.
     */
    @Override
    public GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideRequestOptions)super.onlyRetrieveFromCache(flag);
    }

    /**
     * Resource shown when the load fails.
     */
    @Override
    public GlideRequestOptions error(int resourceId) {
        return (GlideRequestOptions)super.error(resourceId);
    }

    /**
     * Narrows the return type; the casts in this class rely on the copy keeping this class at
     * runtime.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions)super.clone();
    }
}
