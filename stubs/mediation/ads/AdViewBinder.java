// Stand-in for the in-house ad kit (not served here): which views of an ad layout show which
// part of a native ad. An id left at -1 (View.NO_ID) finds no view.
package mediation.ads;

public class AdViewBinder {
    public final int layoutId;
    public int adIconId = -1;
    public int iconImageId = -1;
    public int titleId = -1;
    public int socialContextId = -1;
    public int bodyId = -1;
    public int callToActionId = -1;
    public int starLevelId = -1;
    public int adChoicesContainerId = -1;
    public int mediaId = -1;

    public AdViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    /** Builds a binder one view id at a time (the home screen's ad card). */
    public static class Builder {
        private final AdViewBinder binder;

        public Builder(int layoutId) {
            binder = new AdViewBinder(layoutId);
        }

        public Builder titleId(int id) {
            binder.titleId = id;
            return this;
        }

        public Builder textId(int id) {
            binder.bodyId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            binder.callToActionId = id;
            return this;
        }

        public Builder iconId(int id) {
            binder.iconImageId = id;
            return this;
        }

        public Builder mediaId(int id) {
            binder.mediaId = id;
            return this;
        }

        public Builder choicesId(int id) {
            binder.adChoicesContainerId = id;
            return this;
        }

        public AdViewBinder build() {
            return binder;
        }
    }
}
