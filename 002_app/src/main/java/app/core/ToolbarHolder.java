/*
 * Holds one collapsing toolbar layout, set at construction and never replaced afterwards.
 */
package app.core;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarHolder {
    public final CollapsingToolbarLayout toolbar;

    public ToolbarHolder(CollapsingToolbarLayout collapsingToolbarLayout) {
        this.toolbar = collapsingToolbarLayout;
    }
}
