package app.core;

/**
 * Where the application keeps its navigation handler once it has started. Nothing in this build
 * reads it.
 */
public final class UiServices {
    public static NavigationHandler navigationHandler;

    private UiServices() {
    }
}
