/*
 * Wraps a measured layout so that its width and height come from a layout wrapper's measured size.
 * Alignment lines, child placement, rulers, owner and placement callback are still forwarded to
 * the wrapped layout.
 */
package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DelegatingSource implements MeasuredLayout {
    public final MeasuredLayout delegate;
    public final int width;
    public final int height;

    @Override
    public Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override
    public Function1 getRulers() {
        return this.delegate.getRulers();
    }

    @Override
    public LayoutOwner getOwner() {
        return this.delegate.getOwner();
    }

    @Override
    public Function1 getPlacementCallback() {
        return this.delegate.getPlacementCallback();
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    /**
     * Width and height are read from the wrapper once, here, so later changes to its measured size
     * do not show in this object.
     */
    public DelegatingSource(MeasuredLayout measuredLayout, LayoutWrapper layoutWrapper) {
        this.delegate = measuredLayout;
        this.width = layoutWrapper.measuredSize.width;
        this.height = layoutWrapper.measuredSize.height;
    }
}
