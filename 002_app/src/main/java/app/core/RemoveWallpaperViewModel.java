/*
 * Bridges a native remove-wallpaper view model to Android lifecycle state. The constructor wraps
 * the native boolean state, keeps stateLiveData in step with it through an always-on observer, and
 * seeds it with the current value. onCleared undoes both the observer and the native reference.
 * toggleRemoveWallpaper first asks the native side whether the feature is available, then either
 * shows a notice or toggles the feature and stores the choice in the user settings.
 */
package app.core;

import android.content.Context;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.remotecontrolviewmodellib.swig.IRemoveWallpaperViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IRemoveWallpaperViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.settings.Settings;

public final class RemoveWallpaperViewModel extends androidx.lifecycle.ViewModel implements RemoveWallpaperListener {

    public final androidx.lifecycle.MutableLiveData stateLiveData;
    public final IRemoveWallpaperViewModel viewModel;
    public final NativeLiveDataBool removeWallpaperState;
    public final androidx.lifecycle.Observer stateObserver;
    public final Settings settings;

    /**
     * Creates a new instance of RemoveWallpaperViewModel.
     *
     * @param viewModel - the wrapped native view model - must not be null
     * @param settings - the settings instance to use - must not be null
     */
    public RemoveWallpaperViewModel(final IRemoveWallpaperViewModel viewModel, final Settings settings) {
        this.viewModel = viewModel;
        this.settings = settings;

        removeWallpaperState = NativeLiveDataBool.newInstance(
                IRemoveWallpaperViewModelSWIGJNI.IRemoveWallpaperViewModel_RemoveWallpaperState(viewModel.nativePointer, viewModel), false);
        stateLiveData = new androidx.lifecycle.MutableLiveData();
        // LiveDataObserver's kind 13, written here as a lambda (the R8-merged observer keeps its case):
        // the native state is copied into stateLiveData.
        stateObserver = value -> {
            Boolean removed = (Boolean) value;
            // A null value throws here, so stateLiveData never receives null from this observer.
            removed.getClass();
            stateLiveData.setValue(removed);
        };

        removeWallpaperState.observeForever(stateObserver);

        // Copies the current native value directly, so stateLiveData holds it right after
        // construction.
        stateLiveData.setValue(removeWallpaperState.getValue());
    }

    @Override
    public final void onCleared() {
        // Removes the observer added in the constructor before releasing the native model, undoing
        // the two setup steps.
        removeWallpaperState.removeObserver(stateObserver);
        viewModel.release();
    }

    @Override
    public final void toggleRemoveWallpaper(final boolean removeWallpaper) {
        // Only an exact true counts as supported; false or a null value takes the notice path.
        if (!ObjectUtils.areEqual(NativeLiveDataBool
                .newInstance(
                        IRemoveWallpaperViewModelSWIGJNI.IRemoveWallpaperViewModel_CanRemoveWallpaper(viewModel.nativePointer, viewModel),
                        false)
                .getValue(), true)) {
            Logger3.INSTANCE.warn("TVRemoveWallpaperPreferenceViewModel", "Remove Wallpaper not supported by partner");
            Context context = AppHelper.appContext;

            if (context != null) {
                AppHelper.showToastResource(context, R.string.tv_supportedFeatureMessage_NoRemoveWallpaper);
                return;
            }
            Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
            return;
        }

        // The native call flips the state without taking the argument; the argument is used only
        // for the stored user setting.
        IRemoveWallpaperViewModelSWIGJNI.IRemoveWallpaperViewModel_ToggleRemoveWallpaper(viewModel.nativePointer, viewModel);
        Settings.setBoolean(EndpointKind.USER, SettingKey.P_REMOTE_REMOVEWALLPAPER, removeWallpaper);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getRemoveWallpaperState() {
        return stateLiveData;
    }

}
