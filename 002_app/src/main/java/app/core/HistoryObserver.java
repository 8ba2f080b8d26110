package app.core;

/**
 * Told when the connection history must be forgotten (for example when the user logs off or the
 * app locks).
 */
public interface HistoryObserver {
    void clearHistory();
}
