package app.core;

/**
 * Carries the application's network controller to a part built before the controller exists
 * (the device-authentication push handler): the application sets networkController once it has
 * made the controller. This is the (kind 5, boolean) role of the R8-merged RenderingAdapter,
 * which keeps its cases; the boolean only selected that constructor.
 */
public final class NetworkControllerHolder {
    public NetworkController networkController;

    public NetworkControllerHolder(boolean unused) {
    }
}
