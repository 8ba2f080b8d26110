package app.core;

/**
 * The screen's side of connecting to a contact whose computer cannot be picked by itself: let the
 * user choose among the contact's computers, or say that none of them takes incoming connections.
 */
public interface ResultCallback8 {
    void onConnectRequested();

    void onAuthenticationNoIncoming();
}
