/*
 * Hosts the in-app-purchase pages inside a fragment container, starting on the navigation category
 * named in its arguments. On view creation it collects the PurchaseStateHolder's destinations into
 * InAppPurchaseNavigator for as long as the view lives. It forwards child results for a login
 * request, a successful purchase and "show_free_pan" to the holder. A login URI in the arguments
 * makes a fresh view switch straight to a MainTabFragment login page. mRequestLogin records that
 * login was asked for and is carried across recreation in the saved state.
 */
package app.core

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class InAppPurchaseLoginFragment : FragmentContainerFragment<ConnectAction>() {

    /**
     * Set to true by a child "request_login" result or by a login URI on first creation. It is
     * saved under "request_login" and restored in onCreate, defaulting to false when there is no
     * saved state.
     */
    var mRequestLogin = false
    /**
     * Built on first access of value, which happens in onViewCreated or in a result listener.
     */
    val mPurchaseStateHolder = lazy { createPurchaseStateHolder() }

    override fun connectAction(): ConnectAction = resolveNavigationCategory()

    override fun createDefaultFragment(): ContainerPage {
        return NavigationCategoryFragment()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // This screen shows no options menu.
    }

    /**
     * The container's view model, kept in this fragment's store (TaskDispatcher kind 28's body: the
     * application's view model component must be set, else "Required value was null.").
     */
    private fun createPurchaseStateHolder(): PurchaseStateHolder {
        AppComponents.component ?: throw IllegalArgumentException("Required value was null.")
        val factory = ViewModelFactory({ PurchaseStateHolder(ViewModelLocator.getInAppPurchaseViewModel()) }, 2.toByte())
        return ViewModelProvider(viewModelStore, factory, CreationExtrasHelper.defaultExtras(this))[PurchaseStateHolder::class.java]
    }

    /**
     * Falls back to Partnerlist when there are no arguments or they hold no
     * "current_navigation_category".
     */
    fun resolveNavigationCategory(): ConnectAction {
        val args = arguments
        if (args != null) {
            val category = BundleUtils.getSerializableCompat(args, "current_navigation_category", ConnectAction::class.java)
            if (category != null) {
                return category
            }
        }
        return ConnectAction.Partnerlist
    }

    /**
     * The login page gets back navigation, a hidden options menu, the container's login URI (or
     * null), login source InAppPurchase and the resolved category. The category is stored under
     * "navigation_category", not the key it was read from.
     */
    fun createLoginFragment(): MainTabFragment {
        val fragment = MainTabFragment()
        val bundle = Bundle()
        bundle.putBoolean("fromInAppPurchase", true)
        bundle.putBoolean("BUNDLE_KEY_SHOW_BACK_NAVIGATION", true)
        bundle.putBoolean("BUNDLE_KEY_HIDE_OPTIONS_MENU", true)
        val args = arguments
        bundle.putParcelable(
            "BUNDLE_KEY_LOGIN_URI",
            if (args != null) BundleCompat.getParcelable(args, "BUNDLE_KEY_LOGIN_URI", Uri::class.java) else null
        )
        bundle.putSerializable("LOGIN_SOURCE_KEY", LoginSource.InAppPurchase)
        bundle.putSerializable("navigation_category", resolveNavigationCategory())
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRequestLogin = savedInstanceState?.getBoolean("request_login") ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("request_login", mRequestLogin)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A refresh is requested only on first creation, not when the view is rebuilt from saved
        // state.
        if (null == savedInstanceState) {
            mPurchaseStateHolder.value.refresh()
        }
        val scope = viewLifecycleOwner.lifecycleScope
        // Each page the view model asks for is shown while the view lives.
        scope.launch { mPurchaseStateHolder.value.destinations.collect(InAppPurchaseNavigator(this@InAppPurchaseLoginFragment)) }
        // The pages report to this container through its child fragment manager.
        childFragmentManager.setFragmentResultListener("request_login", viewLifecycleOwner) { _, _ ->
            mRequestLogin = true
            mPurchaseStateHolder.value.onLoginRequested()
        }
        childFragmentManager.setFragmentResultListener("purchase_successful", viewLifecycleOwner) { _, _ -> mPurchaseStateHolder.value.onPurchaseSuccessful() }
        childFragmentManager.setFragmentResultListener("show_free_pan", viewLifecycleOwner) { _, _ -> mPurchaseStateHolder.value.onShowFreePlan() }
        if (null == savedInstanceState) {
            val args = arguments
            val loginUri = if (args != null) BundleCompat.getParcelable(args, "BUNDLE_KEY_LOGIN_URI", Uri::class.java) else null
            // This check runs only on first creation, so a restored fragment keeps whichever page
            // was already showing.
            if (loginUri != null) {
                mRequestLogin = true
                switchFragment(createLoginFragment(), false)
            }
        }
    }
}
