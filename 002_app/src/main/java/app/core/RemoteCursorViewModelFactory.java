package app.core;

import com.ixnevan.remotecontrolviewmodellib.swig.IRemoteCursorViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.SessionSettingsViewModelFactorySWIGJNI;

import kotlin.jvm.functions.Function0;

/**
 * Builds the remote-cursor setting's RemoteCursorViewModel for a native session: the role the
 * holder's getRemoteCursorViewModel names ViewModelFactory4 kind 8 (the tree's ViewModelFactory4
 * is another role). The session's native view model comes from the session-settings factory by
 * session id, as in ChangeResolutionViewModelFactory.
 */
public final class RemoteCursorViewModelFactory implements Function0 {
    public final RemoteSessionBase session;
    public final ViewModelFactoryHolder holder;

    public RemoteCursorViewModelFactory(RemoteSessionBase session, ViewModelFactoryHolder holder) {
        this.session = session;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ViewModelFactoryHolder holder = this.holder;
        long modelPtr = SessionSettingsViewModelFactorySWIGJNI.SessionSettingsViewModelFactory_GetRemoteCursorViewModel(this.session.getSessionId());
        IRemoteCursorViewModel model = null;
        if (modelPtr != 0L) {
            model = new IRemoteCursorViewModel();
            model.ownsNative = true;
            model.nativePointer = modelPtr;
        }
        // A zero pointer stops here with a NullPointerException, as in the other native look-ups.
        model.getClass();
        return new RemoteCursorViewModel(model, holder.settings);
    }
}
