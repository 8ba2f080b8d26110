package app.core;

import android.view.View;

/**
 * Wraps an Android {@link View} instance.
 */
public final class ViewContainer
{
    /**
     * The wrapped view, fixed at construction.
     */
    public final View view;

    public ViewContainer(View view)
    {
        this.view = view;
    }
}
