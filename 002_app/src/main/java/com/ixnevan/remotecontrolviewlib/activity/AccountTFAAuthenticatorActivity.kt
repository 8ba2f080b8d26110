package com.ixnevan.remotecontrolviewlib.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.ixnevan.teamviewer.market.mobile.R
import common.AccountTFAAuthenticatorFragment
import common.ActivityInspector
import common.FragmentTransactionRecord
import common.Logging
import common.ToolbarActivity

class AccountTFAAuthenticatorActivity : ToolbarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_options)

        val toolbar: Toolbar? = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar)

        val supportActionBar = getToolbarActionBar()
        // A missing action bar is logged only when the activity needs one; the up button is then
        // skipped.
        if (supportActionBar == null && !ActivityInspector(this).isActionBarNotRequired()) {
            Logging.error("ToolbarActivityDelegate", "Could not find action bar!")
        }
        supportActionBar?.setHomeAsUpEnabled(true)

        // Add the fragment only on a fresh start. After recreation savedInstanceState is non-null
        // and the existing fragment is expected back in R.id.main, so adding it again would
        // duplicate it.
        if (savedInstanceState == null) {
            FragmentTransactionRecord(getFragmentHost())
                .apply {
                    putFragment(
                        R.id.main,
                        AccountTFAAuthenticatorFragment(),
                        null
                    )
                }
                .commitTransaction()
        }
    }
}
