package app.core;

/**
 * Told when connecting to a contact cannot pick the contact's computer by itself
 * (RemoteConnector.connectBuddyContact / connectRemoteControl): the contact has several computers
 * to choose from, or none that can be connected to.
 */
public interface ConnectCallback {
    void onSelectionRequired();

    void onNoValidComputer();
}
