/*
 * Builds a GS1 "(01)" element string. It writes the prefix and a fixed leading '9', then four
 * zero-padded three-digit groups read from the bit data, then a mod-10 check digit computed over
 * those 13 digits.
 */
package app.core;

import io.sentry.l6;

/**
 * Base class for GS1 barcode formats.
 */
public abstract class Gs1Barcode extends l6 {

    public final void appendGtin(int gtin, StringBuilder sb) {
        sb.append("(01)");
        int checkDigitStartIndex = sb.length();
        sb.append('9');

        // The index recorded before the '9' marks where the 13 digits that the check digit covers
        // begin.
        appendCheckDigit(sb, gtin, checkDigitStartIndex);
    }

    public final void appendCheckDigit(StringBuilder sb, int gtin, int checkDigitStartIndex) {
        // Each group is read starting at gtin plus 10 per group and padded to three digits: 7
        // becomes "007" and 42 becomes "042".
        for (int i = 0; i < 4; ++i) {
            final int reducedGtin = FieldDecoder.extractNumericValue(gtin + i * 10, 10, (BitData) ((FieldDecoder) b_2).bits);
            if (reducedGtin / 100 == 0) {
                sb.append('0');
            }
            if (reducedGtin / 10 == 0) {
                sb.append('0');
            }
            sb.append(reducedGtin);
        }

        int sum = 0;
        for (int i = 0; i < 13; i++) {
            int digit = sb.charAt(i + checkDigitStartIndex) - '0';
            // Even positions, starting with the '9', are weighted 3 and odd positions 1.
            if ((i & 0x01) == 0) {
                digit *= 3;
            }
            sum += digit;
        }
        // For example, a weighted sum of 47 gives 10 - 7 = 3; a sum of 50 gives 10, which is
        // turned into 0.
        sum = 10 - (sum % 10);
        if (sum == 10) {
            sum = 0;
        }
        sb.append(sum);
    }

    public Gs1Barcode(BitData writer) {
        super(writer);
    }
}
