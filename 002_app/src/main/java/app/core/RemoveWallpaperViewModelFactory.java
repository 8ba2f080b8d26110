package app.core;

import com.ixnevan.remotecontrolviewmodellib.swig.IRemoveWallpaperViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.SessionSettingsViewModelFactorySWIGJNI;

import kotlin.jvm.functions.Function0;

/**
 * Builds the remove-wallpaper setting's RemoveWallpaperViewModel for a native session: the role
 * the holder's getRemoveWallpaperViewModel names ViewModelFactory4 kind 3 (the tree's
 * ViewModelFactory4 is another role). The session's native view model comes from the session-
 * settings factory by session id, as in ChangeResolutionViewModelFactory.
 */
public final class RemoveWallpaperViewModelFactory implements Function0 {
    public final RemoteSessionBase session;
    public final ViewModelFactoryHolder holder;

    public RemoveWallpaperViewModelFactory(RemoteSessionBase session, ViewModelFactoryHolder holder) {
        this.session = session;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ViewModelFactoryHolder holder = this.holder;
        long modelPtr = SessionSettingsViewModelFactorySWIGJNI.SessionSettingsViewModelFactory_GetRemoveWallpaperViewModel(this.session.getSessionId());
        IRemoveWallpaperViewModel model = null;
        if (modelPtr != 0L) {
            model = new IRemoveWallpaperViewModel();
            model.ownsNative = true;
            model.nativePointer = modelPtr;
        }
        // A zero pointer stops here with a NullPointerException, as in the other native look-ups.
        model.getClass();
        return new RemoveWallpaperViewModel(model, holder.settings);
    }
}
