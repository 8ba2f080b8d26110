package app.core;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

/**
 * The session-quality setting's view model as the settings screen sees it (the native-session
 * SessionQualityViewModel, and QualityPreference for the command-channel session): the quality
 * picker, the label of the current quality, and the picked option.
 */
public interface SessionQualityBinding {
    void showQualityDialog(FragmentActivity activity, Function1 configure);

    androidx.lifecycle.MutableLiveData getQualityState();

    void onOptionSelected(String option);
}
