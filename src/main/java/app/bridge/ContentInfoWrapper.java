package app.bridge;

import android.view.ContentInfo;

/** Holds a platform ContentInfo. */
public final class ContentInfoWrapper {
    public final ContentInfo contentInfo;

    public ContentInfoWrapper(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }
}
