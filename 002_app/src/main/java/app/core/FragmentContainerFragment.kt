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

import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.teamviewer.market.mobile.R

public abstract class FragmentContainerFragment<T> : BaseFragment2(), DialogResultProvider, SaveChangesHandler, MemberListener, MenuProvider, NavigationListener {
   public var containerListener: BackstackActivity? = null
   private var pendingRequest: ContainerPage? = null
   private var pendingReplace = false
   private val layoutId: Int = R.layout.fragment_container
   private val containerId: Int = R.id.inner_main
   private val errorLogger: (String, String) -> Unit = Logger2::logError

   /**
    * Returns the child only if it is a ContainerPage with the same connectAction() as this
    * container. Returns null when there is no child, the child belongs to another owner, or the
    * fragment manager throws IllegalStateException.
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

   private val debugLogger: (String, String) -> Unit = Logger2::logDebug

   protected abstract fun createDefaultFragment(): ContainerPage?

   public fun popTopBackStack() {
      this.debugLogger.invoke("FragmentContainer", "clearing backstack -1")
      val fragmentManager = this.childFragmentManager
      // The count includes topRecord. Popping happens only above one entry, so the bottom entry
      // always stays.
      if (fragmentManager.backStack.size + (if (fragmentManager.topRecord != null) 1 else 0) > 1) {
         // With a single backStack entry the target is topRecord; otherwise it is backStack[1].
         val entry: BackStackRecord = if (fragmentManager.backStack.size == 1) {
            fragmentManager.topRecord ?: throw IndexOutOfBoundsException()
         } else {
            fragmentManager.backStack[1]
         }
         fragmentManager.popBackStackTo(entry.index, false)
      }
   }

   public open fun onBeforeBackPress() {
   }

   public open fun onEmptyStackShown() {
   }

   /**
    * Returns false when at most one entry remains, so the caller handles the last page.
    */
   public fun popBackStackIfPossible(): Boolean {
      this.onBeforeBackPress()
      val fragmentManager = this.childFragmentManager
      if (fragmentManager.backStack.size + (if (fragmentManager.topRecord != null) 1 else 0) > 1) {
         val manager = this.childFragmentManager
         manager.executeAction(TransitionAction(manager, -1, 0), false)
         return true
      } else {
         return false
      }
   }

   public fun setNavigationEnabled(enabled: Boolean) {
      val listener: BackstackActivity? = this.containerListener
      if (listener != null) {
         listener.setNavigationEnabled(enabled)
      }

   }

   public fun switchFragment(page: ContainerPage, replace: Boolean) {
      try {
         // A page with a different owner goes to the activity listener instead of this container;
         // with no listener it is dropped.
         if (this.connectAction() != page.connectAction()) {
            val listener: BackstackActivity? = this.containerListener
            if (listener != null) {
               listener.showPage(page)
            }

            return
         }

         val fragmentManager = this.childFragmentManager
         val transaction = BackStackRecord(fragmentManager)
         transaction.add(this.containerId, page as BaseFragment2, null)
         // Only a replace switch adds to the back stack, so other switches cannot be popped back.
         if (replace) {
            transaction.addToBackStack()
         }

         transaction.commit()
      } catch (e: IllegalStateException) {
         this.errorLogger.invoke("FragmentContainer", "fragment switch requested while container wasn't active. saving request")
         pendingRequest = page
         pendingReplace = replace
      }
   }

   /**
    * Only pages with the same owner get bound to this container.
    */
   final override fun attachContainer(fragment: BaseFragment2) {
      val owner = this.connectAction()
      val page: ContainerPage? = if (fragment is ContainerPage && fragment.connectAction() == owner) fragment else null
      if (page != null) {
         page.bindContainer(this)
      }

   }

   public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      return inflater.inflate(this.layoutId, container, false);
   }

   /**
    * Dropping the listener stops the activity from being reached once the view is gone.
    */
   public final override fun onDestroyView() {
      this.isCalled = true;
      this.containerListener = null;
   }

   /**
    * Returns false when there is no current page or it is not a DialogResultProvider.
    */
   public final override fun onBackPressed(): Boolean {
      val handler = this.currentContainerFragment as? DialogResultProvider
      return handler?.onBackPressed() ?: false
   }

   public override fun onResume() {
      this.isCalled = true
      val request = pendingRequest
      if (request != null) {
         this.errorLogger.invoke("FragmentContainer", "restoring previous request")
         // Cleared before posting, so a later resume does not replay it again.
         pendingRequest = null
         // Posted to the main looper, so the switch runs after onResume returns.
         Handler(this.requireActivity().getMainLooper()).post { switchFragment(request, true) }
      }
   }

   final override fun onMenuItemSelected(item: MenuItem): Boolean {
      if (item.getItemId() == R.id.settingsMenuItem) {
         // fails if the view factory was never initialized
         AppSetup.viewFactory
         startActivity(Intent(this.context, SettingsActivity::class.java))
         return true
      } else {
         return false
      }
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      // The default page is added only when the container holds no page of its own.
      if (this.currentContainerFragment == null) {
         this.debugLogger.invoke("FragmentContainer", "stack was empty: show default")
         this.onEmptyStackShown()
         val fragmentManager = this.childFragmentManager
         val transaction = BackStackRecord(fragmentManager)
         val fragment = this.createDefaultFragment() as? BaseFragment2
         // If createDefaultFragment gives null or a non-BaseFragment2, nothing is committed, but
         // attachTo still runs.
         if (fragment != null) {
            transaction.addOperation(this.containerId, fragment, null, 1)
            transaction.addToBackStack()
            transaction.commit()
         }
      }

      this.navigationHost().attachTo(this, this.fragmentTag());
   }

   override fun onNavigationChanged(mode: PanelMode, enabled: Boolean) {
      val listener: BackstackActivity? = this.containerListener
      if (listener != null) {
         listener.onNavigationChanged(mode, enabled)
      }
   }

   override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
      // The shared menu is left out while a DialogHost page is shown.
      if (this.currentContainerFragment !is DialogHost) {
         menuInflater.inflate(R.menu.commons_menu, menu)
      }
   }

   public final override fun canHandleMenu(): Boolean {
      val handler = this.currentContainerFragment as? SaveChangesHandler
      return handler?.canHandleMenu() ?: false
   }

   public fun clearBackStack() {
      this.debugLogger.invoke("FragmentContainer", "clearing backstack")
      val fragmentManager = this.childFragmentManager
      fragmentManager.executeAction(TransitionAction(fragmentManager, -1, 1), false)
      // Clearing here stops a saved switch from being replayed after the stack was emptied.
      pendingRequest = null
   }
}
