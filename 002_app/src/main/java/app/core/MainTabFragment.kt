/*
 * A fragment that shows one tab of the main screen as Compose content, with the tab chosen by the
 * LoginSource in its arguments. When setController has already supplied a navigation host,
 * onCreateView does several things. It gets a MainTabViewModel from the activity's ViewModelStore,
 * configures the host, the menu provider and the title, and collects the view model's event stream
 * for as long as the view lives. The options menu offers a settings entry and a subscribe entry.
 * getConnectType and getTabTag map the tab to a connect action and to a tag string.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity
import com.ixnevan.teamviewerlib.event.EventHub
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler
import kotlinx.coroutines.launch

class MainTabFragment : BaseFragment2(), ConnectTypeProvider, DialogHost, MemberListener, MenuProvider {
    /**
     * This is supplied through setController. If it is still null when onCreateView runs, the view
     * model, menu and title setup is skipped and only the Compose view is built.
     */
    @JvmField
    var navigationHost: NavigationListener? = null

    @JvmField
    var viewModel: MainTabViewModel? = null

    /**
     * This is read only when the options menu is built. The subscribe entry is visible only when
     * this is true and the tab is BuddyList or Chat.
     */
    @JvmField
    var subscribeVisible: Boolean = false

    /**
     * The value is resolved on first access from the required arguments. requireArguments throws
     * if the fragment has none, and the non-null casts that follow throw if the key is missing.
     */
    @JvmField
    val selectedTab: Lazy<LoginSource?> = lazy { BundleUtils.getSerializableCompat(requireArguments(), "LOGIN_SOURCE_KEY", LoginSource::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (this.navigationHost != null) {
            // Without the app-wide component nothing is set up. The error helper is called and no
            // view is returned.
            if (AppComponents.component == null) {
                ErrorThrower2.throwIllegalArgument("Required value was null.")
                return null
            }
            val activity = requireActivity()
            val initializer = MainTabViewModelCreator()
            val factory = ViewModelFactory(initializer, 2.toByte())
            val store = activity.viewModelStore
            val extras = CreationExtrasHelper.defaultExtras(activity)
            // The provider is scoped to the activity's store, so fragments of the same activity
            // that ask with the same key share one MainTabViewModel.
            val provider = ViewModelProvider.create(store, factory, extras)
            val modelClass = MainTabViewModel::class
            val className = modelClass.qualifiedName
            if (className == null) {
                ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                return null
            }
            // The key follows the form ViewModelProvider uses for its default key, so a lookup by
            // class can reach the same instance.
            viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass) as MainTabViewModel
            val toolbarController = this.navigationHost
            if (toolbarController != null) {
                toolbarController.onNavigationChanged(MenuKind.NonScrollable, false)
            }
            val toolbarController2 = this.navigationHost
            if (toolbarController2 != null) {
                val arguments: BaseBundle? = this.argumentBundle
                // If the argument bundle or the flag is missing, back navigation is turned off.
                toolbarController2.setNavigationEnabled(if (arguments != null) arguments.getBoolean("BUNDLE_KEY_SHOW_BACK_NAVIGATION") else false)
            }
            // The provider is tied to the view lifecycle owner, so it is removed when the
            // fragment's view is destroyed.
            requireActivity().addMenuProvider(this, getViewLifecycleOwner())
            // Ordinals 0, 1 and 2 select the devices, chat and purchases titles. For example,
            // ordinal 1 gets toolbar_title_chat. Any other ordinal ends in the no-matching-branch
            // error.
            val ordinal = (selectedTab.value as LoginSource).ordinal
            val titleRes: Int
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                    titleRes = com.ixnevan.teamviewer.market.mobile.R.string.toolbar_title_purchases
                } else {
                    titleRes = com.ixnevan.teamviewer.market.mobile.R.string.toolbar_title_chat
                }
            } else {
                titleRes = com.ixnevan.teamviewer.market.mobile.R.string.toolbar_title_devices
            }
            // The title is set only when the host is MainActivity; other hosts keep their own
            // title.
            if (getActivity() is MainActivity) {
                val host = getActivity()
                (host as MainActivity).setTitle(titleRes)
            }
            // Collection stops when the view's lifecycle scope is cancelled. Each event goes to a
            // MainTabEventCollector bound to this fragment.
            getViewLifecycleOwner().lifecycleScope.launch { viewModel!!.eventStream.collect(MainTabEventCollector(this@MainTabFragment)) }
        }
        // The Compose view is built whether or not a navigation host was set.
        val composeView = ComposeView(requireContext())
        val content = TabContent(this, composeView, 6.toByte())
        val block = composableLambdaInstance(-975402582, true, content)
        composeView.setContent { block.invoke(currentComposer, 0) }
        return composeView
    }

    /**
     * An explicit navigation_category argument takes precedence. Without one, a Chat tab maps to
     * ConnectAction.Chat and every other tab maps to Partnerlist.
     */
    override fun getConnectType(): ConnectAction {
        val arguments: Bundle? = this.argumentBundle
        val category: ConnectAction? = if (arguments != null) {
            BundleUtils.getSerializableCompat(arguments, "navigation_category", ConnectAction::class.java)
        } else {
            null
        }
        if (category == null) {
            return when (selectedTab.value as LoginSource) {
                LoginSource.Chat -> ConnectAction.Chat
                else -> ConnectAction.Partnerlist
            }
        }
        return category
    }

    override fun setController(navHost: NavigationListener?) {
        this.navigationHost = navHost
    }

    /**
     * Returns true for the settings and subscribe items, so the menu host treats them as handled,
     * and false for any other item.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        var actionHandler: MainActivity? = null
        if (itemId == com.ixnevan.teamviewer.market.mobile.R.id.settings_button) {
            val statisticsHandler: IStatisticsHandler = StatisticsReporter.handler
            StatisticsReporter.report(StatisticsEvent2.SettingsClicked)
            val context: Context? = getContext()
            // Settings opens only after the shared view holder has been set; otherwise the call
            // ends with an exception.
            if (UiHelpers.sharedHolder == null) {
                ObjectUtils.throwUninitialized("viewFactory")
                throw NullPointerException()
            }
            startActivity(Intent().setClassName(requireContext(), "com.ixnevan.remotecontrolviewlib.activity.SettingsActivity"))
            return true
        }
        if (itemId == com.ixnevan.teamviewer.market.mobile.R.id.subscribe_button) {
            val statisticsHandler: IStatisticsHandler = StatisticsReporter.handler
            StatisticsReporter.report(StatisticsEvent2.CartClicked)
            val requestCode = InAppPurchaseActivity.NONE
            // When no purchase intent is returned nothing is launched, but the click still counts
            // as handled.
            val intent = AlignmentMath.createPurchaseIntent(getActivity())
            if (intent != null) {
                val activity = getActivity()
                // The purchase launcher lives on MainActivity, so under any other host the intent
                // is dropped.
                if (activity is MainActivity) {
                    actionHandler = activity
                }
                if (actionHandler != null) {
                    actionHandler.purchaseLauncher.launch(intent)
                }
            }
            return true
        }
        return false
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        val arguments: BaseBundle? = this.argumentBundle
        // The menu is inflated unless the arguments set BUNDLE_KEY_HIDE_OPTIONS_MENU. With no
        // arguments at all, it is always inflated.
        if (if (arguments != null) !arguments.getBoolean("BUNDLE_KEY_HIDE_OPTIONS_MENU") else true) {
            inflater.inflate(com.ixnevan.teamviewer.market.mobile.R.menu.settings_menu, menu)
            val subscribeItem = menu.findItem(com.ixnevan.teamviewer.market.mobile.R.id.subscribe_button)
            val visibleTabs = listOf(LoginSource.BuddyList, LoginSource.Chat)
            subscribeItem.setVisible(this.subscribeVisible && visibleTabs.contains(selectedTab.value as LoginSource))
        }
    }

    /**
     * Maps the tab ordinal to a fixed tag string. Ordinal 0 gives devices-tab and ordinal 1 gives
     * chat-tab. Any ordinal past 2 ends in the no-matching-branch error.
     */
    fun getTabTag(): String? {
        val ordinal = (selectedTab.value as LoginSource).ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return "google-iap"
                }
                Errors.noWhenBranchMatched()
                return null
            }
            return "chat-tab"
        }
        return "devices-tab"
    }
}
