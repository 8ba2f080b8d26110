package app.core;

/**
 * The application's view factory ("viewFactory"): RemoteControlApplication.onCreate sets it once.
 * Screens that open sessions or session settings read it and refuse to start while it is unset.
 */
public final class UiHelpers {
    public static SessionViewFactory sharedHolder;
    /** The dialog factory RemoteControlApplication.initializeComponents sets (TitleDialogFactory kind 5). */
    public static TitleDialogFactory dialogFactory;

    private UiHelpers() {
    }
}
