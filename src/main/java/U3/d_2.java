package U3;

import android.content.Context;

/** VersionExtractor (name of the obfuscated build). */
public interface d_2 {
    String b(Context context);
}
