/*
 * Holds one shared TokenOptions made from the JSON keys fFamily, fName, fStyle and ascent.
 */
package app.core;

public abstract class FontKeys {
    public static final TokenOptions fontKeys = TokenOptions.ofJsonEscaped("fFamily", "fName", "fStyle", "ascent");
}
