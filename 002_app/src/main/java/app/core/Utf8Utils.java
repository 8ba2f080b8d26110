package app.core;

import java.nio.charset.StandardCharsets;

public abstract class Utf8Utils {
  /**
   * Always 0.
   */
  public static final int DEFAULT_OFFSET;

  static {
    DEFAULT_OFFSET = 0;
    // Reading the flag makes sure MemoryConstants is initialized first.
    int memoryFlag = MemoryConstants.MEMORY_FLAG;
  }

  /**
   * Fast UTF8 encoding trying to write to given buffer.
   *
   * @param offset write position of the output buffer
   * @param size number of bytes left in the output buffer
   * @param sequence input character sequence to be encoded
   * @param out output buffer to write to
   * @return the position after the last byte written to the buffer
   * @throws ArrayIndexOutOfBoundsException if the encoded string does not fit into the buffer
   */
  public static int encodeUtf8(int offset, int size, String sequence, byte[] out) {
    int sequenceLength = sequence.length();
    int i = 0;
    // Exclusive end of the writable range. For example, offset 4 and size 10 allow writes to
    // indices 4 through 13.
    int limit = offset + size;
    // Fast path for leading ASCII characters.
    for (; i < sequenceLength && i + offset < limit; ++i) {
      char c = sequence.charAt(i);
      if (c >= 128) {
        break;
      }
      out[offset + i] = (byte) c;
    }

    // Every character was ASCII and fit, so exactly one byte was written per character.
    if (i == sequenceLength) {
      return offset + sequenceLength;
    }
    int position = offset + i;
    for (; i < sequenceLength; ++i) {
      char c = sequence.charAt(i);
      // A character whose branch has no room falls through to the surrogate/no-space branch, which
      // either throws or falls back to String.getBytes.
      if (c < 0x80 && position < limit) {
        // we are still encoding ASCII byte
        out[position++] = (byte) c;
      } else if (c < 0x800 && position <= limit - 2) {
        // (0xF << 6) is 0x3C0, and the byte cast keeps 0xC0, the two-byte lead. For example, 'é'
        // (0xE9) encodes as 0xC3 0xA9.
        out[position++] = (byte) ((0xF << 6) | (c >>> 6));
        out[position++] = (byte) (0x80 | (0x3F & c));
      } else if (c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE
          || position > limit - 3) {
        // we are surrogate or don't have enough bytes left
        if (position > limit - 4) {
          // The ++i here consumes the low surrogate, so i must not be advanced again on this path.
          if (c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE
              && (++i == sequence.length() || !Character.isSurrogatePair(c, sequence.charAt(i)))) {
            // not a surrogate pair - encode the whole string with String.getBytes() and write it
            // from the start offset
            byte[] encodedUtf8ByteArray = sequence.getBytes(StandardCharsets.UTF_8);
            if (encodedUtf8ByteArray.length > size) {
              throw new ArrayIndexOutOfBoundsException(
                  "Not enough space in output buffer to encode UTF-8 string");
            }
            // The fallback writes from the original offset and overwrites bytes the fast loops
            // already wrote.
            System.arraycopy(encodedUtf8ByteArray, 0, out, offset, encodedUtf8ByteArray.length);
            return offset + encodedUtf8ByteArray.length;
          }
          throw new ArrayIndexOutOfBoundsException(
              "Not enough space in output buffer to encode UTF-8 string");
        }
        // Advancing i consumes the second half of the pair. If no pair forms, the whole-string
        // fallback below runs instead.
        if (++i != sequence.length()) {
          char next = sequence.charAt(i);
          if (Character.isSurrogatePair(c, next)) {
            // we have a surrogate pair
            int codePoint = Character.toCodePoint(c, next);
            // (0xF << 4) is 0xF0, the four-byte lead. For example, U+1F600 encodes as 0xF0 0x9F
            // 0x98 0x80.
            out[position++] = (byte) ((0xF << 4) | (codePoint >>> 18));
            out[position++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
            out[position++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
            out[position++] = (byte) (0x80 | (0x3F & codePoint));
            continue;
          }
        }
        // not a surrogate pair - encode the whole string with String.getBytes() and write it
        // from the start offset
        byte[] encodedUtf8ByteArray = sequence.getBytes(StandardCharsets.UTF_8);
        if (encodedUtf8ByteArray.length > size) {
          throw new ArrayIndexOutOfBoundsException(
              "Not enough space in output buffer to encode UTF-8 string");
        }
        System.arraycopy(encodedUtf8ByteArray, 0, out, offset, encodedUtf8ByteArray.length);
        return offset + encodedUtf8ByteArray.length;
      } else {
        // we still have enough bytes for a 3-byte character
        out[position++] = (byte) ((0xF << 5) | (c >>> 12));
        out[position++] = (byte) (0x80 | (0x3F & (c >>> 6)));
        out[position++] = (byte) (0x80 | (0x3F & c));
      }
    }
    // Exclusive end of the written bytes, not a count.
    return position;
  }

  /** Checks if slice of an array of bytes is valid UTF-8. */
  public static boolean isValidUtf8(final byte[] bytes, int index, final int limit) {
    // Skip leading ASCII bytes; stops at the first byte >= 0x80.
    while (index < limit && bytes[index] >= 0) {
      index++;
    }
    // An empty or all-ASCII slice is valid. Here limit is an exclusive end index.
    return index >= limit || verifyUtf8(bytes, index, limit);
  }

  private static boolean verifyUtf8(final byte[] bytes, int index, final int limit) {
    int i = index;
    while (i < limit) {
      byte b = bytes[i++];
      // Bytes are signed, so every value 0x80 and above is negative, and the range checks below
      // compare against byte-cast constants.
      if (b >= 0) {
        // ASCII byte
        continue;
      } else if (b < (byte) 0xC0) {
        // continuation byte without a lead byte
        return false;
      } else if (b < (byte) 0xE0) {
        // two-byte sequence; lead bytes 0xC0 and 0xC1 are overlong
        if (i >= limit || b < (byte) 0xC2 || bytes[i++] > (byte) 0xBF) {
          // Requires one more byte. 0xC0 and 0xC1 could only encode values below 0x80.
          return false;
        }
      } else if (b < (byte) 0xF0) {
        // three-byte sequence; both following bytes must be continuation bytes
        if (i >= limit - 1 || bytes[i++] > (byte) 0xBF || bytes[i++] > (byte) 0xBF) {
          // The limit - 1 check ensures both following bytes exist before they are read.
          return false;
        }
        // reject overlong forms after 0xE0 and surrogates after 0xED
        byte b2 = bytes[i - 2];
        // && binds tighter than ||. Here b2 is the second byte of the sequence.
        if (b == (byte) 0xE0 && b2 < (byte) 0xA0 || b == (byte) 0xED && b2 >= (byte) 0xA0) {
          return false;
        }
      } else {
        // four-byte sequence
        if (i >= limit - 2
            // second byte must be a continuation byte
            || bytes[i++] > (byte) 0xBF
            // rejects lead bytes above 0xF4 and second bytes out of range for the lead byte
            || ((b << 28) + (bytes[i - 1] + 112)) >> 30 != 0
            // third byte must be a continuation byte
            || bytes[i++] > (byte) 0xBF
            // fourth byte must be a continuation byte
            || bytes[i++] > (byte) 0xBF) {
          // Also reached when the range expression is nonzero. Lead 0xF0 with second byte 0x8F
          // gives -1 (overlong), and lead 0xF4 with second byte 0x90 gives 1 (above U+10FFFF).
          return false;
        }
      }
    }
    return true;
  }
}
