/*
 * Thin subclass of LinearLayout.LayoutParams that forwards each constructor unchanged. It can be
 * built from an explicit width and height, from XML attributes, or by copying existing generic or
 * margin parameters.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearLayoutParams extends LinearLayout.LayoutParams {
    public LinearLayoutParams(int w, int h) {
        super(w, h);
    }

    public LinearLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public LinearLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public LinearLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
