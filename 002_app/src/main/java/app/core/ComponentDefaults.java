/*
 * Computes once, at class load, a default padding from SizeTokens and a Typography built from 12,
 * 0, 12, 0.
 */
package app.core;

public abstract class ComponentDefaults {
    public static final float defaultPadding;
    public static final Typography defaultInsets;

    static {
        defaultPadding = SizeTokens.padding;
        PaddingFactory.createPadding(12.0f, 0.0f, 4.0f, 0.0f, 10);
        float spacing = SpacingTokens.base;
        defaultInsets = new Typography(12.0f, 0.0f, 12.0f, 0.0f);
    }
}
