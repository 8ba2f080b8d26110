/*
 * Shows the two-factor authenticator fragment inside the options layout, under a toolbar whose up
 * arrow is enabled.
 */
package com.ixnevan.remotecontrolviewlib.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.core.ComputerAlertsController
import com.ixnevan.teamviewer.market.mobile.R
import common.AccountTFAAuthenticatorFragment
import common.Logging
import o.BaseActivity

class AccountTFAAuthenticatorActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_options)

        val toolbar: Toolbar? = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val supportActionBar = getSupportActionBar()
        // A missing action bar is only logged, and only when the device is not Android TV; the up
        // arrow call below is skipped when it is null.
        if (supportActionBar == null && !ComputerAlertsController(this).isAndroidTv()) {
            Logging.error("ToolbarActivityDelegate", "Could not find action bar!")
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager restores the fragment itself, so replacing it again
        // here would build a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .apply {
                    replace(
                        R.id.main,
                        AccountTFAAuthenticatorFragment(),
                        null
                    )
                }
                .commit()
        }
    }
}
