/*
 * Holds two shared defaults created once when the class loads: a ValueRequestFactory over a
 * ValueProvider of tag 15, and a ToolbarAction2 of tag 7.
 */
package app.core;

public abstract class CommonDefaults {
    public static final ValueRequestFactory defaultTextStyle;
    public static final ToolbarAction2 defaultSpacing;

    static {
        ValueProvider sourceProvider = new ValueProvider((byte) 15);
        defaultTextStyle = new ValueRequestFactory(sourceProvider, (byte) 1);
        defaultSpacing = new ToolbarAction2((byte) 7);
    }
}
