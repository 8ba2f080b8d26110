package app.core

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import app.core.kw8
import app.core.om7
import app.core.oq1
import app.core.rb0

class InAppPurchaseLoginFragment : FragmentContainerFragment<NavigationCategory>() {

    /**
     * Saved and restored under "request_login".
     */
    var mRequestLogin = false
    val mPurchaseStateHolder = om7(FragmentInitializerLambda(this, 28.toByte()))

    override val navigationCategory: NavigationCategory
        get() = resolveNavigationCategory()

    override fun createDefaultFragment(): ContainerChildFragment {
        return NavigationCategoryFragment()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // This screen shows no options menu.
    }

    fun resolveNavigationCategory(): NavigationCategory {
        val args = arguments
        if (args != null) {
            val category = rb0.x(args, "current_navigation_category", NavigationCategory::class.java) as NavigationCategory?
            if (category != null) {
                return category
            }
        }
        // Partnerlist is used when the arguments are missing or hold no category.
        return NavigationCategory.Partnerlist
    }

    fun createLoginFragment(): MainTabFragment {
        val fragment = MainTabFragment()
        val bundle = Bundle()
        bundle.putBoolean("fromInAppPurchase", true)
        bundle.putBoolean("BUNDLE_KEY_SHOW_BACK_NAVIGATION", true)
        bundle.putBoolean("BUNDLE_KEY_HIDE_OPTIONS_MENU", true)
        val args = arguments
        // The login URI is forwarded when present. Otherwise null is stored under the key.
        bundle.putParcelable(
            "BUNDLE_KEY_LOGIN_URI",
            if (args != null) rb0.u(args, "BUNDLE_KEY_LOGIN_URI", Uri::class.java) as Uri? else null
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
        // The purchase state is refreshed only on a fresh start, not when the view is rebuilt
        // after recreation.
        if (null == savedInstanceState) {
            (mPurchaseStateHolder.value as PurchaseStateHolder).refresh()
        }
        val scope = oq1.G(viewLifecycleOwner)
        kw8.x(scope, null, null, FragmentCoroutineLambda(this, null, 18.toByte()), 3)
        C().setFragmentResultListener("request_login", viewLifecycleOwner, FragmentResultLambda(this, 0.toByte()))
        C().setFragmentResultListener("purchase_successful", viewLifecycleOwner, FragmentResultLambda(this, 1.toByte()))
        C().setFragmentResultListener("show_free_pan", viewLifecycleOwner, FragmentResultLambda(this, 2.toByte()))
        // The login screen opens automatically only on a fresh start with a login URI argument.
        // The flag is saved with the instance state, so it survives recreation.
        if (null == savedInstanceState) {
            val args = arguments
            val loginUri = if (args != null) rb0.u(args, "BUNDLE_KEY_LOGIN_URI", Uri::class.java) as Uri? else null
            if (loginUri != null) {
                mRequestLogin = true
                switchFragment(createLoginFragment(), false)
            }
        }
    }
}
