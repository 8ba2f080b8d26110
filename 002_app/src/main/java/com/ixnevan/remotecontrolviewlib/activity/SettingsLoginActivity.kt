/*
 * Runs the settings sign-in screen on top of BackstackActivity. onCreate sets the theme, insets
 * and toolbar, then sets up navigation. On first creation it shows the one web sign-in container,
 * then hides the navigation views and adds a back handler. createContainer builds that container
 * and passes on the login Uri from the launching intent. The LoginToolbarHost callbacks adjust the
 * toolbar views and fix the app bar so it neither scrolls nor collapses.
 */
package com.ixnevan.remotecontrolviewlib.activity

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ixnevan.teamviewer.market.mobile.R
import androidx.appcompat.app.ActionBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import app.core.BackstackActivity
import app.core.BackstackBackHandler
import app.core.ComputerAlertsController
import app.core.ConnectAction
import app.core.FragmentContainerFragment
import app.core.LoginScreenInsetsListener
import app.core.LoginToolbarHost
import app.core.Logger3
import app.core.MenuKind
import app.core.NavigationFragment
import app.core.SettingsWebLoginFragment

class SettingsLoginActivity : BackstackActivity(), LoginToolbarHost {

    var navigationContainer: View? = null
    var navigationContainerShadow: View? = null

    override fun createNavigationFragment(): NavigationFragment = NavigationFragment()

    /**
     * The cast throws ClassCastException if loadingType is not a ConnectAction; its value is not
     * otherwise used.
     */
    override fun createContainer(loadingType: Enum<*>): FragmentContainerFragment<*> {
        loadingType as ConnectAction

        fun getBundle(loginUri: Uri?): Bundle = Bundle().apply {
            putParcelable("BUNDLE_KEY_LOGIN_URI", loginUri)
        }

        // This is null when the launching intent has no such extra; the fragment then gets a null
        // Uri under the same key.
        val loginUri = IntentCompat.getParcelableExtra(
            intent,
            "BUNDLE_KEY_LOGIN_URI",
            Uri::class.java
        )

        return (
                SettingsWebLoginFragment().apply {
                    arguments = getBundle(loginUri)
                }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so that the inflated views use
        // it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        val mainLayout: View? = findViewById(R.id.activity_main)
        // The !! throws if the layout has no view with this id.
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout!!, LoginScreenInsetsListener())

        val toolbar: Toolbar? = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val supportActionBar: ActionBar? = getSupportActionBar()
        if (supportActionBar == null && !ComputerAlertsController(this).isAndroidTv()) {
            Logger3.error("ToolbarActivityDelegate", "Could not find action bar!")
        }
        // The up arrow is off; the home item is still handled in onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        setupNavigation(savedInstanceState)
        // The screen's one container, the settings sign-in (its navigation is hidden, so no tab selection
        // ever asks for it; a recreated screen has it back from its fragment manager), as
        // InAppPurchaseActivity shows its own.
        if (savedInstanceState == null) {
            replaceFragmentContainer(SettingsWebLoginFragment.CATEGORY, null)
        }

        navigationContainer = findViewById(R.id.navigation_container)
        navigationContainerShadow = findViewById(R.id.navigation_container_shadow)

        // The navigation views stay hidden, so the user only sees the sign-in container.
        navigationContainer?.visibility = View.GONE
        navigationContainerShadow?.visibility = View.GONE

        // BackstackBackHandler is only added when no enabled callback exists, so a second handler
        // is not stacked on an existing one.
        if (!onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.addCallback(
                BackstackBackHandler(
                    this
                )
            )
        }
    }

    override fun updateToolbar(
        upFragmentNameId: Int?,
        isUpShown: Boolean,
        rootFragmentNameId: Int?,
        isUpEnabled: Boolean
    ) {
        val toolbarLayout: ConstraintLayout? = findViewById<ConstraintLayout>(R.id.toolbar_layout)
        toolbarLayout?.visibility = View.VISIBLE

        // The back arrow icon and TV logo are hidden while the label is shown. The label text
        // changes only when upFragmentNameId is non-null; otherwise it keeps its previous text.
        // The other parameters do not affect this screen.
        findViewById<ImageView>(R.id.arrow_back_icon)?.apply {
            visibility = View.GONE
        }
        findViewById<TextView>(R.id.arrow_back_label)?.apply {
            upFragmentNameId?.let {
                text = getString(upFragmentNameId)
            }
            visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.tv_logo)?.apply {
            visibility = View.GONE
        }
    }

    override fun applyLargeLabelTextSize() {
        // Both labels get the same larger size, 22 in setTextSize's default scaled-pixel unit.
        findViewById<TextView>(R.id.arrow_back_label)?.apply {
            setTextSize(22f)
        }
        findViewById<TextView>(R.id.central_label)?.apply {
            setTextSize(22f)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item goes through the back dispatcher, so it acts like the system back
        // button.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationChanged(windowState: MenuKind, usernameEntered: Boolean) {
        val appBarLayout: View = findViewById(R.id.app_bar_layout)
        // The cast throws if the view with this id is not an AppBarLayout.
        val appBarLayoutParams = (appBarLayout as AppBarLayout).layoutParams as CoordinatorLayout.LayoutParams

        val collapsingToolbarLayout: CollapsingToolbarLayout? =
            findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)
        // If the collapsing toolbar is missing, this cast of null throws.
        val collapsingLayoutParams = collapsingToolbarLayout?.layoutParams as AppBarLayout.LayoutParams

        // Whatever windowState and usernameEntered are, the app bar wraps its content and never
        // scrolls or collapses.
        appBarLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        collapsingLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
    }

    companion object {
        const val defaultMode = 0
    }
}
