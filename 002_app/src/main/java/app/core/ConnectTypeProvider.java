package app.core;

/**
 * A main-screen page that says which tab of the bottom navigation it belongs to.
 */
public interface ConnectTypeProvider {
    ConnectAction getConnectType();
}
