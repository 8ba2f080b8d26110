/*
 * Listener with two callbacks: one receives an ErrorResponseInfo event, the other signals closing.
 */
package app.core;

public interface RemoteEventListener {
    void onEventReceived(ErrorResponseInfo errorResponseInfo);

    void onClosed();
}
