/*
 * Holds the array it is given, one entry per module, in order.
 */
package encoding;

/** Bars of an encoded barcode, true for a dark module. */
public final class BarcodeResult {
    public final boolean[] modules;

    public BarcodeResult(boolean[] modules) {
        this.modules = modules;
    }
}
