package app.core;

import android.graphics.ColorFilter;

/**
 * Abstract holder for an Android ColorFilter that subclasses supply at construction.
 */
public abstract class TintFilterBase {
    public final ColorFilter filter;

    public TintFilterBase(ColorFilter filter) {
        this.filter = filter;
    }
}
