package app.core;

/**
 * The notification builder of the partner context: the application makes one at start
 * (initializeComponents) and hands it to the view-model component, which passes it to each
 * HostNotifier it builds (ViewModelFactoryHolder.createPartnerContext).
 */
public final class RcLocalConstraints {
}
