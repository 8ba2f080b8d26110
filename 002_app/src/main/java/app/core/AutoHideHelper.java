package app.core;

import android.view.View;

/**
 * The OpenGL view's visibility helper (the first commit's OpenGLView names it AlertDialogBuilder, an
 * R8-merged name absent from the tree; its other copy, pilotsessionlib's OpenGLView.kt, calls it
 * AutoHideHelper). It keeps the visibility last asked for, so the view can apply it once every
 * ancestor is visible again; OpenGLView reads both fields itself.
 */
public final class AutoHideHelper {
    public final View view;
    public int requestedVisibility;

    public AutoHideHelper(View view) {
        this.view = view;
        // Until setVisibility is called the view asks for the visibility it was inflated with.
        this.requestedVisibility = view.getVisibility();
    }
}
