package o;

/**
 * Told when the shown screen changes how the toolbar scrolls.
 */
public interface ScrollListener {
    void onScrollModeChanged(ScrollMode mode, boolean disableBackStackOnly);
}
