/*
 * Preference fragment that fills its screen from the rc_session_settings XML resource when
 * preferences are created.
 */
package app.core

import android.os.Bundle
import com.ixnevan.teamviewer.market.mobile.R

/**
 * Preference screen for remote-control session settings.
 */
class SessionSettingsFragment : androidx.preference.PreferenceFragmentCompat() {

    override fun onCreatePreferences(bundle: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.rc_session_settings)
    }
}
