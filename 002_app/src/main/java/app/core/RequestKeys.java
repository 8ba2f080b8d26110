/*
 * Holds one shared TokenOptions built from five short JSON key names.
 */
package app.core;

public abstract class RequestKeys {
    public static final TokenOptions keys = TokenOptions.ofJsonEscaped("nm", "c", "o", "tr", "hd");
}
