/*
 * Suffixes for network files; tempExtension prefixes ".temp", so ZIP yields ".temp.zip".
 */
package app.bridge;

/** Extensions of cached network files. */
public enum FileExtension {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    public String tempExtension() {
        return ".temp" + extension;
    }
}
