/*
 * Resolves four standard charsets once, when the class is initialized, and exposes them as shared
 * constants. UTF-16 and US-ASCII are looked up in the same block but not kept.
 */
package app.core;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset UTF8;
    public static final Charset UTF16BE;
    public static final Charset UTF16LE;
    public static final Charset ISO88591;
    /**
     * Two volatile slots that any thread can read or replace; nothing here assigns them, so each
     * starts as null.
     */
    public static volatile Charset cachedCharsetF;
    public static volatile Charset cachedCharsetE;

    static {
        Charset value = Charset.forName("UTF-8");
        value.getClass();
        UTF8 = value;
        Charset.forName("UTF-16").getClass();
        value = Charset.forName("UTF-16BE");
        value.getClass();
        UTF16BE = value;
        value = Charset.forName("UTF-16LE");
        value.getClass();
        UTF16LE = value;
        Charset.forName("US-ASCII").getClass();
        value = Charset.forName("ISO-8859-1");
        value.getClass();
        ISO88591 = value;
    }
}
