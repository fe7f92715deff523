/*
 * encodeUpcA turns the contents, a format and a hints map into a BarcodeResult.
 */
package barcode;

import encoding.BarcodeResult;

import java.util.EnumMap;

/** Encodes a UPC-A barcode (a role of app.bridge.Wrapper). */
public interface BarcodeWriter {
    BarcodeResult encodeUpcA(String contents, BarcodeFormat format, EnumMap hints);
}
