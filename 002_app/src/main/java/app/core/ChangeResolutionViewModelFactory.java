package app.core;

import com.ixnevan.remotecontrollib.swig.IRemoteScreenInformationViewModel;
import com.ixnevan.remotecontrollib.swig.RemoteScreenViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IChangeResolutionViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.SessionSettingsViewModelFactorySWIGJNI;

import kotlin.jvm.functions.Function0;

/**
 * Builds the resolution setting's ChangeResolutionViewModel for a native session: the role the
 * holder's getResolutionViewModel names ViewModelFactory4 kind 2 (the tree's ViewModelFactory4 is
 * another role). Its native look-ups by session id are the ones RemoteScreenViewModelFactory's
 * default case makes for the same two view models.
 */
public final class ChangeResolutionViewModelFactory implements Function0 {
    public final RemoteSessionBase session;
    public final ViewModelFactoryHolder holder;

    public ChangeResolutionViewModelFactory(RemoteSessionBase session, ViewModelFactoryHolder holder) {
        this.session = session;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        RemoteSessionBase session = this.session;
        ViewModelFactoryHolder holder = this.holder;
        long resolutionPtr = SessionSettingsViewModelFactorySWIGJNI.SessionSettingsViewModelFactory_GetChangeResolutionViewModel(session.getSessionId());
        IChangeResolutionViewModel resolutionModel = null;
        if (resolutionPtr != 0L) {
            resolutionModel = new IChangeResolutionViewModel();
            resolutionModel.ownsMemory = true;
            resolutionModel.nativePtr = resolutionPtr;
        }
        // A zero pointer stops here with a NullPointerException, as in the other native look-ups.
        resolutionModel.getClass();
        long informationPtr = RemoteScreenViewModelFactorySWIGJNI.RemoteScreenViewModelsFactory_GetRemoteScreenInformationViewModel(session.getSessionId());
        IRemoteScreenInformationViewModel informationModel = null;
        if (informationPtr != 0L) {
            informationModel = new IRemoteScreenInformationViewModel();
            informationModel.swigCMemOwn = true;
            informationModel.swigCPtr = informationPtr;
        }
        informationModel.getClass();
        return new ChangeResolutionViewModel(resolutionModel, informationModel, holder.application.getResources(), holder.resourceSource, holder.preferences);
    }
}
