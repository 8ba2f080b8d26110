package app.core;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevan.remotecontrollib.swig.IRemoteScreenViewModel;
import com.ixnevan.remotecontrollib.swig.RemoteScreenViewModelFactorySWIGJNI;
import com.ixnevan.teamviewerlib.event.EventHub;

/**
 * Makes the remote screen's view model of a native session (RemoteScreenPresenter over the session's
 * native IRemoteScreenViewModel) for ClientViewOpenGL: the role of RemoteScreenViewModelFactory's
 * kind 0, written beside the R8-merged class with the same body (that class keeps its case 0).
 */
public final class RemoteScreenPresenterFactory implements ViewModelProvider.Factory {
    public final ConnectBinding binding;
    public final RemoteSessionBase session;

    public RemoteScreenPresenterFactory(ConnectBinding connectionBinding, RemoteSessionBase session) {
        this.binding = connectionBinding;
        this.session = session;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        ConnectBinding connectionBinding = this.binding;
        RemoteSessionBase remoteSessionBase = this.session;
        SharedPreferences sharedPreferences = (SharedPreferences) connectionBinding.preferences;
        EventHub eventHub = (EventHub) connectionBinding.eventHub;
        long iRemoteScreenViewModelsFactory_GetRemoteScreenViewModel =
                RemoteScreenViewModelFactorySWIGJNI.RemoteScreenViewModelsFactory_GetRemoteScreenViewModel(remoteSessionBase.getSessionId());
        IRemoteScreenViewModel iRemoteScreenViewModel = null;
        // A zero pointer means the native side returned no view model, and the wrapper
        // stays null.
        if (iRemoteScreenViewModelsFactory_GetRemoteScreenViewModel != 0) {
            iRemoteScreenViewModel = new IRemoteScreenViewModel();
            // Setting the SWIG own-memory flag gives the Java wrapper ownership of the
            // native object, so deleting the wrapper frees it.
            iRemoteScreenViewModel.swigCMemOwn = true;
            iRemoteScreenViewModel.swigCPtr = iRemoteScreenViewModelsFactory_GetRemoteScreenViewModel;
        }
        // getClass() throws NullPointerException when the pointer was zero, so a missing
        // native view model fails here rather than inside the presenter.
        iRemoteScreenViewModel.getClass();
        return (T) new RemoteScreenPresenter(sharedPreferences, eventHub, iRemoteScreenViewModel);
    }
}
