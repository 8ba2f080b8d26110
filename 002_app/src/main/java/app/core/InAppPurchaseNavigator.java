package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.core.dg8;
import app.core.o8;
import app.core.qf1;

/**
 * Turns each InAppPurchaseDestination into a finished activity or a fragment shown by the wrapped
 * fragment.
 */
public final class InAppPurchaseNavigator implements ValueMapper3, FactoryProvider {
   public final InAppPurchaseLoginFragment viewModel;

   public InAppPurchaseNavigator(InAppPurchaseLoginFragment viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Function2Wrapper getFactory() {
      // equals and hashCode both go through this factory, which names handleNavigation on
      // viewModel.
      return new o8(2, this.viewModel, InAppPurchaseLoginFragment.class, "handleNavigation", "handleNavigation(Lcom/ixnevan/remotecontrolviewmodellib/inapppurchase/InAppPurchaseContainerViewModel$InAppPurchaseDestination;)V", 4);
   }

   @Override
   public final Object map(Object value, qf1 continuation) {
      InAppPurchaseDestination destination = (InAppPurchaseDestination)value;
      // Both finishing destinations set result -1 (Activity.RESULT_OK) with a boolean extra naming
      // the outcome. Without a host activity nothing happens.
      if (ComposeLambdaFactory.areEqual(destination, ActiveLicenseDestination.INSTANCE)) {
         Intent intent = new Intent();
         intent.putExtra("active_license", true);
         Activity activity = this.viewModel.getHostActivity();
         if (activity != null) {
            activity.setResult(-1, intent);
            activity.finish();
         }
      } else if (ComposeLambdaFactory.areEqual(destination, NavigationCategoryDestination.INSTANCE)) {
         NavigationCategoryFragment categoryFragment = new NavigationCategoryFragment();
         Bundle bundle = new Bundle();
         bundle.putSerializable("current_navigation_category", this.viewModel.getNavigationCategory());
         this.viewModel.setArgs(bundle);
         this.viewModel.showFragment(categoryFragment, false);
      } else if (ComposeLambdaFactory.areEqual(destination, LoginDestination.INSTANCE)) {
         InAppPurchaseLoginFragment viewModel = this.viewModel;
         viewModel.showFragment(viewModel.createLoginFragment(), true);
      } else if (ComposeLambdaFactory.areEqual(destination, PurchaseSuccessfulDestination.INSTANCE)) {
         Intent intent = new Intent();
         intent.putExtra("purchase_successful", true);
         Activity activity = this.viewModel.getHostActivity();
         if (activity != null) {
            activity.setResult(-1, intent);
            activity.finish();
         }
      } else if (ComposeLambdaFactory.areEqual(destination, ProductListDestination.INSTANCE)) {
         ProductListFragment productListFragment = new ProductListFragment();
         Bundle bundle = new Bundle();
         bundle.putSerializable("current_navigation_category", this.viewModel.getNavigationCategory());
         productListFragment.setArgs(bundle);
         this.viewModel.showFragment(productListFragment, false);
         // View.post runs the task on a later main-loop turn, after the fragment change above. It
         // is skipped when rootView is null.
         View view = this.viewModel.rootView;
         if (view != null) {
            view.post(new ViewPostRunnable(this.viewModel, (byte)16));
         }
      } else {
         if (!ComposeLambdaFactory.areEqual(destination, CurrentPlanDestination.INSTANCE)) {
            // A destination that matches none of the branches goes to
            // ErrorHandler.throwNoSuchElement and then returns null.
            ErrorHandler.throwNoSuchElement();
            return null;
         }

         // Same pattern as the product list: the category is passed in arguments and the task is
         // posted to rootView if it exists.
         CurrentPlanItem currentPlanItem = new CurrentPlanItem();
         Bundle bundle = new Bundle();
         bundle.putSerializable("current_navigation_category", this.viewModel.getNavigationCategory());
         currentPlanItem.setArgs(bundle);
         this.viewModel.showFragment(currentPlanItem, true);
         View view = this.viewModel.rootView;
         if (view != null) {
            view.post(new ViewPostRunnable(this.viewModel, (byte)16));
         }
      }

      return dg8.a;
   }

   @Override
   public boolean equals(Object other) {
      // Any object implementing both interfaces with an equal factory counts as equal. hashCode
      // matches this by using the factory's hash.
      if (other instanceof ValueMapper3 && other instanceof FactoryProvider) {
         return ComposeLambdaFactory.areEqual(this.getFactory(), ((FactoryProvider)other).getFactory());
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.getFactory().hashCode();
   }
}
