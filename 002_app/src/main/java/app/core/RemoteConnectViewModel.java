/*
 * ViewModel holding a native connect view model, a ComputerConnector, an AppContextHolder and a
 * LoginRequest. _connectState starts from whether the connector's session is running.
 * computerConnector must be a SessionManager, or the constructor throws ClassCastException.
 * loginRequest must be non-null. onCleared releases only the native connect view model.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.IConnectInterfaceViewModel;

public final class RemoteConnectViewModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.MutableLiveData _connectState;
    public final IConnectInterfaceViewModel connectInterfaceViewModel;
    public final ComputerConnector computerConnector;
    public final AppContextHolder appContextHolder;
    public final LoginRequest loginRequest;

    public RemoteConnectViewModel(IConnectInterfaceViewModel connectInterfaceViewModel, ComputerConnector computerConnector, AppContextHolder appContextHolder, LoginRequest loginRequest) {
        loginRequest.getClass();
        this.connectInterfaceViewModel = connectInterfaceViewModel;
        this.computerConnector = computerConnector;
        this.appContextHolder = appContextHolder;
        this.loginRequest = loginRequest;
        this._connectState = new androidx.lifecycle.MutableLiveData(Boolean.valueOf(((SessionManager) computerConnector).sessionRunning.get()));
    }

    @Override
    public final void onCleared() {
        this.connectInterfaceViewModel.release();
    }
}
