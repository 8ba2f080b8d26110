/*
 * Shared TokenOptions built from six empty strings.
 */
package app.core;

public abstract class EmptyValues {
    public static final TokenOptions EMPTY = TokenOptions.of("", "", "", "", "", "");
}
