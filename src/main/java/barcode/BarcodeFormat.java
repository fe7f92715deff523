/*
 * Barcode types a writer can be asked for; only two exist.
 */
package barcode;

/** Barcode formats. */
public enum BarcodeFormat {
    UPC_A,
    EAN_13
}
