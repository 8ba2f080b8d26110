package app.core;

/**
 * Interface for listener when a session changes
 */
public interface SessionChangeListener {
    /**
     * Called with the peer whose session has just ended.
     */
    void onSessionEnded(PeerInfo peerInfo);

    /**
     * Called with the peer whose session has just started.
     */
    void onSessionStarted(PeerInfo peerInfo);
}
