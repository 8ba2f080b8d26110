/*
 * Margin layout params extended with a behavior reference, two interaction-blocking flags and a
 * reusable insets Rect. Every constructor delegates to a base constructor, then resets
 * blocksInteraction to true and didBlockInteraction to false.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean blocksInteraction;
    public ViewHolder5 behavior;
    public boolean didBlockInteraction;
    public final Rect insetsRect = new Rect();

    public CoordinatorLayoutParams(int i, int i2) {
        super(i, i2);
        this.blocksInteraction = true;
        this.didBlockInteraction = false;
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.blocksInteraction = true;
        this.didBlockInteraction = false;
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.blocksInteraction = true;
        this.didBlockInteraction = false;
    }

    /**
     * The cast selects the super-constructor taking plain ViewGroup.LayoutParams, which takes
     * width and height. behavior and insetsRect start fresh here rather than being copied from the
     * source.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super((ViewGroup.LayoutParams) coordinatorLayoutParams);
        this.blocksInteraction = true;
        this.didBlockInteraction = false;
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.blocksInteraction = true;
        this.didBlockInteraction = false;
    }
}
