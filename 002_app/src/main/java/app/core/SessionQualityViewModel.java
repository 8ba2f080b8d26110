/*
 * A view model for the session quality setting that links a native settings model to a choice
 * dialog. The native quality mode is wrapped as LiveData, observed for the model's lifetime, and
 * mapped to a label resource in qualityState. showQualityDialog opens a picker with the current
 * label preselected, and onOptionSelected maps the chosen text back to a native selection call.
 * onCleared removes the observer and then releases the native model.
 */
package app.core;

import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataInt;
import com.ixnevan.remotecontrolviewmodellib.swig.ISessionQualitySettingsViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.ISessionQualitySettingsViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class SessionQualityViewModel extends androidx.lifecycle.ViewModel implements SessionQualityBinding {
    public final TitleDialogFactory dialogHelper;
    /**
     * Kept as a field so that onCleared can remove the same observer instance it added.
     */
    public final androidx.lifecycle.Observer observer;
    public final androidx.lifecycle.MutableLiveData qualityState;
    public final Resources resources;
    public final ISessionQualitySettingsViewModel viewModel;

    public SessionQualityViewModel(ISessionQualitySettingsViewModel viewModel, Resources resources, TitleDialogFactory dialogHelper) {
        this.viewModel = viewModel;
        this.resources = resources;
        this.dialogHelper = dialogHelper;
        // The LiveData is created before the observer so the lambda can capture it, and
        // qualityState is then pointed at the same object.
        final androidx.lifecycle.MutableLiveData state = new androidx.lifecycle.MutableLiveData();
        // LiveDataObserver's kind 10, written here as a lambda (the R8-merged observer keeps its case):
        // each native quality mode is shown as its label.
        this.observer = value -> {
            final Integer mode = (Integer) value;
            // A null mode fails here with NullPointerException, even though optimizationStringRes
            // itself would map null to automatic.
            mode.getClass();
            state.setValue(optimizationStringRes(mode));
        };
        this.qualityState = state;
        LiveData newInstance = NativeLiveDataInt.newInstance(ISessionQualitySettingsViewModelSWIGJNI.ISessionQualitySettingsViewModel_GetQualityMode(viewModel.nativePointer,
                viewModel), false);
        newInstance.observeForever(this.observer);
        // The label is set from the current value directly; a null value gives the automatic
        // label.
        this.qualityState.setValue(optimizationStringRes((Integer) newInstance.getValue()));
    }

    @Override
    public final void showQualityDialog(FragmentActivity activity, Function1 configure) {
        String selectedOption;
        ISessionQualitySettingsViewModel viewModel = this.viewModel;
        Integer qualityMode = (Integer) NativeLiveDataInt.newInstance(ISessionQualitySettingsViewModelSWIGJNI.ISessionQualitySettingsViewModel_GetQualityMode(viewModel.nativePointer,
                viewModel), false).getValue();
        // The mapping matches optimizationStringRes but produces strings: 0, null or any value
        // other than 1 and 2 selects the Automatic text, so mode 5 preselects Automatic.
        if (qualityMode != null && qualityMode.intValue() == 0) {
            selectedOption = this.resources.getString(R.string.tv_options_Automatic);
        } else if (qualityMode != null && qualityMode.intValue() == 1) {
            selectedOption = this.resources.getString(R.string.tv_options_OptimizeQuality);
        } else if (qualityMode == null || qualityMode.intValue() != 2) {
            selectedOption = this.resources.getString(R.string.tv_options_Automatic);
        } else {
            selectedOption = this.resources.getString(R.string.tv_options_OptimizeSpeed);
        }
        // The dialog's choices come from the quality settings array, in resource order.
        String[] stringArray = this.resources.getStringArray(R.array.tv_options_QualitySettings);
        TvDialogFragment dialog = ChoiceDialogs.create(selectedOption, ArraysKt.toList(stringArray));
        dialog.positiveButtonId = R.string.tv_ok;
        dialog.negativeButtonId = R.string.tv_cancel;
        // The caller's function receives the dialog after the buttons are set and before it is
        // shown, so it can change them.
        configure.invoke(dialog);
        TvDialogFragment.showOnActivity(dialog, activity);
    }

    @Override
    public final void onCleared() {
        ISessionQualitySettingsViewModel viewModel = this.viewModel;
        LiveData newInstance = NativeLiveDataInt.newInstance(ISessionQualitySettingsViewModelSWIGJNI.ISessionQualitySettingsViewModel_GetQualityMode(viewModel.nativePointer,
                viewModel), false);
        newInstance.removeObserver(this.observer);
        // The native model is released last, after the observer is detached.
        viewModel.release();
    }

    @Override
    public final void onOptionSelected(String option) {
        ISessionQualitySettingsViewModel viewModel = this.viewModel;
        // Options are matched by their displayed text against the same string resources, and text
        // that matches none of the three is ignored.
        if (option.equals(this.resources.getString(R.string.tv_options_Automatic))) {
            ISessionQualitySettingsViewModelSWIGJNI.ISessionQualitySettingsViewModel_SelectQualityModeAuto(viewModel.nativePointer, viewModel);
        } else if (option.equals(this.resources.getString(R.string.tv_options_OptimizeQuality))) {
            ISessionQualitySettingsViewModelSWIGJNI.ISessionQualitySettingsViewModel_SelectQualityModeOptimizeQuality(viewModel.nativePointer,
                    viewModel);
        } else if (option.equals(this.resources.getString(R.string.tv_options_OptimizeSpeed))) {
            ISessionQualitySettingsViewModelSWIGJNI.ISessionQualitySettingsViewModel_SelectQualityModeOptimizeSpeed(viewModel.nativePointer,
                    viewModel);
        }
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getQualityState() {
        return this.qualityState;
    }

    /**
     * The label of a native quality mode, as the quality picker names the modes: 1 optimizes
     * quality, 2 speed, and 0, none or any other value is automatic. (UiUtils3's static of this
     * role, written here: the R8-merged class keeps it.)
     */
    public static Integer optimizationStringRes(Integer mode) {
        if (mode != null && mode.intValue() == 1) {
            return R.string.tv_options_OptimizeQuality;
        }
        if (mode != null && mode.intValue() == 2) {
            return R.string.tv_options_OptimizeSpeed;
        }
        return R.string.tv_options_Automatic;
    }
}
