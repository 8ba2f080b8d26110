/*
 * Settings screen whose preferences are all loaded from the session info XML resource.
 */
package app.core

import android.os.Bundle
import com.ixnevan.teamviewer.market.mobile.R

class SessionInfoSettingsFragment : androidx.preference.PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.session_info_settings)
    }
}
