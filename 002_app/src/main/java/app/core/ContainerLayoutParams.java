/*
 * Coordinator layout params that add one mutable contentState slot per child view. Each of the
 * four constructors only forwards to the matching superclass constructor, so contentState starts
 * out null in every case.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ContainerLayoutParams extends CoordinatorLayoutParams {
    public ContentState contentState;

    public ContainerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ContainerLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public ContainerLayoutParams(int width, int height) {
        super(width, height);
    }
}
