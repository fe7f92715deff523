/*
 * Static helpers for picked content and connectivity: a file extension taken from a content URI
 * through three fallbacks, an online check, and a no-connection toast.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Extension of a picked document: from its MIME type, else from its display name, else from
     * the URI itself. Null when none is known.
     */
    public static String getFileExtension(Context context, Uri uri) {
        // A MIME type that MimeTypeMap knows wins; for example, image/png gives png.
        String type = context.getContentResolver().getType(uri);
        if (type != null) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            if (extension != null) {
                return extension;
            }
        }
        // The fallback name when the provider has no display name or cannot be queried.
        String name = uri.getLastPathSegment();
        // Try-with-resources closes the cursor; query may return null, which the next line checks.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // a provider that cannot be queried leaves the name from the URI
        }
        if (name != null && name.lastIndexOf('.') >= 0) {
            // Takes the text after the last dot, so clip.final.gif gives gif; a name ending in a
            // dot gives an empty string.
            return name.substring(name.lastIndexOf('.') + 1);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        // An empty result becomes null, the same as having no extension.
        return extension == null || extension.isEmpty() ? null : extension;
    }

    public static boolean isOnline(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showNoInternet(Activity activity) {
        Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
    }
}
