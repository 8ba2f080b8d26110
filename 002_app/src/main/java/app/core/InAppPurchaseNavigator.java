/*
 * Collects navigation destinations from a flow and acts on each one through the
 * InAppPurchaseLoginFragment it wraps. Active license and successful purchase finish the host
 * activity with a result extra set. The category, product list and current plan destinations swap
 * in a new fragment that receives the current navigation category, and the login destination swaps
 * in the fragment's own login screen. As a FunctionAdapter it reports a function reference to
 * handleNavigation as its delegate, and equality and hash code are defined by that delegate rather
 * than by identity.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class InAppPurchaseNavigator implements FlowCollector, FunctionAdapter {
   public final InAppPurchaseLoginFragment viewModel;

   public InAppPurchaseNavigator(InAppPurchaseLoginFragment viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Function getFunctionDelegate() {
      return new FunctionReferenceImpl(2, this.viewModel, InAppPurchaseLoginFragment.class, "handleNavigation", "handleNavigation(Lcom/ixnevan/remotecontrolviewmodellib/inapppurchase/InAppPurchaseContainerViewModel$InAppPurchaseDestination;)V", 4);
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      InAppPurchaseDestination destination = (InAppPurchaseDestination)value;
      if (Intrinsics.areEqual(destination, ActiveLicenseDestination.INSTANCE)) {
         // Result code -1 is Activity.RESULT_OK; when the fragment has no host activity, nothing
         // is set or finished.
         Intent intent = new Intent();
         intent.putExtra("active_license", true);
         Activity activity = this.viewModel.getHostActivity();
         if (activity != null) {
            activity.setResult(-1, intent);
            activity.finish();
         }
      } else if (Intrinsics.areEqual(destination, NavigationCategoryDestination.INSTANCE)) {
         NavigationCategoryFragment categoryFragment = new NavigationCategoryFragment();
         Bundle bundle = new Bundle();
         // The value from connectAction goes under current_navigation_category so the new fragment
         // can read it from its arguments; the same key is used for the product list and current
         // plan.
         bundle.putSerializable("current_navigation_category", this.viewModel.connectAction());
         categoryFragment.setArguments(bundle);
         // switchFragment gets false here and for the product list, and true for login and current
         // plan.
         this.viewModel.switchFragment(categoryFragment, false);
      } else if (Intrinsics.areEqual(destination, LoginDestination.INSTANCE)) {
         InAppPurchaseLoginFragment viewModel = this.viewModel;
         viewModel.switchFragment(viewModel.createLoginFragment(), true);
      } else if (Intrinsics.areEqual(destination, PurchaseSuccessfulDestination.INSTANCE)) {
         Intent intent = new Intent();
         intent.putExtra("purchase_successful", true);
         Activity activity = this.viewModel.getHostActivity();
         if (activity != null) {
            activity.setResult(-1, intent);
            activity.finish();
         }
      } else if (Intrinsics.areEqual(destination, ProductListDestination.INSTANCE)) {
         ProductListFragment productListFragment = new ProductListFragment();
         Bundle bundle = new Bundle();
         bundle.putSerializable("current_navigation_category", this.viewModel.connectAction());
         productListFragment.setArguments(bundle);
         this.viewModel.switchFragment(productListFragment, false);
         View view = this.viewModel.getView();
         if (view != null) {
            // Posted only while the fragment has a view; the runnable runs on a later pass of the
            // view's message queue, after this method has returned.
            view.post(new ViewPostRunnable(this.viewModel, (byte)16));
         }
      } else {
         if (!Intrinsics.areEqual(destination, CurrentPlanDestination.INSTANCE)) {
            // A destination that matches none of the branches goes to
            // Errors.noWhenBranchMatched and then returns null.
            Errors.noWhenBranchMatched();
            return null;
         }

         CurrentPlanItem currentPlanItem = new CurrentPlanItem();
         Bundle bundle = new Bundle();
         bundle.putSerializable("current_navigation_category", this.viewModel.connectAction());
         currentPlanItem.setArguments(bundle);
         this.viewModel.switchFragment(currentPlanItem, true);
         View view = this.viewModel.getView();
         if (view != null) {
            view.post(new ViewPostRunnable(this.viewModel, (byte)16));
         }
      }

      // Returning Unit tells the flow the emit finished without suspending.
      return Unit.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      // Only an object that is both a FlowCollector and a FunctionAdapter can be equal, and the
      // two are then compared through their delegates.
      if (other instanceof FlowCollector && other instanceof FunctionAdapter) {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Consistent with equals, which also relies on the delegate; each call builds a new
      // reference object to hash.
      return this.getFunctionDelegate().hashCode();
   }
}
