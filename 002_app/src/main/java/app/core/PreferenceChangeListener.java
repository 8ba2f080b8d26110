/*
 * One SharedPreferences listener type whose kind chooses which object reacts to a changed key.
 * Kind 0 wipes saved history passwords, kind 1 adjusts a LockManager, and kind 2 mirrors lock
 * settings into a feature-flag state holder. Any other kind forwards the key to
 * PersistedIntSetting. target must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.core;

import android.content.SharedPreferences;

import com.ixnevan.remotecontrollib.manager.LockManager;

import java.util.LinkedList;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final byte kind;

    public final Object target;

    public PreferenceChangeListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ConnectionHistory connectionHistory = (ConnectionHistory) target;
                // Passwords are cleared only when the preference has been turned off; turning it
                // on leaves entries as they are.
                if (ObjectUtils.areEqual(key, "REMEMBER_HISTORY_PASSWORD")) {
                    if (!sharedPreferences.getBoolean("REMEMBER_HISTORY_PASSWORD", false)) {
                        // Locking the history list keeps the loop from racing other code that
                        // synchronizes on it. Null entries are skipped.
                        synchronized (connectionHistory.history) {
                            for (ConnectionEntryWithIPs connectionEntryWithIPs : (LinkedList<ConnectionEntryWithIPs>) connectionHistory.history) {
                                if (connectionEntryWithIPs != null) {
                                    connectionEntryWithIPs.password = "";
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                LockManager lockManager = (LockManager) target;
                if (ObjectUtils.areEqual(key, "lock_enabled")) {
                    if (sharedPreferences.getBoolean("lock_enabled", false)) {
                        // Enabling the lock sets the background timestamp to Long.MAX_VALUE;
                        // disabling it changes nothing here.
                        lockManager.backgroundTimestamp = Long.MAX_VALUE;
                        return;
                    }
                    return;
                }
                return;
            case 2:
                MutableValueHolder stateFlow = ((SessionFeatureController) target).featureFlagsState;
                // The hashCode test is a cheap filter before equals. A null key, which Android
                // passes when preferences are cleared, matches neither branch.
                if (key != null && key.hashCode() == 1807457325 && key.equals("lock_enabled")) {
                    // Reads the state, copies it with the preference value, and retries until
                    // compareAndSet succeeds, so a concurrent update to the state is not
                    // overwritten.
                    while (true) {
                        Object value = stateFlow.getValue();
                        if (stateFlow.compareAndSet(value, FeatureFlags.copyWith((FeatureFlags) value, false, false, false, false, false, false, sharedPreferences.getBoolean("lock_enabled", false), false, false, null, false, false, false, false, 65471))) {
                            break;
                        }
                    }
                }
                if (key != null && key.hashCode() == -387603201 && key.equals("lock_timeout_value")) {
                    // Same retry loop for the timeout, which is read as a string preference with
                    // "0" when missing.
                    while (true) {
                        Object value2 = stateFlow.getValue();
                        if (stateFlow.compareAndSet(value2, FeatureFlags.copyWith((FeatureFlags) value2, false, false, false, false, false, false, false, false, false, sharedPreferences.getString("lock_timeout_value", "0"), false, false, false, false, 63487))) {
                            break;
                        }
                    }
                }
                return;
            default:
                // Every kind other than 0, 1 and 2 lands here.
                PersistedIntSetting.onKeyChanged((PersistedIntSetting) target, key);
                return;
        }
    }
}
