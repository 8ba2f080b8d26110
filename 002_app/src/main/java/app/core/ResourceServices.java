package app.core;

/**
 * Where the application keeps its resource-side state provider and its second dialog factory
 * (TitleDialogFactory kind 6) once it has started. Nothing in this build reads them.
 */
public final class ResourceServices {
    public static ResourceStateProvider stateProvider;
    public static TitleDialogFactory dialogFactory;

    private ResourceServices() {
    }
}
