/*
 * TokenOptions of six JSON-escaped property names, built once for reuse.
 */
package app.core;

public abstract class PropertyKeys {
    public static final TokenOptions KEYS = TokenOptions.ofJsonEscaped("nm", "c", "o", "fillEnabled", "r", "hd");
}
