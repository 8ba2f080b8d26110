/*
 * Counts the UTF-8 bytes a string would take without encoding it, and picks which Utf8Encoder
 * variant to use. Only the counting method rejects unpaired surrogates and totals that overflow
 * int.
 */
package app.core;

public abstract class Utf8Length {
    /**
     * Variant 1 is used only when both UnsafeSupport flags are set and the code is not running on
     * Android; in every other case variant 0 is used.
     */
    public static final ComposeHelper encoderFactory = UnsafeSupport.arrayAccess && UnsafeSupport.bufferAccess && !AndroidDetector.isAndroid() ? new Utf8Encoder((byte) 1) : new Utf8Encoder((byte) 0);

    public static final int utf8Length(String encoderFactory) {
        int length = encoderFactory.length();
        int extra = 0;
        int index = 0;
        // Leading ASCII characters take one byte each.
        while (index < length && encoderFactory.charAt(index) < 128) {
            index++;
        }
        // Starts from one byte per char and adds the extra bytes each non-ASCII char needs.
        int total = length;
        while (index < length) {
            char current = encoderFactory.charAt(index);
            if (current < 2048) {
                // The shift gives 1 for chars from 128 to 2047, which take two bytes, and 0 for
                // ASCII.
                total += (127 - current) >>> 31;
                index++;
            } else {
                int end = encoderFactory.length();
                for (; index < end; index++) {
                    char next = encoderFactory.charAt(index);
                    if (next < 2048) {
                        extra += (127 - next) >>> 31;
                    } else {
                        // Chars from 2048 upward take three bytes. A valid surrogate pair adds 2
                        // here and then skips its low half, which makes four bytes for the two
                        // chars.
                        extra += 2;
                        if (55296 <= next && next <= 57343) {
                            // A surrogate that does not form a full code point throws, reporting
                            // its index and the string length.
                            if (Character.codePointAt(encoderFactory, index) < 65536) {
                                throw new UnpairedSurrogateException2(index, end);
                            }
                            index++;
                        }
                    }
                }
                total += extra;
                break;
            }
        }
        // A total below the char count means the int overflowed.
        if (total < length) {
            // Adding 2^32 back shows the intended count. For example, "aé€" gives 3 + 1 + 2 = 6.
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (total + 4294967296L));
        }
        return total;
    }
}
