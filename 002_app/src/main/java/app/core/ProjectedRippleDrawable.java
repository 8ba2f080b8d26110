/*
 * RippleDrawable whose projected state depends on whether it was built with a mask layer.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public Color3 color;
    public boolean projected;
    public final boolean useColorDrawable;

    public ProjectedRippleDrawable(boolean useColorDrawable) {
        // Uses a color state list from one fixed color and no content layer, with a ColorDrawable
        // mask only when useColorDrawable is set.
        super(ColorStateList.valueOf(-16777216), null, useColorDrawable ? new ColorDrawable(-1) : null);
        this.useColorDrawable = useColorDrawable;
    }

    // Reports itself as projected only while the dirty bounds are being computed
    @Override
    public final Rect getDirtyBounds() {
        if (!this.useColorDrawable) {
            this.projected = true;
        }
        Rect superBounds = super.getDirtyBounds();
        // Reset after the super call, so isProjected reports false at any other time.
        this.projected = false;
        return superBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
