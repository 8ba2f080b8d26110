package app.core;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.ixnevan.remotecontrollib.swig.IBiometricsStatisticsViewModel;
import com.ixnevan.remotecontrollib.swig.IBiometricsStatisticsViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The confirmation button of the biometric-protection page: saves the lock on or off with the
 * chosen wait time, reports it to the native statistics model and closes the page. This is kind 1
 * of the R8-merged UiClickListener, written beside it with the same body (UiClickListener keeps
 * its case); the page's wait-time group, read there as radioButtonGroup, is its waitTimeRadioGroup.
 */
public final class BiometricConfirmClickListener implements View.OnClickListener {
    public final BiometricProtectionFragment fragment;
    public final String[] timeoutValues;

    public BiometricConfirmClickListener(BiometricProtectionFragment fragment, String[] timeoutValues) {
        this.fragment = fragment;
        this.timeoutValues = timeoutValues;
    }

    @Override
    public final void onClick(View view) {
        BiometricProtectionFragment biometricProtectionFragment = this.fragment;
        // Entries 0 to 3 hold the timeout values for the immediately, one-minute, five-minute and
        // ten-minute options.
        String[] timeoutValues = this.timeoutValues;
        CompoundButton compoundButton = biometricProtectionFragment.switchButton;
        if (compoundButton == null) {
            ObjectUtils.throwUninitializedProperty("switchButton");
            throw null;
        } else if (compoundButton.isChecked()) {
            RadioGroup radioGroup = biometricProtectionFragment.waitTimeRadioGroup;
            if (radioGroup != null) {
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                // Lock timeout of the selected option; "0" when the option has no value
                String timeoutValue = "0";
                if (checkedRadioButtonId == R.id.radio_immediately) {
                    if (timeoutValues != null && timeoutValues[0] != null) {
                        timeoutValue = timeoutValues[0];
                    }
                } else if (checkedRadioButtonId == R.id.radio_one_min) {
                    if (timeoutValues != null && timeoutValues[1] != null) {
                        timeoutValue = timeoutValues[1];
                    }
                } else if (checkedRadioButtonId == R.id.radio_five_min) {
                    if (timeoutValues != null && timeoutValues[2] != null) {
                        timeoutValue = timeoutValues[2];
                    }
                } else if (checkedRadioButtonId != R.id.radio_ten_min) {
                    timeoutValue = "600000";
                } else if (timeoutValues != null && timeoutValues[3] != null) {
                    timeoutValue = timeoutValues[3];
                }
                BiometricsStatsViewModel biometricsStatsViewModel = biometricProtectionFragment.viewModel;
                if (biometricsStatsViewModel == null) {
                    ObjectUtils.throwUninitializedProperty("viewModel");
                    throw null;
                }
                CompoundButton switchButton = biometricProtectionFragment.switchButton;
                if (switchButton == null) {
                    ObjectUtils.throwUninitializedProperty("switchButton");
                    throw null;
                } else if (switchButton.isChecked()) {
                    SharedPreferences.Editor edit = biometricsStatsViewModel.prefs.edit();
                    edit.putBoolean("lock_enabled", true);
                    edit.putBoolean("lock_promoted", true);
                    edit.putString("lock_timeout_value", timeoutValue);
                    edit.apply();
                    IBiometricsStatisticsViewModel statisticsViewModel = biometricsStatsViewModel.statisticsViewModel;
                    // The preference is applied before parsing, so a value that is not a decimal
                    // integer is saved first and then throws NumberFormatException here.
                    int timeoutMillis = Integer.parseInt(timeoutValue);
                    IBiometricsStatisticsViewModelSWIGJNI.IBiometricsStatisticsViewModel_ReportEvent(statisticsViewModel.nativePtr, statisticsViewModel, true, timeoutMillis);
                }
                biometricProtectionFragment.requireActivity().finish();
                return;
            }
            ObjectUtils.throwUninitializedProperty("radioButtonGroup");
            throw null;
        } else {
            // Turning the lock off still marks it as promoted. No timeout is written, so any
            // earlier lock_timeout_value stays in place.
            BiometricsStatsViewModel biometricsStatsViewModel = biometricProtectionFragment.viewModel;
            if (biometricsStatsViewModel != null) {
                SharedPreferences.Editor edit = biometricsStatsViewModel.prefs.edit();
                edit.putBoolean("lock_enabled", false);
                edit.putBoolean("lock_promoted", true);
                edit.apply();
                IBiometricsStatisticsViewModel statisticsViewModel = biometricsStatsViewModel.statisticsViewModel;
                IBiometricsStatisticsViewModelSWIGJNI.IBiometricsStatisticsViewModel_ReportSkippedEvent(statisticsViewModel.nativePtr, statisticsViewModel);
                biometricProtectionFragment.requireActivity().finish();
                return;
            }
            ObjectUtils.throwUninitializedProperty("viewModel");
            throw null;
        }
    }
}
