// Stand-in for the in-house ad kit's start-up config (not served here): the keys the app passes.
package kit.ads;

public final class AdConfig {
    public final String key;
    public final String appId;

    private AdConfig(String key, String appId) {
        this.key = key;
        this.appId = appId;
    }

    public static final class Builder {
        private String key;
        private String appId;

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(key, appId);
        }
    }
}
