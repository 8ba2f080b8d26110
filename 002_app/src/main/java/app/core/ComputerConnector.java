package app.core;

/**
 * The app's connection manager as the view models see it. SessionManager implements it; callers
 * cast to SessionManager for its connecting and running flags.
 */
public interface ComputerConnector {
}
