package app.core;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Builds a PreferencesStore over the app component's preferences: the role of ViewModelFactory7's
 * kind 17, written beside the R8-merged class with the same body (that class keeps its case 17).
 */
public final class PreferencesStoreFactory implements Function0 {
    public final ViewModelFactoryHolder holder;

    public PreferencesStoreFactory(ViewModelFactoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        SharedPreferences storePreferences = this.holder.preferences;
        return new PreferencesStore(storePreferences);
    }
}
