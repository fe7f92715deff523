// Test support, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in
// its signatures, and the sdk=35 runtime has none, so WallpaperManager cannot load without it.
package android.app.wallpaper;

/**
 * Has no members; the tests need only that the class name resolves at load time.
 */
public final class WallpaperDescription {
}
