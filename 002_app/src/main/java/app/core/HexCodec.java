/*
 * Builds lookup tables at class load for hex encoding and decoding: a lowercase table with the two
 * hex characters for each byte value, and a table with the numeric value of each hex digit
 * character in either case.
 */
package app.core;

public abstract class HexCodec {
    /**
     * Indexed by an unsigned byte value from 0 to 255.
     */
    public static final int[] hexEncodeTable;
    /**
     * Indexed by a character code; holds 0 to 15 for hex digits and -1 for every other code, so
     * callers must keep the index below 256.
     */
    public static final long[] hexDigitValuesLong;

    static {
        // Each entry packs the two hex characters of a byte: high digit in bits 8-15, low digit in bits 0-7.
        int[] lowerTable = new int[256];
        for (int i = 0; i < 256; i++) {
            // For i = 171 (0xAB), the entry is ('a' << 8) | 'b', which is 0x6162.
            int high = "0123456789abcdef".charAt(i >> 4) << 8;
            String digits = "0123456789abcdef";
            lowerTable[i] = digits.charAt(i & 15) | high;
        }
        hexEncodeTable = lowerTable;
        int[] upperTable = new int[256];
        for (int i = 0; i < 256; i++) {
            int high = "0123456789ABCDEF".charAt(i >> 4) << 8;
            String digits = "0123456789ABCDEF";
            upperTable[i] = digits.charAt(i & 15) | high;
        }
        int[] digitValues = new int[256];
        for (int i = 0; i < 256; i++) {
            // Every code starts at -1, so any character outside the two digit sets reads as
            // invalid.
            digitValues[i] = -1;
        }
        int lowerIndex = 0;
        int lowerValue = 0;
        while (true) {
            String digits = "0123456789abcdef";
            if (lowerIndex >= digits.length()) {
                break;
            }
            digitValues[digits.charAt(lowerIndex)] = lowerValue;
            lowerIndex++;
            lowerValue++;
        }
        int upperIndex = 0;
        int upperValue = 0;
        while (true) {
            String digits = "0123456789ABCDEF";
            if (upperIndex >= digits.length()) {
                break;
            }
            // Uppercase letters get the same values as lowercase, so 'f' and 'F' both give 15; the
            // decimal digits are simply written twice.
            digitValues[digits.charAt(upperIndex)] = upperValue;
            upperIndex++;
            upperValue++;
        }
        long[] digitValuesLong = new long[256];
        for (int i = 0; i < 256; i++) {
            // The long table repeats the same mapping with long entries.
            digitValuesLong[i] = -1;
        }
        int lowerLongIndex = 0;
        int lowerLongValue = 0;
        while (true) {
            String digits = "0123456789abcdef";
            if (lowerLongIndex >= digits.length()) {
                break;
            }
            digitValuesLong[digits.charAt(lowerLongIndex)] = lowerLongValue;
            lowerLongIndex++;
            lowerLongValue++;
        }
        int upperLongIndex = 0;
        int upperLongValue = 0;
        while (true) {
            String digits = "0123456789ABCDEF";
            if (upperLongIndex >= digits.length()) {
                break;
            }
            digitValuesLong[digits.charAt(upperLongIndex)] = upperLongValue;
            upperLongIndex++;
            upperLongValue++;
        }
        hexDigitValuesLong = digitValuesLong;
    }
}
