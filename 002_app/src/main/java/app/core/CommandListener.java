package app.core;

/**
 * Takes the commands of a session the BCommandHandler's dispatch thread hands on: the pre-session
 * listener first, then the session itself (RemoteControlSession, ...).
 */
public interface CommandListener {
    void processCommand(Command command);

    void destroy();

    /**
     * Told when the handler's connection to the core changes (Disconnected on close); a listener
     * with no use for it ignores it.
     */
    default void onConnectionStateChanged(ClientConnectionState state) {
    }
}
