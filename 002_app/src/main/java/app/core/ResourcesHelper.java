package app.core;

/**
 * androidx ResourcesCompat's per-thread TypedValue cache, which R8 left read where it inlined
 * ResourcesCompat.getDrawable into ToolbarButtonsController (the served class keeps its own
 * private).
 */
public final class ResourcesHelper {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}
