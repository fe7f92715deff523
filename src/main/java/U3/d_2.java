/*
 * Contract that derives a version string from an Android context through b.
 */
package U3;

import android.content.Context;

/** Firebase's VersionExtractor, which the build does not have. */
public interface d_2 {
    String b(Context context);
}
