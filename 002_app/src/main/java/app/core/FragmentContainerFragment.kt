/*
 * Hosts a tab's stack of pages in a child fragment manager. On the first view creation it adds the
 * default page as the bottom back-stack entry, switchFragment replaces the shown page, and the pop
 * methods either keep or remove that bottom entry. Pages that belong to another tab go to
 * containerListener instead. A switch that throws IllegalStateException is stored and replayed on
 * the next onResume. Back presses, save checks and the shared menu depend on the page shown at the
 * time.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixnevan.teamviewer.market.mobile.R

/**
 * A tab's container of pages; it is also the toolbar controller its pages reach (ToolbarController):
 * their toolbar and panel modes are its navigation mode, a page they show is switched to, and going
 * back or closing the page pops it if a page lies beneath.
 */
public abstract class FragmentContainerFragment<T> : BaseFragment2(), DialogResultProvider, SaveChangesHandler, MemberListener, MenuProvider, NavigationListener, ToolbarController {
   /**
    * Set by the host and cleared in onDestroyView. While it is null, cross-tab navigation,
    * navigation-enabled and navigation-changed calls are silently dropped.
    */
   public var containerListener: ContainerPageHost? = null
   /**
    * Holds the last switch that could not be committed. A later failure overwrites it, so only one
    * is kept, and pendingReplace belongs with it.
    */
   private var pendingRequest: ContainerPage? = null
   private var pendingReplace = false
   private val layoutId: Int = R.layout.fragment_container
   private val containerId: Int = R.id.inner_main
   private val errorLogger: (String, String) -> Unit = Logger3::logError

   /**
    * This is null when the container is empty, when the shown fragment is not a ContainerPage of
    * this tab, or when the child fragment manager throws IllegalStateException because it is
    * unavailable.
    */
   public val currentContainerFragment: ContainerPage?
      get() {
         try {
            val fragment = this.childFragmentManager.findFragmentById(containerId)
            if (fragment != null) {
               val owner = this.connectAction()
               if (fragment is ContainerPage && fragment.connectAction() == owner) {
                  return fragment
               }
               return null
            }
         } catch (e: IllegalStateException) {
         }

         return null
      }

   private val debugLogger: (String, String) -> Unit = Logger3::debug

   protected abstract fun createDefaultFragment(): ContainerPage?

   /** The tab (navigation item) this container stands for; its pages name theirs alike (ContainerPage). */
   public abstract fun connectAction(): T

   public fun popTopBackStack() {
      this.debugLogger.invoke("FragmentContainer", "clearing backstack -1")
      val fragmentManager = this.childFragmentManager
      // Popping happens only above one entry, so the bottom entry always stays: the second entry
      // and all above it are popped.
      if (fragmentManager.backStackEntryCount > 1) {
         val entry: FragmentManager.BackStackEntry = fragmentManager.getBackStackEntryAt(1)
         fragmentManager.popBackStack(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
      }
   }

   public open fun onBeforeBackPress() {
   }

   public open fun onEmptyStackShown() {
   }

   /**
    * Pops only while more than one entry exists, so the default page added in onViewCreated is
    * never popped here. False tells the caller nothing was popped.
    */
   public override fun popBackStackIfPossible(): Boolean {
      this.onBeforeBackPress()
      val fragmentManager = this.childFragmentManager
      if (fragmentManager.backStackEntryCount > 1) {
         val manager = this.childFragmentManager
         manager.popBackStack()
         return true
      } else {
         return false
      }
   }

   override fun setToolbarMode(mode: MenuKind, expanded: Boolean) = onNavigationChanged(mode, expanded)

   override fun setPanelMode(mode: MenuKind, expanded: Boolean) = onNavigationChanged(mode, expanded)

   /**
    * The fragment must be a ContainerPage, otherwise the cast throws.
    */
   override fun showFragment(fragment: Fragment, addToBackStack: Boolean) = switchFragment(fragment as ContainerPage, addToBackStack)

   override fun navigateBack() {
      popBackStackIfPossible()
   }

   override fun closeScreen() {
      popBackStackIfPossible()
   }

   public override fun setNavigationEnabled(enabled: Boolean) {
      val listener: ContainerPageHost? = this.containerListener
      if (listener != null) {
         listener.setNavigationEnabled(enabled)
      }

   }

   /**
    * With replace true the transaction joins the back stack so it can be popped later. With false
    * the page is swapped without a new entry. A page whose connectAction differs from this
    * container's goes to containerListener, and is lost if none is set.
    */
   public fun switchFragment(page: ContainerPage, replace: Boolean) {
      try {
         if (this.connectAction() != page.connectAction()) {
            val listener: ContainerPageHost? = this.containerListener
            if (listener != null) {
               listener.navigate(page)
            }

            return
         }

         val fragmentManager = this.childFragmentManager
         val transaction = fragmentManager.beginTransaction()
         // The page replaces the shown one, whose view goes until the page is popped: a main page
         // shown again then creates its view anew and brings back the bottom navigation.
         transaction.replace(this.containerId, page as BaseFragment2, null)
         if (replace) {
            transaction.addToBackStack(null)
         }

         transaction.commit()
      } catch (e: IllegalStateException) {
         this.errorLogger.invoke("FragmentContainer", "fragment switch requested while container wasn't active. saving request")
         pendingRequest = page
         pendingReplace = replace
      }
   }

   /**
    * Hands itself to each attached child page of this tab, so the page reaches its toolbar
    * controller. Other fragments are left unbound.
    */
   final override fun onAttachFragment(fragment: Fragment) {
      val owner = this.connectAction()
      val page: ContainerPage? = if (fragment is ContainerPage && fragment.connectAction() == owner) fragment else null
      if (page != null) {
         page.bindContainer(this)
      }

   }

   public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      return inflater.inflate(this.layoutId, container, false);
   }

