package app.core;

import com.ixnevan.remotecontrollib.swig.AccountViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteControlLoginViewModel;
import com.ixnevan.teamviewerlib.settings.Settings;

import kotlin.jvm.functions.Function0;

/**
 * Builds the web sign-in's RemoteLoginViewModel from the native account view-model factory and the
 * app component's settings: the role of ViewModelFactory7's default case (kind 19), written beside
 * the R8-merged class with the same body (that class keeps its case).
 */
public final class RemoteLoginViewModelFactory implements Function0 {
    public final ViewModelFactoryHolder holder;

    public RemoteLoginViewModelFactory(ViewModelFactoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ILoginStateAwareContainerViewModel containerModel = null;
        Object result = null;
        long loginPtr = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetLoginViewModel();
        IRemoteControlLoginViewModel loginModel;
        if (loginPtr == 0L) {
            loginModel = null;
        } else {
            loginModel = new IRemoteControlLoginViewModel();
            loginModel.swigCMemOwn = true;
            loginModel.swigCPtr = loginPtr;
        }
        // Stops here with a NullPointerException if the login pointer was zero.
        loginModel.getClass();
        long loginContainerPtr = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetPLFragmentContainerLoginViewModel();
        if (loginContainerPtr != 0L) {
            containerModel = new ILoginStateAwareContainerViewModel(loginContainerPtr);
            result = containerModel;
        }
        // Stops here with a NullPointerException if the container pointer was zero.
        result.getClass();
        Settings loginSettings = this.holder.settings;
        return new RemoteLoginViewModel(loginModel, containerModel, loginSettings);
    }
}
