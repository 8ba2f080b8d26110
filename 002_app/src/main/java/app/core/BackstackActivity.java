package app.core;

import android.os.Bundle;
import android.os.Handler;

import com.ixnevan.teamviewer.market.mobile.R;

public abstract class BackstackActivity extends HostActivity implements FragmentContainerHost {
   public NavigationRequest pendingNavigation;
   public NavigationSelector navigationSelector;
   public FragmentContainerFragment currentContainer;

   public static void detachContainer(FragmentContainerFragment container, TransactionRecord transaction) {
      if (container != null) {
         ActivityComponent manager = container.fragmentManager;
         if (manager != null && manager != transaction.fragmentManager) {
            StringBuilder message = new StringBuilder("Cannot detach Fragment attached to a different FragmentManager. Fragment ");
            message.append(container.toString());
            message.append(" is already attached to a FragmentManager.");
            throw new IllegalStateException(message.toString());
         }

         transaction.addOp(new SessionState2(6, container));
      }

   }

   @Override
   public final void onFragmentAttached(BaseFragment2 fragment) {
      FragmentContainerFragment container;
      if (!(fragment instanceof FragmentContainerFragment)) {
         container = null;
      } else {
         container = (FragmentContainerFragment)fragment;
      }

      if (container != null) {
         container.containerHost = this;
      }

   }

   public FragmentContainerFragment createContainer(Enum target) {
      int ordinal = ((ConnectAction)target).ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  PlatformAdapter.throwNoSuchElement();
                  return null;
               } else {
                  return new SolutionsFragment();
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
      BaseFragment2 fragment = this.getSupportFragmentManager().findFragmentByTag(target.name());
      if (fragment != null && fragment instanceof FragmentContainerFragment) {
         FragmentContainerFragment container = (FragmentContainerFragment)fragment;
         if (container.getTarget().equals(target)) {
            return container;
         }
      }

      return null;
   }

   public final void setupNavigation(Bundle savedState) {
      NavigationSelector selector;
      if (savedState != null && savedState.getBoolean("change")) {
         BaseFragment2 fragment = this.getSupportFragmentManager().findFragmentById(R.id.navigation_container);
         if (fragment instanceof NavigationSelector) {
            selector = (NavigationSelector)fragment;
         } else {
            selector = null;
         }

         this.navigationSelector = selector;
      } else {
         NavigationFragment navigation = this.createNavigationFragment();
         TransactionRecord transaction = new TransactionRecord(this.getSupportFragmentManager());
         transaction.add(R.id.navigation_container, navigation, null);
         if (transaction.addToBackStack) {
            ErrorThrower2.throwIllegalState("This transaction is already being added to the back stack");
            return;
         }

         transaction.allowAddToBackStack = false;
         transaction.fragmentManager.executeTransaction(transaction, false);
         this.navigationSelector = navigation;
      }

   }

   public boolean replaceFragmentContainer(Enum target, EnumChangeListener listener) {
      FragmentContainerFragment current = this.currentContainer;
      if (current == null) {
         BaseFragment2 fragment = this.getSupportFragmentManager().findFragmentById(R.id.main);
         if (fragment != null && fragment instanceof FragmentContainerFragment) {
            current = (FragmentContainerFragment)fragment;
         } else {
            current = null;
         }
      }

      if (current != null && current.getTarget().equals(target) && listener == null) {
         Logger3.log("BackstackV3Activity", "ignoring replaceFragmentContainer because Container is already shown");
         return true;
      } else {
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
            ActivityComponent manager = this.getSupportFragmentManager();
            TransactionRecord transaction = new TransactionRecord(manager);
            detachContainer(current, transaction);
            FragmentContainerFragment container = this.findContainer(target);
            if (container == null) {
               container = this.createContainer(target);
               transaction.replace(R.id.main, container, target.name(), 1);
            } else {
               transaction.addOp(new SessionState2(7, container));
            }

            if (listener != null) {
               listener.onContainerChanged(target, container);
            }

            transaction.commit();
            this.currentContainer = container;
            NavigationSelector selector = this.navigationSelector;
            if (selector != null) {
               selector.selectTarget(container.getTarget());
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
      this.navigationSelector = null;
   }

   public final void navigate(NavigationRequest request) {
      if (this.replaceFragmentContainer(request.getTarget(), null)) {
         (new Handler(getMainLooper())).post(new DispatchTask(this, request, (byte)1));
      } else {
         this.pendingNavigation = request;
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      NavigationRequest request = this.pendingNavigation;
      if (request != null) {
         this.pendingNavigation = null;
         (new Handler(getMainLooper())).post(new DispatchTask(this, request, (byte)0));
      }

   }
}
