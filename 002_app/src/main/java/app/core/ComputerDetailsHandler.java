package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;

/**
 * The view model of one computer's details screen: the native computer details (looked up by
 * computer ID) and the connector its connect actions go through. The holder's getComputerViewModel
 * keeps one per computer ID in the fragment's store; it owns the native model and releases it when
 * cleared, as the other partner-list details view models do.
 */
public final class ComputerDetailsHandler extends androidx.lifecycle.ViewModel {
    public final ComputerDetailsViewModel computerDetails;
    public final RemoteConnector connector;

    public ComputerDetailsHandler(ComputerDetailsViewModel computerDetails, RemoteConnector connector) {
        this.computerDetails = computerDetails;
        this.connector = connector;
    }

    @Override
    public final void onCleared() {
        this.computerDetails.delete();
    }
}
