package app.core

import android.os.Bundle
import com.ixnevan.teamviewer.market.mobile.R

/**
 * Preference screen for remote-control session settings.
 */
class SessionSettingsFragment : SettingsFragmentBase() {

    /**
     * Only inflates rc_session_settings; the bundle argument is not read.
     */
    override fun onCreateSettings(bundle: Bundle?) {
        inflatePreferences(R.xml.rc_session_settings)
    }
}
