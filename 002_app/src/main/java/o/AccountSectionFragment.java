package o;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The account section of the settings (SettingsAccountSectionActivity's content): the signed-in
 * account's display name, login name and license, each kept current by its own preference from the
 * license view model. Signed out, they show their empty texts.
 */
public final class AccountSectionFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // All preferences come from the account_section XML resource.
        addPreferencesFromResource(R.xml.account_section);
    }
}
