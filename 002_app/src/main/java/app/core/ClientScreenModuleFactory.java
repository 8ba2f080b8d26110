package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the remote screen's view model of a Java remote-control session (ClientScreenModule) for
 * ClientViewOpenGL: the role of the R8-merged HostViewModelFactory's kind 2, named after what it
 * builds. The requested class is not checked, as in the app's other view-model factories.
 */
public final class ClientScreenModuleFactory implements ViewModelProvider.Factory {
    public final RemoteSessionBase session;

    public ClientScreenModuleFactory(RemoteSessionBase session) {
        this.session = session;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new ClientScreenModule((Host) this.session);
    }
}
