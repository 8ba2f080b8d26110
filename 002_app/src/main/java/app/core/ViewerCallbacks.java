package app.core;

/**
 * The page a pilot session's container holds: the container keeps its child fragment under this
 * type when the child is one (ViewerFragment is).
 */
public interface ViewerCallbacks {
}
