package app.core;

import com.ixnevan.remotecontrolviewmodellib.swig.ISessionQualitySettingsViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.SessionSettingsViewModelFactorySWIGJNI;

import kotlin.jvm.functions.Function0;

/**
 * Builds the session-quality setting's SessionQualityViewModel for a native session: the role the
 * holder's getSessionQualityViewModel names ViewModelFactory4 kind 1 (the tree's ViewModelFactory4
 * is another role). The session's native view model comes from the session-settings factory by
 * session id, as in ChangeResolutionViewModelFactory.
 */
public final class SessionQualityViewModelFactory implements Function0 {
    public final RemoteSessionBase session;
    public final ViewModelFactoryHolder holder;

    public SessionQualityViewModelFactory(RemoteSessionBase session, ViewModelFactoryHolder holder) {
        this.session = session;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ViewModelFactoryHolder holder = this.holder;
        long modelPtr = SessionSettingsViewModelFactorySWIGJNI.SessionSettingsViewModelFactory_GetSessionQualitySettingsViewModel(this.session.getSessionId());
        ISessionQualitySettingsViewModel model = null;
        if (modelPtr != 0L) {
            model = new ISessionQualitySettingsViewModel();
            model.ownsNative = true;
            model.nativePointer = modelPtr;
        }
        // A zero pointer stops here with a NullPointerException, as in the other native look-ups.
        model.getClass();
        return new SessionQualityViewModel(model, holder.application.getResources(), holder.sessionManager);
    }
}
