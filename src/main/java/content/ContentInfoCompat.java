package content;

import app.bridge.ContentInfoWrapper;

/** Content being inserted, as built by ContentInfoBuilder. */
public final class ContentInfoCompat {
    public final ContentInfoWrapper info;

    public ContentInfoCompat(ContentInfoWrapper info) {
        this.info = info;
    }
}
