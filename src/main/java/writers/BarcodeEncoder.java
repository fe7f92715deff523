/*
 * Encodes 13 digits as an EAN-13 module row: a start guard, then six left digits whose L or G
 * pattern is picked by the first digit, a centre guard, six right digits as R patterns, and an end
 * guard. The row is padded with margin blank modules on each side.
 */
package writers;

import barcode.BarcodeFormat;

import encoding.BarcodeResult;

import java.util.EnumMap;

/** EAN-13 encoder: 13 digits to 95 modules (guards, L/G codes chosen by the first digit, R codes). */
public final class BarcodeEncoder {
    private static final String[] L = {"0001101", "0011001", "0010011", "0111101", "0100011", "0110001", "0101111", "0111011", "0110111", "0001011"};
    private static final String[] PARITY = {"LLLLLL", "LLGLGG", "LLGGLG", "LLGGGL", "LGLLGG", "LGGLLG", "LGGGLL", "LGLGLG", "LGLGGL", "LGGLGL"};
    public final int margin;

    public BarcodeEncoder(int margin) {
        this.margin = margin;
    }

    public BarcodeResult encode(String contents, BarcodeFormat format, EnumMap hints) {
        // Any other format, or input that is not exactly 13 ASCII digits, throws.
        if (format != BarcodeFormat.EAN_13 || !contents.matches("\\d{13}")) {
            throw new IllegalArgumentException("Can only encode 13 digits as EAN-13");
        }
        StringBuilder sb = new StringBuilder("101");
        // The first digit is not drawn; it only selects the parity row.
        int first = contents.charAt(0) - '0';
        for (int i = 1; i <= 12; i++) {
            String code = L[contents.charAt(i) - '0'];
            if (i > 6) {
                // R pattern: the L pattern with every bit flipped.
                code = code.replace('0', 'x').replace('1', '0').replace('x', '1');
            } else if (PARITY[first].charAt(i - 1) == 'G') {
                // G pattern: the R pattern reversed.
                code = new StringBuilder(code.replace('0', 'x').replace('1', '0').replace('x', '1')).reverse().toString();
            }
            sb.append(code);
            if (i == 6) {
                sb.append("01010");
            }
        }
        sb.append("101");
        // The length is 3+42+5+42+3 = 95 plus the margins, so margin 10 gives 115; the margin
        // cells stay false.
        boolean[] modules = new boolean[sb.length() + 2 * margin];
        for (int i = 0; i < sb.length(); i++) {
            modules[margin + i] = sb.charAt(i) == '1';
        }
        return new BarcodeResult(modules);
    }
}
