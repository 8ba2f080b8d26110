/*
 * Static helpers for ripple colour state lists: a test for whether a view state counts as
 * interactive, a builder that derives a two-state ripple list from a colour list, and a sanitiser
 * that turns null into transparent and reports a transparent default on older APIs.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ColorStateUtils {

    public static final String TAG = ColorStateUtils.class.getSimpleName();
    public static final int[] statePressedSet = new int[] {android.R.attr.state_pressed};
    public static final int[] stateSelectedPressedSet =
            new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] stateSelectedSet = new int[] {android.R.attr.state_selected};
    public static final int[] stateEnabledPressedSet =
            new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

    /**
     * True only when the state holds state_enabled and at least one of focused, pressed or
     * hovered; {enabled, pressed} gives true, {pressed} alone gives false, and an empty array
     * gives false.
     */
    public static boolean hasInteractiveState(int[] viewState) {
        boolean hasEnabledState = false;
        boolean hasInteractiveState = false;
        for (int state : viewState) {
            if (state == android.R.attr.state_enabled) {
                hasEnabledState = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                hasInteractiveState = true;
            }
        }
        return hasEnabledState && hasInteractiveState;
    }

    @NonNull
    public static ColorStateList createRippleColor(@Nullable ColorStateList color) {
        int defaultColor =
                color != null ? color.getDefaultColor() : Color.TRANSPARENT;
        int selectedRippleColor =
                color != null ? color.getColorForState(stateSelectedPressedSet, defaultColor)
                        : Color.TRANSPARENT;
        int pressedRippleColor =
                color != null ? color.getColorForState(statePressedSet, defaultColor)
                        : Color.TRANSPARENT;
        // Selected views get the colour for selected plus pressed, all others the pressed colour,
        // each with alpha doubled and capped at 255: alpha 80 becomes 160, alpha 200 becomes 255.
        // A null input yields transparent for both entries.
        return new ColorStateList(
                new int[][] {stateSelectedSet, StateSet.NOTHING},
                new int[] {
                        ColorUtils.withAlpha(
                                selectedRippleColor, Math.min(Color.alpha(selectedRippleColor) * 2, 255)),
                        ColorUtils.withAlpha(
                                pressedRippleColor, Math.min(Color.alpha(pressedRippleColor) * 2, 255))
                });
    }

    @NonNull
    public static ColorStateList sanitizeRippleColor(@Nullable ColorStateList color) {
        if (color != null) {
            // On API 27 and below, a fully transparent default while the enabled plus pressed
            // colour is visible leads to a call to v0.j; the list itself is returned unchanged
            // either way.
            if (Build.VERSION.SDK_INT <= 27
                    && Color.alpha(color.getDefaultColor()) == 0
                    && Color.alpha(color.getColorForState(stateEnabledPressedSet, 0)) != 0) {
                io.sentry.android.core.v0.j(
                        TAG,
                        "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
            }
            return color;
        } else {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
    }

}