   public override fun onDestroyView() {
      super.onDestroyView();
      this.containerListener = null;
   }

   /**
    * Only a shown page that is a DialogResultProvider can consume the press. Otherwise false lets
    * the caller handle it.
    */
   public final override fun onBackPressed(): Boolean {
      val handler = this.currentContainerFragment as? DialogResultProvider
      return handler?.onBackPressed() ?: false
   }

   public override fun onResume() {
      super.onResume()
      // Cleared before posting, so the switch is replayed once. If it fails again, switchFragment
      // stores it anew. The post runs after onResume returns.
      val request = pendingRequest
      if (request != null) {
         this.errorLogger.invoke("FragmentContainer", "restoring previous request")
         pendingRequest = null
         val replace = pendingReplace
         Handler(this.requireActivity().getMainLooper()).post { switchFragment(request, replace) }
      }
   }

   final override fun onMenuItemSelected(item: MenuItem): Boolean {
      // Only the settings item is handled here. False for any other item lets other menu providers
      // take it.
      if (item.getItemId() == R.id.settingsMenuItem) {
         // fails if the view factory was never initialized
         UiHelpers.sharedHolder ?: throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized")
         startActivity(Intent().setClassName(requireContext(), "com.ixnevan.remotecontrolviewlib.activity.SettingsActivity"))
         return true
      } else {
         return false
      }
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      // After recreation the restored page is found here, so the default page is added only once.
      // It joins the back stack as the bottom entry that the pop methods keep.
      if (this.currentContainerFragment == null) {
         this.debugLogger.invoke("FragmentContainer", "stack was empty: show default")
         this.onEmptyStackShown()
         val fragmentManager = this.childFragmentManager
         val transaction = fragmentManager.beginTransaction()
         val fragment = this.createDefaultFragment() as? BaseFragment2
         // If createDefaultFragment returns null or something that is not a BaseFragment2, the
         // container stays empty.
         if (fragment != null) {
            transaction.add(this.containerId, fragment, null)
            transaction.addToBackStack(null)
            transaction.commit()
         }
      }

      // Tied to the view lifecycle, so the provider is removed with the view and added again with
      // the next one.
      this.requireActivity().addMenuProvider(this, this.viewLifecycleOwner);
   }

   override fun onNavigationChanged(mode: MenuKind, enabled: Boolean) {
      val listener: ContainerPageHost? = this.containerListener
      if (listener != null) {
         listener.onNavigationChanged(mode, enabled)
      }
   }

   override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
      // The shared menu is left out while a DialogHost page is shown (a conversation page is one while
      // its logic is: the empty room's).
      val page = this.currentContainerFragment
      if (page !is DialogHost && (page as? ChatConversationFragment)?.presenter !is DialogHost) {
         menuInflater.inflate(R.menu.commons_menu, menu)
      }
   }

   /**
    * False when no page is shown or the shown page is not a SaveChangesHandler.
    */
   public final override fun canNavigateBack(): Boolean {
      val handler = this.currentContainerFragment as? SaveChangesHandler
      return handler?.canNavigateBack() ?: false
   }

   /**
    * Unlike popTopBackStack, this pops every entry including the default page. It also drops any
    * pending switch, so onResume cannot bring a page back.
    */
   public fun clearBackStack() {
      this.debugLogger.invoke("FragmentContainer", "clearing backstack")
      val fragmentManager = this.childFragmentManager
      fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
      pendingRequest = null
   }
}
