/*
 * Immutable pair of a library name and its version string, both stored unchecked at construction.
 */
package U3;

/** Firebase's LibraryVersion, which the build does not have. */
public final class a_2 {
    public final String libraryName;
    public final String version;

    public a_2(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
