/*
 * Implements the Compose MeasureScope by forwarding every unit conversion, density, font scale,
 * layout direction, look-ahead and layout call to the wrapped DensityValue, so its results match
 * that object exactly. It also keeps a placeable created by the measure owner's factory and its
 * own integer-keyed cache, both built once in the constructor.
 */
package app.core;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DelegatingMeasureScope implements MeasureScope {
    public final IntKeyCache layoutCache;
    public final DensityValue density;
    public final MeasureOwner measureOwner;
    public final LayoutPlaceable placeable;

    public DelegatingMeasureScope(final MeasureOwner measureOwner, final DensityValue density) {
        this.measureOwner = measureOwner;
        this.density = density;
        // The factory's result is cast, so a factory that returns anything other than a
        // LayoutPlaceable throws ClassCastException here.
        this.placeable = (LayoutPlaceable) measureOwner.placeableFactory.create();
        MapSupport.create();
        // Each scope starts with its own empty cache; nothing is shared between instances.
        this.layoutCache = new IntKeyCache();
    }

    @Override
    public final int roundToPx(final float value) {
        return this.density.roundToPx(value);
    }

    @Override
    public final long dpSizeToSize(final long value) {
        return this.density.dpSizeToSize(value);
    }

    @Override
    public final float textUnitToPx(final long value) {
        return this.density.textUnitToPx(value);
    }

    @Override
    public final long dpToSp(final float value) {
        return this.density.dpToSp(value);
    }

    @Override
    public final float intToDp(final int value) {
        return this.density.intToDp(value);
    }

    @Override
    public final float floatToDp(final float value) {
        return this.density.floatToDp(value);
    }

    @Override
    public final TextDirection2 getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        // Look-ahead state also comes from the density object, not from the measure owner.
        return this.density.isLookingAhead();
    }

    @Override
    public final float dpToPx(final float value) {
        return this.density.dpToPx(value);
    }

    @Override
    public final MeasureResult layout(final int width, final int height, final Map map, final Function1 function1) {
        // Width, height, the alignment-line map and the placement block pass through untouched.
        // The MeasureResult is whatever the density object builds.
        return this.density.layout(width, height, map, function1);
    }

    @Override
    public final MeasureResult layoutWithRulers(final int width, final int height, final Map map, final Function1 function1, final Function1 function2) {
        // Same as layout(), with the second function also passed along unchanged.
        return this.density.layoutWithRulers(width, height, map, function1, function2);
    }

    @Override
    public final long floatToSp(final float value) {
        return this.density.floatToSp(value);
    }

    @Override
    public final long sizeToDpSize(final long value) {
        return this.density.sizeToDpSize(value);
    }

    @Override
    public final int roundTextUnitToPx(final long value) {
        return this.density.roundTextUnitToPx(value);
    }

    @Override
    public final float textUnitToDp(final long value) {
        return this.density.textUnitToDp(value);
    }

}
