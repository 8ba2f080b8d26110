package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixnevan.teamviewer.market.mobile.R
import o.SettingsViewModel

/**
 * The account's two-factor authenticator page (AccountTFAAuthenticatorActivity's content). The
 * authenticator belongs to the signed-in account, so while no account is signed in the page says
 * that an account is required. The signed-in set-up has no content in this tree (only the TFA API
 * models stand), so signed in the page stays empty.
 */
class AccountTFAAuthenticatorFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_tfa_authenticator, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val visibility = if (SettingsViewModel(requireContext()).isSignedOut()) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.account_tfa_authenticator_title).visibility = visibility
        view.findViewById<View>(R.id.account_tfa_authenticator_description).visibility = visibility
    }
}
