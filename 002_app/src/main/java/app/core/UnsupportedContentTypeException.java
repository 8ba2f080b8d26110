/*
 * IOException whose fixed message requires a text or XML media type; it carries the rejected MIME
 * type and URL, which toString appends after the base message.
 */
package app.core;

import java.io.IOException;

public class UnsupportedContentTypeException extends IOException {
    public final String mimeType;
    public final String url;

    public UnsupportedContentTypeException(String mimeType, String url) {
        super("Unhandled content type. Must be a text or XML media type");
        this.mimeType = mimeType;
        this.url = url;
    }

    @Override
    public final String toString() {
        return super.toString() + ". Mimetype=" + this.mimeType + ", URL=" + this.url;
    }
}
