package app.core;

/**
 * The app's session-UI binding: the application services the partner-list member view models and
 * the remote-screen view models (RemoteScreenViewModelFactory) are built from. The application
 * makes one when it starts and keeps it in SessionServices.sessionUiProvider. The fields are read
 * and cast by their users, as the binding hands them on unchanged. A member's view model is looked
 * up over it by GroupMemberViewModelBaseFactory.getMemberViewModel.
 */
public final class ConnectBinding {
    public final Object application;
    public final Object preferences;
    public final Object eventHub;
    public final Object alertsController;
    public final Object computerConnector;
    public final Object constraints;
    public final Object components;
    public final Object sentryComponent;
    public final Object coordinator;
    public final Object clipboard;

    public ConnectBinding(Object application, Object preferences, Object eventHub, Object alertsController, Object computerConnector,
            Object constraints, Object components, Object sentryComponent, Object coordinator, Object clipboard) {
        this.application = application;
        this.preferences = preferences;
        this.eventHub = eventHub;
        this.alertsController = alertsController;
        this.computerConnector = computerConnector;
        this.constraints = constraints;
        this.components = components;
        this.sentryComponent = sentryComponent;
        this.coordinator = coordinator;
        this.clipboard = clipboard;
    }
}
