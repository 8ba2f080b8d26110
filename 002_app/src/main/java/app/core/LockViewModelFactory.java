package app.core;

import com.ixnevan.remotecontrollib.manager.LockManager;
import com.ixnevan.remotecontrollib.swig.LogoutViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Builds the lock screen's LockViewModel from the app component: the role of ViewModelFactory7's
 * kind 2, written beside the R8-merged class with the same body (that class keeps its case 2).
 */
public final class LockViewModelFactory implements Function0 {
    public final ViewModelFactoryHolder holder;

    public LockViewModelFactory(ViewModelFactoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ViewModelFactoryHolder holder = this.holder;
        LockManager lockManager = holder.lockManager;
        LogoutViewModel logoutModel = ViewModelLocator.getLogoutViewModel();
        logoutModel.getClass();
        return new LockViewModel(lockManager, logoutModel, holder.connectionState, holder.wakeupReceiver);
    }
}
