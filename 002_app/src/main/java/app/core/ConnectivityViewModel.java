/*
 * Exposes a native connectivity model to the UI as two LiveData booleans: one is true while
 * connecting and the other is true while offline. The constructor registers a change callback with
 * the native model, wrapping a ConnectivityChangeCallback that holds this view model. It then
 * reads the state once, so both LiveData have a value from the start. onCleared disconnects the
 * callback and releases the native model.
 */
package app.core;

import android.content.res.Resources;

import com.ixnevan.remotecontrollib.swig.IConnectivityStateViewModel;
import com.ixnevan.remotecontrollib.swig.IConnectivityStateViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public final class ConnectivityViewModel extends androidx.lifecycle.ViewModel implements ConnectivityStateProvider
{
    public final IConnectivityStateViewModel connectivityModel;
    public final Resources resources;
    public final androidx.lifecycle.MutableLiveData connectingState;
    public final androidx.lifecycle.MutableLiveData offlineState;
    public final VoidSignalCallback changeCallback;
    
    public ConnectivityViewModel(final IConnectivityStateViewModel connectivityModel, final NetworkStateViewModel analyticsTracker, final Resources resources) {
        this.connectivityModel = connectivityModel;
        this.resources = resources;
        this.connectingState = new androidx.lifecycle.MutableLiveData();
        this.offlineState = new androidx.lifecycle.MutableLiveData();
        // Kept in a field so that onCleared disconnects the same callback that was registered.
        this.changeCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new ConnectivityChangeCallback(this));
        IConnectivityStateViewModelSWIGJNI.IConnectivityStateViewModel_RegisterForChanges(connectivityModel.nativePtr, connectivityModel, VoidSignalCallback.getCPtr(this.changeCallback), this.changeCallback);
        this.updateState();
    }
    
    @Override
    public final void onCleared() {
        this.changeCallback.Disconnect();
        this.connectivityModel.release();
    }
    
    public final void updateState() {
        final IConnectivityStateViewModel model = this.connectivityModel;
        final int stateId = IConnectivityStateViewModelSWIGJNI.IConnectivityStateViewModel_GetState(model.nativePtr, model);
        // Maps the native integer to a ConnectionState3 constant by matching its id field.
        final ConnectionState3[] states = ConnectionState3.class.getEnumConstants();
        final int length = states.length;
        ConnectionState3 state;
        // Try the value as an index first, then search all constants
        if (stateId >= length || stateId < 0 || (state = states[stateId]).id != stateId) {
            int index = 0;
            while (true) {
                if (index >= length) {
                    // An id that matches no constant goes to illegalArgument, with a message
                    // naming the enum and the value, and both LiveData are left unchanged.
                    ErrorThrower2.illegalArgument(MessageFormatter.format(stateId, ConnectionState3.class, "No enum ", " with value "));
                    return;
                }
                state = states[index];
                if (state.id == stateId) {
                    break;
                }
                index++;
            }
        }
        // Any state other than Connecting and Offline sets both values to false. LiveData.setValue
        // has to be called on the main thread.
        this.connectingState.setValue(ConnectionState3.Connecting == state);
        this.offlineState.setValue(ConnectionState3.Offline == state);
    }
}
