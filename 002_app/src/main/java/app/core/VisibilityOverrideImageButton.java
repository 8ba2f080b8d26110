package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Separates the visibility shown on screen from the one the user last set.
 */
public abstract class VisibilityOverrideImageButton extends ImageButton {
    public int userVisibility;

    public VisibilityOverrideImageButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * With z false the view's visibility changes but the recorded user visibility is kept.
     */
    public final void applyVisibility(int i, boolean z) {
        super.setVisibility(i);
        if (z) {
            this.userVisibility = i;
        }
    }

    /**
     * Returns 0 until a visibility is recorded.
     */
    public final int getUserSetVisibility() {
        return this.userVisibility;
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        applyVisibility(i, true);
    }
}
