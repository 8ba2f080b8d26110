package app.core;

import android.view.View;

/**
 * The OpenGL view's visibility helper (the view's other copy, pilotsessionlib's OpenGLView.kt, calls
 * it AutoHideHelper too). It keeps the visibility last asked for, so the view can apply it once every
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
