// Stand-in for Matisse (com.zhihu.matisse is not served here): the media kinds a pick may offer.
// Only the members the app calls.
package com.zhihu.matisse;

import java.util.Collections;
import java.util.Set;

public enum MimeType {
    IMAGE("image/*"),
    VIDEO("video/*");

    public final String type;

    MimeType(String type) {
        this.type = type;
    }

    /** Images only. */
    public static Set<MimeType> ofImage() {
        return Collections.singleton(IMAGE);
    }

    /** Videos only. */
    public static Set<MimeType> ofVideo() {
        return Collections.singleton(VIDEO);
    }
}
