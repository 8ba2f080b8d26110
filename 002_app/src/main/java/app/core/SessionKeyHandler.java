package app.core;

/**
 * Told the key of a session once its authentication has succeeded (SessionController3).
 */
public interface SessionKeyHandler {
    void handle(String sessionKey);
}
