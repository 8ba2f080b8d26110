/*
 * Hosts one container fragment per ConnectAction in R.id.main, tagged with the action's name, plus
 * a navigation TabFragment in R.id.navigation_container. replaceFragmentContainer detaches the
 * shown container and either attaches the cached one for the target or adds a new one from
 * createContainer. It then syncs the selected tab. navigate wraps that swap: on success it posts a
 * DispatchTask for the request, and on failure it parks the request in pendingNavigation for
 * onStart to replay. Tabs are synced only once setupNavigation has set navigationSelector.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnevan.teamviewer.market.mobile.R;

public abstract class BackstackActivity extends HostActivity implements ContainerPageHost {
   /**
    * Holds at most one request whose swap failed; a later failure overwrites it, and onStart
    * clears it before reposting.
    */
   public ContainerPage pendingNavigation;
   public TabFragment navigationSelector;
   /**
    * Updated only after a successful commit; while it is null, replaceFragmentContainer looks up
    * the fragment in R.id.main instead.
    */
   public FragmentContainerFragment currentContainer;

   public static void detachContainer(FragmentContainerFragment container, FragmentTransaction transaction) {
      if (container != null) {
         // androidx's detach (op 6): it throws "Cannot detach Fragment attached to a different
         // FragmentManager" for a container of another manager.
         transaction.detach(container);
      }

   }

   @Override
   public final void onAttachFragment(Fragment fragment) {
      FragmentContainerFragment container;
      // Non-container fragments are ignored and get no listener.
      if (!(fragment instanceof FragmentContainerFragment)) {
         container = null;
      } else {
         container = (FragmentContainerFragment)fragment;
      }

      if (container != null) {
         container.setContainerListener(this);
      }

   }

   /**
    * Maps ConnectAction ordinals 0 to 3 to a new container on each call. target must be a
    * ConnectAction or the cast throws, and any other ordinal goes to Errors.noWhenBranchMatched
    * with null as the fallback result.
    */
   public FragmentContainerFragment createContainer(Enum target) {
      int ordinal = ((ConnectAction)target).ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  Errors.noWhenBranchMatched();
                  return null;
               } else {
                  return new SolutionsHostFragment();
               }
            } else {
               return new ChatFragmentContainer();
            }
         } else {
            return new PartnerListFragment2(0);
         }
      } else {
         return new ConnectFragment2();
      }
   }

   public NavigationFragment createNavigationFragment() {
      return new NavigationFragment();
   }

   public final FragmentContainerFragment findContainer(Enum target) {
      // The tag is target.name(), the same tag replaceFragmentContainer gives on add. The
      // connectAction check stops a fragment that shares the tag but reports another action from
      // being reused.
      Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(target.name());
      if (fragment != null && fragment instanceof FragmentContainerFragment) {
         FragmentContainerFragment container = (FragmentContainerFragment)fragment;
         if (container.connectAction().equals(target)) {
            return container;
         }
      }

      return null;
   }

   public final void setupNavigation(Bundle savedState) {
      TabFragment selector;
      // With a saved state flagged "change", the fragment already in R.id.navigation_container is
      // reused rather than adding a second one; anything other than a TabFragment there leaves
      // navigationSelector null.
      if (savedState != null && savedState.getBoolean("change")) {
         Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.navigation_container);
         if (fragment instanceof TabFragment) {
            selector = (TabFragment)fragment;
         } else {
            selector = null;
         }

         this.navigationSelector = selector;
      } else {
         NavigationFragment navigation = this.createNavigationFragment();
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         transaction.add(R.id.navigation_container, navigation, null);
         // androidx's commitNow: no back stack ("This transaction is already being added to the
         // back stack" otherwise), executed at once.
         transaction.commitNow();
         this.navigationSelector = navigation;
      }

   }

   public boolean replaceFragmentContainer(Enum target, EnumChangeListener listener) {
      FragmentContainerFragment current = this.currentContainer;
      if (current == null) {
         Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.main);
         if (fragment != null && fragment instanceof FragmentContainerFragment) {
            current = (FragmentContainerFragment)fragment;
         } else {
            current = null;
         }
      }

      // A non-null listener skips this shortcut. For the shown tab, the same container is then
      // detached and re-attached in one transaction, and the listener still hears of it.
      if (current != null && current.connectAction().equals(target) && listener == null) {
         Logger3.log("BackstackV3Activity", "ignoring replaceFragmentContainer because Container is already shown");
         return true;
      } else {
         // Statistics are reported before the transaction, so a swap that later fails with
         // IllegalStateException is still counted.
         if (target == ConnectAction.Connect) {
            StatisticsReporter.report(StatisticsEvent2.ConnectTabOpened);
         } else if (target == ConnectAction.Partnerlist) {
            StatisticsReporter.report(StatisticsEvent2.PartnerlistTabOpened);
         } else if (target == ConnectAction.Chat) {
            StatisticsReporter.report(StatisticsEvent2.ChatTabOpened);
         } else if (target == ConnectAction.Solutions) {
            StatisticsReporter.report(StatisticsEvent2.AppsTabOpened);
         }

         try {
            FragmentManager manager = this.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            detachContainer(current, transaction);
            FragmentContainerFragment container = this.findContainer(target);
            if (container == null) {
               container = this.createContainer(target);
               transaction.add(R.id.main, container, target.name());
            } else {
               transaction.attach(container);
               // Its listener went with the view it lost when detached (onDestroyView): this activity again.
               container.setContainerListener(this);
            }

            // The listener sees the container while the transaction is still open, before commit.
            if (listener != null) {
               listener.onStateChanged(target, container);
            }

            transaction.commit();
            // Set only after commit returns; on IllegalStateException the old value stays.
            this.currentContainer = container;
            TabFragment selector = this.navigationSelector;
            if (selector != null) {
               // The bottom navigation names the tabs NavigationTab; the containers ConnectAction.
               selector.selectTab(NavigationTab.fromMenuItemId(((ConnectAction)container.connectAction()).menuItemId));
            }

            return true;
         } catch (IllegalStateException e) {
            return false;
         }
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Drops the reference so the destroyed activity no longer points at its navigation fragment.
      this.navigationSelector = null;
   }

   public final void navigate(ContainerPage request) {
      // The DispatchTask is posted to the main looper, so it runs in a later message rather than
      // inside this call.
      if (this.replaceFragmentContainer((Enum)request.connectAction(), null)) {
         (new Handler(getMainLooper())).post(new DispatchTask(this, request, (byte)1));
      } else {
         this.pendingNavigation = request;
      }

   }

   // The screens on this base (main, purchase, settings sign-in) report start, resume and stop to
   // the tracker here, as LifecycleTrackingActivity does; HostActivity itself reports nothing.
   @Override
   public void onResume() {
      super.onResume();
      ActivityTracker.getInstance().onActivityResumed(this);
   }

   @Override
   public void onStop() {
      super.onStop();
      ActivityTracker.getInstance().onActivityStopped(this);
   }

   @Override
   public void onStart() {
      super.onStart();
      ActivityTracker.getInstance().onActivityStarted(this);
      ContainerPage request = this.pendingNavigation;
      // Cleared before posting, so one parked request is dispatched once, after the activity has
      // started.
      if (request != null) {
         this.pendingNavigation = null;
         (new Handler(getMainLooper())).post(new DispatchTask(this, request, (byte)0));
      }

   }
}
