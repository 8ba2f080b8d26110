/*
 * Abstract base holding one shared StyleProvider built with the byte argument 5.
 */
package app.core;

public abstract class ResourceHolder extends HolderBase {
    public static final StyleProvider defaultStyle = new StyleProvider((byte) 5);
}
