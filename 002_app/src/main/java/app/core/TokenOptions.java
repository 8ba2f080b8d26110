/*
 * Pairs option strings with a ByteTrie built from their JSON-quoted UTF-8 forms. Both factories
 * encode each string into one reused Buffer2, read it out as a ByteString2 and pass the whole
 * array to AlignmentMath.buildTrie. They differ only in who encodes: JsonWriter.writeJsonString,
 * or the inline escaping loop.
 */
package app.core;

import java.io.IOException;

public final class TokenOptions {
    public final ByteTrie trie;
    public final String[] strings;

    public TokenOptions(String[] strings, ByteTrie trie) {
        this.strings = strings;
        this.trie = trie;
    }

    public static TokenOptions of(String... strings) {
        try {
            // This branch never runs; it gives the IOException catch below a statement that can
            // throw, and any real IOException becomes an AssertionError.
            if (false) {
                throw (IOException) null;
            }
            ByteString2[] rowsToDp = new ByteString2[strings.length];
            Buffer2 buffer = new Buffer2();
            for (int i = 0; i < strings.length; i++) {
                JsonWriter.writeJsonString(buffer, strings[i]);
                buffer.finish();
                // Reads exactly buffer.size bytes out as this string's encoding before the next
                // string is written.
                rowsToDp[i] = buffer.readByteString(buffer.size);
            }
            // Cloning keeps the stored strings safe from later writes to the caller's varargs
            // array.
            return new TokenOptions(strings.clone(), AlignmentMath.buildTrie(rowsToDp));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static TokenOptions ofJsonEscaped(String... strings) {
        try {
            if (false) {
                throw (IOException) null;
            }
            ByteString2[] rowsToDp = new ByteString2[strings.length];
            Buffer2 buffer = new Buffer2();
            for (int i = 0; i < strings.length; i++) {
                String string = strings[i];
                String[] escapes = JsonReader2.escapeTable;
                // 34 is the ASCII double quote that opens the JSON string.
                buffer.writeByte(34);
                int length = string.length();
                int i2 = 0;
                // i2 marks where the pending run of unescaped characters starts, so each run is
                // copied with one writeSubstring call.
                for (int i3 = 0; i3 < length; i3++) {
                    char charAt = string.charAt(i3);
                    String writeJsonString;
                    // ASCII characters use the escape table, where null means no escape; above
                    // ASCII only U+2028 and U+2029 are escaped, since raw they end a line in
                    // JavaScript string literals.
                    if (charAt < 128) {
                        writeJsonString = escapes[charAt];
                        if (writeJsonString == null) {
                            continue;
                        }
                    } else if (charAt == '\u2028') {
                        writeJsonString = "\\u2028";
                    } else {
                        if (charAt != '\u2029') {
                            continue;
                        }
                        writeJsonString = "\\u2029";
                    }
                    if (i2 < i3) {
                        buffer.writeSubstring(i2, i3, string);
                    }
                    buffer.writeUtf8(writeJsonString);
                    // For a three-character string with an escape at index 1, index 0 is copied,
                    // the escape is written, i2 becomes 2, and index 2 is copied after the loop.
                    i2 = i3 + 1;
                }
                if (i2 < length) {
                    buffer.writeSubstring(i2, length, string);
                }
                buffer.writeByte(34);
                buffer.finish();
                rowsToDp[i] = buffer.readByteString(buffer.size);
            }
            return new TokenOptions(strings.clone(), AlignmentMath.buildTrie(rowsToDp));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
