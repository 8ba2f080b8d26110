package app.core;

import androidx.lifecycle.ViewModelProvider;

import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity;

import kotlin.jvm.functions.Function0;

/**
 * Makes the settings screen's title view model, kept in the activity's view-model store under the
 * default key. This is the (SettingsActivity) role of the R8-merged DispatchCallable (kind 20),
 * written beside it with the same steps in the served lifecycle library's form
 * (ViewModelProvider.get uses the same "DefaultKey:" + class name); DispatchCallable keeps its case.
 */
public final class SettingsTitleViewModelFactory implements Function0 {
    public final SettingsActivity activity;

    public SettingsTitleViewModelFactory(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new ViewModelProvider(this.activity).get(SettingsTitleViewModel.class);
    }
}
