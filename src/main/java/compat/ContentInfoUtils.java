/*
 * Static pass-throughs to the platform ContentInfo.Builder: one creates it from clip data and a
 * source, and the others set the link URI, flags and extras on it in place. They touch an API 31
 * class, so callers must reach them only on API 31 or later.
 */
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** Platform ContentInfo.Builder calls (API 31). */
public final class ContentInfoUtils {
    private ContentInfoUtils() {
    }

    public static ContentInfo.Builder createBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
