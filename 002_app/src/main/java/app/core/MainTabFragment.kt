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
import androidx.compose.ui.platform.ComposeView
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler

/**
 * Fragment for one partner tab chosen by selectedTab; it sets toolbar, title and menu for that tab
 * and renders content with Compose.
 */
class MainTabFragment : BaseFragment2(), NavigationProvider, DialogHost, MemberListener {
    @JvmField
    var navigationHost: ToolbarController? = null

    @JvmField
    var viewModel: MainTabViewModel? = null

    @JvmField
    var subscribeVisible: Boolean = false

    @JvmField
    val selectedTab: LazyValue = LazyValue(WorkTaskInvoker(this, 12.toByte()))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // View model, toolbar, title and event collection are set up only when a navigation host
        // is attached; otherwise only the Compose view is built.
        if (this.navigationHost != null) {
            // With no app components the error is reported and no view is returned.
            if (AppComponents.current == null) {
                IllegalStateReporter.requireError("Required value was null.")
                return null
            }
            val activity = requireActivity()
            val initializer = FactoryInitializer(11.toByte())
            val factory = ModelFactory(initializer, 2.toByte())
            val store = activity.viewModelStore()
            val extras = ExtrasProvider.defaultExtras(activity)
            val provider = ProviderFactory.create(extras, store, factory, extras)
            val modelClass = ReflectionFactory.INSTANCE.classOf(MainTabViewModel::class.java)
            val className = modelClass.qualifiedName()
            if (className == null) {
                IllegalStateReporter.requireError("Local and anonymous classes can not be ViewModels")
                return null
            }
            // The view model comes from the activity's store, so it is shared across this activity
            // and outlives the fragment's view.
            viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass) as MainTabViewModel
            val toolbarController = this.navigationHost
            if (toolbarController != null) {
                toolbarController.setScrollMode(MenuKind.NonScrollable, false)
            }
            val toolbarController2 = this.navigationHost
            if (toolbarController2 != null) {
                val arguments: BaseBundle? = this.argumentBundle
                // Back navigation shows only when arguments set the flag; missing arguments mean
                // no back button.
                toolbarController2.setBackNavigation(if (arguments != null) arguments.getBoolean("BUNDLE_KEY_SHOW_BACK_NAVIGATION") else false)
            }
            requireActivity().registerMenuHost(this, getViewLifecycleOwner())
            // Ordinals 0, 1 and 2 map to devices, chat and purchases titles; any other ordinal
            // reports an error and returns no view.
            val ordinal = (selectedTab.value as PartnerTabType).ordinal
            val titleRes: Int
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorHandler.noWhenBranch()
                        return null
                    }
                    titleRes = com.ixnevan.teamviewer.market.mobile.R.string.toolbar_title_purchases
                } else {
                    titleRes = com.ixnevan.teamviewer.market.mobile.R.string.toolbar_title_chat
                }
            } else {
                titleRes = com.ixnevan.teamviewer.market.mobile.R.string.toolbar_title_devices
            }
            if (getActivity() is MemberAccessor) {
                val host = getActivity()
                (host as MemberAccessor).setTitle(titleRes, false, null, false)
            }
            // Collects view-model events while the view lifecycle scope is active; the collection
            // does not complete normally.
            CoroutineUtils.launch(LifecycleScopes.scopeOf(getViewLifecycleOwner()), null, null, RescheduleSuspend(this, null, 8.toByte()), 3)
        }
        val composeView = ComposeView(requireContext(), null, 6)
        val content = TabContent(this, composeView, 6.toByte())
        composeView.setContent(ComposableBlock(-975402582, true, content))
        return composeView
    }

    override fun navigationCategory(): NavigationCategory {
        val arguments: Bundle? = this.argumentBundle
        val category: NavigationCategory? = if (arguments != null) {
            BundleReader.read(arguments, "navigation_category", NavigationCategory::class.java) as NavigationCategory?
        } else {
            null
        }
        // Without a category in the arguments, the chat tab maps to Chat and every other tab to
        // Partnerlist.
        if (category == null) {
            return when (selectedTab.value as PartnerTabType) {
                PartnerTabType.Chat -> NavigationCategory.Chat
                else -> NavigationCategory.Partnerlist
            }
        }
        return category
    }

    override fun attachHost(navHost: ToolbarController) {
        this.navigationHost = navHost
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        var actionHandler: ActionHandler? = null
        if (itemId == com.ixnevan.teamviewer.market.mobile.R.id.settings_button) {
            val statisticsHandler: IStatisticsHandler = Analytics.handler
            Analytics.track(StatisticsEvent2.SettingsClicked)
            val context: Context? = getContext()
            // Settings opens only after UiHelpers.viewFactory is initialized; otherwise this
            // throws.
            if (UiHelpers.viewFactory == null) {
                PropertyErrors.uninitialized("viewFactory")
                throw NullPointerException()
            }
            startActivity(Intent(context, SettingsActivity::class.java))
            return true
        }
        if (itemId == com.ixnevan.teamviewer.market.mobile.R.id.subscribe_button) {
            val statisticsHandler: IStatisticsHandler = Analytics.handler
            Analytics.track(PurchaseEvent.CartClicked)
            val requestCode = InAppPurchaseActivity.REQUEST_CODE
            // A null intent launches nothing, yet the click still counts as handled.
            val intent = AlignmentMath.purchaseIntent(getActivity())
            if (intent != null) {
                val activity = getActivity()
                if (activity is ActionHandler) {
                    actionHandler = activity
                }
                if (actionHandler != null) {
                    actionHandler.handle(intent)
                }
            }
            return true
        }
        // False lets other menu handlers process unknown item ids.
        return false
    }

    override fun createMenu(menu: Menu, inflater: MenuInflater) {
        val arguments: BaseBundle? = this.argumentBundle
        // The menu is inflated unless arguments set the hide flag; with no arguments it always
        // shows.
        if (if (arguments != null) !arguments.getBoolean("BUNDLE_KEY_HIDE_OPTIONS_MENU") else true) {
            inflater.inflate(com.ixnevan.teamviewer.market.mobile.R.menu.settings_menu, menu)
            val subscribeItem = menu.findItem(com.ixnevan.teamviewer.market.mobile.R.id.subscribe_button)
            val visibleTabs = ArrayHelpers.toList(arrayOf(PartnerTabType.BuddyList, PartnerTabType.Chat))
            // Subscribe shows only when subscribeVisible is set and the tab is BuddyList or Chat.
            subscribeItem.setVisible(this.subscribeVisible && visibleTabs.contains(selectedTab.value as PartnerTabType))
        }
    }

    /**
     * Same ordinal order as the titles; an unknown ordinal reports an error and returns null.
     */
    fun getTabTag(): String? {
        val ordinal = (selectedTab.value as PartnerTabType).ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return "google-iap"
                }
                ErrorHandler.noWhenBranch()
                return null
            }
            return "chat-tab"
        }
        return "devices-tab"
    }
}
