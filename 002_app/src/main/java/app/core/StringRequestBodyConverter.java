/*
 * Turns any value into a plain-text request body. The value's string form, which is "null" for
 * null, is encoded in the charset named by the fixed media type. The bytes are then wrapped
 * together with that type and the byte count.
 */
package app.core;

import java.nio.charset.Charset;

public final class StringRequestBodyConverter implements ResponseConverter {
    public static final StringRequestBodyConverter INSTANCE = new StringRequestBodyConverter();
    public static final SessionInfo3 MEDIA_TYPE;

    static {
        MediaTypeCompanion companion = SessionInfo3.COMPANION;
        MEDIA_TYPE = AppComponents.parseMediaType("text/plain; charset=UTF-8");
    }

    @Override
    public final Object convert(Object value) {
        String text = String.valueOf(value);
        int flags = DataSource.FLAGS;
        // charsetFor returns a charset and a media type, and the body carries the returned type
        // rather than MEDIA_TYPE itself.
        Pair charsetAndType = SupportUtils.charsetFor(StringRequestBodyConverter.MEDIA_TYPE);
        Charset charset = (Charset) charsetAndType.first;
        SessionInfo3 mediaType = (SessionInfo3) charsetAndType.second;
        byte[] bytes = text.getBytes(charset);
        int length = bytes.length;
        RangeChecks.checkOffsetAndCount(bytes.length, 0L, length);
        return new ByteArrayRequestBody(mediaType, length, bytes);
    }
}
