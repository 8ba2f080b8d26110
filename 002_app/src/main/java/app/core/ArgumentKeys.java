/*
 * Holds one shared token set of five short keys, built with JSON escaping.
 */
package app.core;

public abstract class ArgumentKeys {
    public static final TokenOptions keys = TokenOptions.ofJsonEscaped("nm", "p", "s", "r", "hd");
}
