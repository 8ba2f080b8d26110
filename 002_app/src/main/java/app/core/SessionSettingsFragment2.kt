/*
 * Builds the session settings preference screen and enables or disables its instructions entry
 * from one flag. The flag comes from saved state when there is any, otherwise from the fragment
 * arguments. It is written back on save so it survives recreation.
 */
package app.core

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.ixnevan.teamviewer.market.mobile.R

/**
 * Session settings screen.
 *
 * The instructions preference is enabled and selectable unless the saved state or the
 * arguments ask to disable it.
 */
class SessionSettingsFragment2 : PreferenceFragmentCompat() {

    var instructionsDisabled = false

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // A non-null saved bundle wins even if it lacks the key; the flag then stays false and the
        // arguments are ignored.
        savedInstanceState?.let { saved ->
            instructionsDisabled = saved.getBoolean(EXTRA_DISABLE_INSTRUCTIONS, false)
        } ?: arguments?.let { args ->
            instructionsDisabled = args.getBoolean(EXTRA_DISABLE_INSTRUCTIONS, false)
        }
        addPreferencesFromResource(R.xml.m2m_session_settings)

        // If the screen has no such preference, the flag is not applied.
        preferenceManager?.preferenceScreen?.findPreference<Preference>(INSTRUCTIONS_PREFERENCE)
            ?.apply {
                isEnabled = !instructionsDisabled
                isSelectable = !instructionsDisabled
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_DISABLE_INSTRUCTIONS, instructionsDisabled)
    }

    private companion object {
        const val EXTRA_DISABLE_INSTRUCTIONS = "extra_disable_instructions"
        const val INSTRUCTIONS_PREFERENCE = "instructions_preference"
    }
}
