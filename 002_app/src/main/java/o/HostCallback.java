package o;

/**
 * The screen that hosts fragment containers: it is told when a container becomes active or
 * inactive, when a screen of another group is requested and when the scroll mode changes.
 */
public interface HostCallback<T> {
    void setActive(boolean active);

    void onFragmentRequested(ContainerFragment<T> fragment);

    void onScrollModeChanged(ScrollMode mode, boolean disableBackStackOnly);
}
