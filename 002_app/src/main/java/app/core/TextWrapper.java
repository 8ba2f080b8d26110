/*
 * Immutable holder of a string that rejects null with NullPointerException.
 */
package app.core;

public class TextWrapper
{
    public final String text;
    
    static {
        // Builds an empty instance at class load and keeps no reference to it.
        new TextWrapper("");
    }
    
    public TextWrapper(final String text) {
        text.getClass();
        this.text = text;
    }
}
