/*
 * Captures the arguments of a device list item composable so that it can be run again later as a
 * two-argument function of a composer and an integer. invoke picks one of two DeviceListItem
 * implementations by the mode byte: 0 calls the UiUtils2 version and any other value calls the
 * ComposeHelpers2 version. Both receive the same stored theme, enabled flag, action, colors,
 * shapes, typography and modifier, together with the composer and converted flags. The result is
 * always Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposableInvoker2 implements BinaryFunction {
    public final byte mode;
    public final ThemeConfig theme;
    public final boolean enabled;
    public final Function0 onAction;
    public final ColorConfig colors;
    public final ShapeConfig shapes;
    public final TypographyConfig typography;
    public final Modifier layoutDirection;
    /**
     * Changed-flags bits from the original call; invoke ORs in bit 0 before converting them.
     */
    public final int flags;

    public ComposableInvoker2(
        ThemeConfig theme,
        boolean enabled,
        Function0 onAction,
        ColorConfig colors,
        ShapeConfig shapes,
        TypographyConfig typography,
        Modifier layoutDirection,
        int flags,
        byte mode
    ) {
        this.mode = mode;
        this.theme = theme;
        this.enabled = enabled;
        this.onAction = onAction;
        this.colors = colors;
        this.shapes = shapes;
        this.typography = typography;
        this.layoutDirection = layoutDirection;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object composableId) {
        byte mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (mode) {
            case 0: {
                int interleavedFlags = this.flags;
                Composer c = (Composer) composer;
                int id = ((Integer) composableId).intValue();
                // Setting bit 0 before updateChangedFlags forces the re-run call; with stored
                // flags of 6, the value passed in is 7.
                int bits = RecomposeScopeImplKt.updateChangedFlags(interleavedFlags | 1);
                UiUtils2.DeviceListItem(
                    this.theme,
                    this.enabled,
                    this.onAction,
                    this.colors,
                    this.shapes,
                    this.typography,
                    this.layoutDirection,
                    c,
                    bits
                );
                break;
            }
            // Any mode other than 0 lands here, including negative byte values.
            default: {
                int interleavedFlags = this.flags;
                Composer c = (Composer) composer;
                int id = ((Integer) composableId).intValue();
                int bits = RecomposeScopeImplKt.updateChangedFlags(interleavedFlags | 1);
                ComposeHelpers2.DeviceListItem(
                    this.theme,
                    this.enabled,
                    this.onAction,
                    this.colors,
                    this.shapes,
                    this.typography,
                    this.layoutDirection,
                    c,
                    bits
                );
                break;
            }
        }
        return unit;
    }
}
