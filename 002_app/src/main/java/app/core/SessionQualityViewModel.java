package app.core;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataInt;
import com.ixnevan.remotecontrolviewmodellib.swig.ISessionQualitySettingsViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.ISessionQualitySettingsViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

public final class SessionQualityViewModel extends CloseableHolder implements OptionsDialogProvider {
    public final TitleDialogFactory dialogHelper;
    public final LiveDataObserver observer;
    public final MutableFlag qualityState;
    public final Resources resources;
    public final ISessionQualitySettingsViewModel viewModel;

    public SessionQualityViewModel(ISessionQualitySettingsViewModel iSessionQualitySettingsViewModel, Resources resources, TitleDialogFactory titleDialogFactory) {
        this.viewModel = iSessionQualitySettingsViewModel;
        this.resources = resources;
        this.dialogHelper = titleDialogFactory;
        this.observer = new LiveDataObserver(this, (byte) 10);
        this.qualityState = new MutableFlag();
        LiveData newInstance = NativeLiveDataInt.newInstance(ISessionQualitySettingsViewModelSWIGJNI.ISessionQualitySettingsViewModel_GetQualityMode(iSessionQualitySettingsViewModel.nativePointer,
                iSessionQualitySettingsViewModel), false);
        newInstance.observeForever(this.observer);
        this.qualityState.setValue(UiUtils3.getOptimizationStringRes((Integer) newInstance.getValue()));
    }

    @Override
    public final void showQualityDialog(ActivityHolder activityHolder, DialogInitializer configure) {
        String str;
        ISessionQualitySettingsViewModel viewModel = this.viewModel;
        Integer num = (Integer) NativeLiveDataInt.newInstance(ISessionQualitySettingsViewModelSWIGJNI.ISessionQualitySettingsViewModel_GetQualityMode(viewModel.nativePointer,
                viewModel), false).getValue();
        if (num != null && num.intValue() == 0) {
            str = this.resources.getString(R.string.tv_options_Automatic);
        } else if (num != null && num.intValue() == 1) {
            str = this.resources.getString(R.string.tv_options_OptimizeQuality);
        } else if (num == null || num.intValue() != 2) {
            str = this.resources.getString(R.string.tv_options_Automatic);
        } else {
            str = this.resources.getString(R.string.tv_options_OptimizeSpeed);
        }
        String[] stringArray = this.resources.getStringArray(R.array.tv_options_QualitySettings);
        TvDialogFragment dialog = TitleDialogFactory.createSelectionDialog(str, ArrayUtils.toList(stringArray));
        dialog.positiveButtonId = R.string.tv_ok;
        dialog.negativeButtonId = R.string.tv_cancel;
        configure.invoke(dialog);
        TvDialogFragment.showOnActivity(dialog, activityHolder);
    }

    @Override
    public final void onCleared() {
        ISessionQualitySettingsViewModel viewModel = this.viewModel;
        LiveData newInstance = NativeLiveDataInt.newInstance(ISessionQualitySettingsViewModelSWIGJNI.ISessionQualitySettingsViewModel_GetQualityMode(viewModel.nativePointer,
                viewModel), false);
        newInstance.removeObserver(this.observer);
        viewModel.release();
    }

    @Override
    public final void onOptionSelected(String str) {
        ISessionQualitySettingsViewModel viewModel = this.viewModel;
        if (str.equals(this.resources.getString(R.string.tv_options_Automatic))) {
            ISessionQualitySettingsViewModelSWIGJNI.ISessionQualitySettingsViewModel_SelectQualityModeAuto(viewModel.nativePointer, viewModel);
        } else if (str.equals(this.resources.getString(R.string.tv_options_OptimizeQuality))) {
            ISessionQualitySettingsViewModelSWIGJNI.ISessionQualitySettingsViewModel_SelectQualityModeOptimizeQuality(viewModel.nativePointer,
                    viewModel);
        } else if (str.equals(this.resources.getString(R.string.tv_options_OptimizeSpeed))) {
            ISessionQualitySettingsViewModelSWIGJNI.ISessionQualitySettingsViewModel_SelectQualityModeOptimizeSpeed(viewModel.nativePointer,
                    viewModel);
        }
    }

    @Override
    public final MutableFlag getQualityState() {
        return this.qualityState;
    }
}
