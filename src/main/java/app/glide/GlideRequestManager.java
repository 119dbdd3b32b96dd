/*
 * Request manager whose builders are GlideRequestBuilder instances and whose default options are
 * held as GlideRequestOptions. The asBitmap, asDrawable and load overrides cast super's builders,
 * which are made by this class's as().
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager
extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder)super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Uri uri) {
        return (GlideRequestBuilder)super.load(uri);
    }

    /**
     * Creates the app's builder with this manager as owner and its own glide and context.
     */
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String model) {
        return (GlideRequestBuilder)super.load(model);
    }

    /**
     * An argument already of the app's type is passed on as given; any other RequestOptions, such
     * as a plain one with centerCrop, is copied into a new GlideRequestOptions carrying the same
     * settings.
     */
    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        // the app's own options type must be used so its overrides return it
        GlideRequestOptions glideRequestOptions = requestOptions instanceof GlideRequestOptions ? (GlideRequestOptions)requestOptions : new GlideRequestOptions().apply(requestOptions);
        super.setRequestOptions(glideRequestOptions);
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder)super.asDrawable();
    }
}
