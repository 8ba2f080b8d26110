/*
 * Converts a ResponseBody into an object with the given JsonAdapter, skipping a leading UTF8_BOM
 * and rejecting input that still has content after the value.
 */
package app.core;

public final class JsonDocumentReader implements ResponseConverter {
    public static final ByteString2 UTF8_BOM;

    public final JsonAdapter adapter;

    static {
        ByteString2 empty = ByteString2.EMPTY;
        UTF8_BOM = ByteStrings.decodeHex("EFBBBF");
    }

    public JsonDocumentReader(final JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(final Object value) {
        final ResponseBody responseBody = (ResponseBody) value;
        final BufferedSource source = responseBody.source();
        try {
            if (source.startsWith(UTF8_BOM)) {
                source.skip(UTF8_BOM.bytes.length);
            }
            final JsonReader3 reader = new JsonReader3(source);
            final Object result = adapter.fromJson(reader);
            // Any peek result other than 10 is treated as leftover content and fails the
            // conversion.
            if (reader.peek() != 10) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            responseBody.close();
        }
    }
}
