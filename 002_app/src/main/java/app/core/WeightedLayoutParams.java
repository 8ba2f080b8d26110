/*
 * Adds mutable weight and sortOrder fields, both 0 until assigned, to FrameLayout.LayoutParams;
 * each of the three constructors only delegates to the matching superclass constructor, so neither
 * field is copied from a source LayoutParams.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class WeightedLayoutParams extends FrameLayout.LayoutParams {
    public float weight;
    public int sortOrder;

    public WeightedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }
}
