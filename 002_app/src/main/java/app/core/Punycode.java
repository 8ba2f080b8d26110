/*
 * Provides the Punycode ACE prefix as UTF-8 bytes, plus two RFC 3492 helpers: bias adaptation and
 * digit-to-code-point mapping.
 */
package app.core;

public abstract class Punycode {
    public static final ByteSequence ACE_PREFIX;

    static {
        ByteSequence companion = ByteSequence.COMPANION;
        ACE_PREFIX = DialogHandler.encodeUtf8("xn--");
    }

    public static int adapt(int delta, int numPoints, boolean first) {
        int scaled = first ? delta / 700 : delta / 2;
        int value = (scaled / numPoints) + scaled;
        int k = 0;
        while (value > 455) {
            value /= 35;
            k += 36;
        }
        return k + (value * 36) / (value + 38);
    }

    public static int digitToBasic(int digit) {
        // Digits 0 to 25 map to 'a' to 'z' and digits 26 to 35 map to '0' to '9', for example 26 +
        // 22 = 48 ('0'). Larger digits go to ErrorHelper.fail.
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        ErrorHelper.fail(digit, "unexpected digit: ");
        return 0;
    }
}
