package app.core;

/**
 * Holds the factory of the session controller's own commands.
 */
public final class SessionCommands {
    public static final SessionCommandFactory commandFactory = new SessionCommandFactory();

    private SessionCommands() {
    }
}
