/*
 * Frame layout parameters that also carry a lazily created PercentDimensions record. The record is
 * reached through getSource, and the width and height are read from attributes with a fallback of
 * 0.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AttributedLayoutParams extends FrameLayout.LayoutParams implements ValueProvider2 {
    public PercentDimensions attributes;

    public AttributedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    /**
     * Creates the PercentDimensions on the first call and stores it in attributes. Later calls
     * return that stored record unless the public field is replaced.
     */
    @Override
    public final PercentDimensions getSource() {
        PercentDimensions percentDimensions = this.attributes;
        if (percentDimensions == null) {
            percentDimensions = new PercentDimensions();
            this.attributes = percentDimensions;
        }
        return percentDimensions;
    }

    /**
     * Uses 0 as the default width or height when an attribute is missing.
     */
    @Override
    public final void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
        this.width = a.getLayoutDimension(widthAttr, 0);
        this.height = a.getLayoutDimension(heightAttr, 0);
    }

    public AttributedLayoutParams(int width, int height) {
        super(width, height);
    }
}
