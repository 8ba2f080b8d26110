/*
 * Declares two boolean queries, isConnected and isActive, for reporting connection state.
 */
package app.core;

public interface ConnectionStatus {
    boolean isConnected();
    boolean isActive();
}
