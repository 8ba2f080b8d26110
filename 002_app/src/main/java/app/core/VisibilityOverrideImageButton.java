/*
 * An image button that keeps the visibility last set through setVisibility apart from what is
 * actually shown. applyVisibility with false changes only the shown visibility.
 * getUserSetVisibility returns the recorded value, which is 0 (View.VISIBLE) until anything is
 * recorded.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public abstract class VisibilityOverrideImageButton extends ImageButton {
    public int userVisibility;

    public VisibilityOverrideImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With recordUserVisibility false the view's visibility changes but the recorded user
     * visibility is kept.
     */
    public final void applyVisibility(int visibility, boolean recordUserVisibility) {
        super.setVisibility(visibility);
        if (recordUserVisibility) {
            this.userVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.userVisibility;
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        applyVisibility(visibility, true);
    }
}
