package app.core;

/**
 * Holds the application's view-model component: the ViewModelFactoryHolder that
 * RemoteControlApplication.onCreate builds once with the application's services. Fragments,
 * activities and services read it here to build their view models; it stays null until onCreate.
 */
public final class AppComponents {
    public static ViewModelFactoryHolder component;

    private AppComponents() {
    }
}
