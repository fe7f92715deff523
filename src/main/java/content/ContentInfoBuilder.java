/*
 * The setters return nothing, so the calls cannot be chained; they are made one by one on the same
 * builder, and build then produces the ContentInfoCompat.
 */
package content;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** Builder of a ContentInfoCompat (a role of app.bridge.Wrapper). */
public interface ContentInfoBuilder {
    ContentInfoCompat build();

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
