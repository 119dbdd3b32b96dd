/*
 * Sizes a Facebook media view so that its height is derived from the width it is offered.
 */
package ads.networks;

import android.content.Context;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

public class NativeMediaView extends MediaView {
    public final NativeAdHolder nativeAd;
    public NativeMediaView(NativeAdHolder nativeAd,Context context) {
        super(context);
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int ws = MeasureSpec.getSize(widthMeasureSpec);
        // Height follows the width: half of it for carousels, 16:9 otherwise
        float mul = NativeAdHolder.getAd(nativeAd).getAdCreativeType() == NativeAd.AdCreativeType.CAROUSEL ? 1 / 2f : 9f / 16;
        // EXACTLY fixes the computed height whatever the parent allowed; a width of 1080 gives 607
        // (607.5 truncated), or 540 for a carousel.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (ws * mul), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }
}
