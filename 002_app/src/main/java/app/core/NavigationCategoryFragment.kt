/*
 * A fragment that shows the upgrade plan page in a ComposeView. Its two buttons post the
 * "request_login" or "show_free_pan" fragment results, each with an empty bundle, to the parent
 * FragmentManager. onViewCreated disables navigation through the listener passed to setController
 * and sets the toolbar title. getConnectType reads the current category from arguments and falls
 * back to Partnerlist.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.ixnevan.teamviewer.market.mobile.R

internal class NavigationCategoryFragment :
    BaseFragment2(),
    ConnectTypeProvider,
    MemberListener {
    private var callback: NavigationListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, so it does not
            // outlive the view while the fragment sits in the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            // The plans page (UpgradePlanContent): its buttons report to the container.
            setContent {
                UpgradePlanContent(
                    onUpgrade = { parentFragmentManager.setFragmentResult("request_login", Bundle()) },
                    onShowFreePlan = { parentFragmentManager.setFragmentResult("show_free_pan", Bundle()) },
                )
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // A no-op if setController has not been called before the view is created.
        callback?.setNavigationEnabled(false)
        (activity as? LoginToolbarHost)?.apply {
            updateToolbar(
                null,
                true,
                R.string.in_app_purchase_upgrade_plan_title,
                false
            )
            applyLargeLabelTextSize()
        }
    }

    /**
     * Partnerlist is used when there are no arguments or the "current_navigation_category" key
     * holds no ConnectAction.
     */
    override fun getConnectType(): ConnectAction =
        arguments?.let {
            BundleUtils.getSerializableCompat(it, "current_navigation_category", ConnectAction::class.java)
        } ?: ConnectAction.Partnerlist

    override fun setController(callback: NavigationListener?) {
        this.callback = callback
    }
}
