/*
 * Design constants fixed at class load: Primary serves as both content and default color, and
 * Surface as the container color. The 3-unit height also derives the default elevation, the
 * minimum touch size is 48 units, and the title style is TitleSmall.
 */
package app.core;

public abstract class ThemeTokens {
    public static final ColorRole contentColor;
    public static final ColorRole containerColor;
    public static final float defaultHeight;
    public static final float minTouchSize;
    public static final Interpolator2 defaultElevation;
    public static final ColorRole defaultColor;
    public static final TypographyToken titleStyle;

    static {
        ColorRole colorRole = ColorRole.Primary;
        defaultColor = colorRole;
        defaultHeight = 3.0f;
        defaultElevation = DpUnits.fromDp(defaultHeight);
        containerColor = ColorRole.Surface;
        minTouchSize = 48.0f;
        contentColor = colorRole;
        titleStyle = TypographyToken.TitleSmall;
    }
}
