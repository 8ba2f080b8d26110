package app.core;

/**
 * What draws into the session's OpenGL view: the viewer page whose video stream view model the GL
 * callbacks drive (R8's SessionHolder kind 28, which holds only that page; the other copy of the view,
 * pilotsessionlib's OpenGLView.kt, calls it ViewRenderer). OpenGLView and VideoStreamRenderer read
 * target's videoStreamClientViewModel.
 */
public final class ViewRenderer {
    public final ViewerFragment target;

    public ViewRenderer(ViewerFragment target) {
        this.target = target;
    }
}
