// Stand-in for the in-house ad kit (not served here): the binder of a native ad layout, built
// with a Builder.
package ads;

import mediation.ads.AdViewBinder;

public class NativeViewBinder extends AdViewBinder {
    public int coverImageId = -1;
    public int fbMediaViewId = -1;
    public int admMediaViewId = -1;
    public int flagId = -1;

    public NativeViewBinder(int layoutId) {
        super(layoutId);
    }

    public static class Builder {
        private final NativeViewBinder binder;

        public Builder(int layoutId) {
            binder = new NativeViewBinder(layoutId);
        }

        public Builder titleId(int id) {
            binder.titleId = id;
            return this;
        }

        public Builder subtitleTextId(int id) {
            binder.bodyId = id;
            return this;
        }

        public Builder coverImageId(int id) {
            binder.coverImageId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            binder.iconImageId = id;
            return this;
        }

        public Builder fbMediaViewId(int id) {
            binder.fbMediaViewId = id;
            return this;
        }

        public Builder admMediaViewId(int id) {
            binder.admMediaViewId = id;
            return this;
        }

        public Builder ctaTextId(int id) {
            binder.callToActionId = id;
            return this;
        }

        public Builder choicesContainerId(int id) {
            binder.adChoicesContainerId = id;
            return this;
        }

        public Builder flagId(int id) {
            binder.flagId = id;
            return this;
        }

        public NativeViewBinder build() {
            return binder;
        }
    }
}
