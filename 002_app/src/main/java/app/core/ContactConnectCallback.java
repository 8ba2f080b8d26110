package app.core;

/**
 * Forwards RemoteConnector's contact-connect answers to the screen: several computers to choose
 * from -> the screen's computer choice, no computer that can be connected -> its "no incoming
 * connections" message. The ConnectCallback role (kind 4) of the R8-merged ContactApiWrapper,
 * written beside it with the same body (that class keeps its kind 4).
 */
public final class ContactConnectCallback implements ConnectCallback {
    public final ResultCallback8 target;

    public ContactConnectCallback(ResultCallback8 target) {
        this.target = target;
    }

    @Override
    public final void onSelectionRequired() {
        this.target.onConnectRequested();
    }

    @Override
    public final void onNoValidComputer() {
        this.target.onAuthenticationNoIncoming();
    }
}
