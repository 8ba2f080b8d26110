/*
 * Maps a shape category to a concrete shape from the theme's shape scheme. resolveFor reads the
 * current theme from the composition and hands its shapes to resolveTarget, which switches on the
 * category's ordinal. Depending on the case, the result is a scheme shape as is, a constant shape,
 * or a variant derived through withCorners with EasingDefaults.standard in some argument
 * positions. An ordinal with no case ends in a no-such-element throw. The static block creates a
 * task wrapper once when the class loads and keeps no reference to it.
 */
package app.core;

import androidx.compose.runtime.Composer;

public abstract class TypeResolutionUtils {
    static {
        SessionTask task = new SessionTask((byte) 11);
        new TaskWrapper(task);
    }

    public static final BorderShape resolveTarget(ShapeScheme borderShape, ShapeCategory shape) {
        // Cases follow the enum's ordinals, so reordering the category enum changes which shape
        // each category gets.
        switch (shape.ordinal()) {
            case 0:
                return borderShape.extraExtraLarge;
            case 1:
                return borderShape.extraLarge;
            case 2:
                return borderShape.extralargeIncreased;
            case 3:
                return withNullabilityFlag(borderShape.extraLarge);
            case 4:
                return borderShape.extraSmall;
            case 5:
                return withNullabilityFlag(borderShape.extraSmall);
            case 6:
                return DpUnits.SHAPE;
            case 7:
                return borderShape.large;
            case 8:
                return Interpolator2.withCorners(borderShape.large, EasingDefaults.standard, null, null, EasingDefaults.standard, 6);
            case 9:
                return borderShape.largeIncreased;
            case 10:
                return Interpolator2.withCorners(borderShape.large, null, EasingDefaults.standard, EasingDefaults.standard, null, 9);
            case 11:
                return withNullabilityFlag(borderShape.large);
            case 12:
                return borderShape.medium;
            case 13:
                return BorderDefaults.DEFAULT;
            case 14:
                return borderShape.small;
            default:
                // The return null only gives the method a value on every path.
                PlatformAdapter.throwNoSuchElement();
                return null;
        }
    }

    public static final BorderShape resolveFor(ShapeCategory category, Composer composer) {
        // The theme is read from the composition's shared provider on each call, so the shape
        // follows the current theme.
        AppTheme2 appTheme = (AppTheme2) composer.consume(ThemedContentHelper.sharedProvider);

        return resolveTarget(appTheme.shapes, category);
    }

    /**
     * Used for cases 3, 5 and 11. It passes standard in the last two corner positions of
     * withCorners, with flag 3.
     */
    public static Interpolator2 withNullabilityFlag(Interpolator2 borderShape) {
        return Interpolator2.withCorners(borderShape, null, null, EasingDefaults.standard, EasingDefaults.standard, 3);
    }
}
