package app.core;

import android.app.Application;
import android.content.SharedPreferences;

import com.ixnevan.remotecontrollib.swig.INavigationViewModel;
import com.ixnevan.remotecontrollib.swig.NavigationViewModelFactorySWIGJNI;

import kotlin.jvm.functions.Function0;

/**
 * Builds the bottom navigation's NavigationViewModel from the app component: the role of
 * ViewModelFactory7's kind 9, written beside the R8-merged class with the same body (that class
 * keeps its case 9).
 */
public final class NavigationViewModelFactory implements Function0 {
   public final ViewModelFactoryHolder holder;

   public NavigationViewModelFactory(ViewModelFactoryHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      Object result = null;
      INavigationViewModel navigationModel = null;
      ViewModelFactoryHolder holder = this.holder;
      // Reading this static forces NavigationViewModel's class initialisation before the
      // native model is fetched.
      Object navigationDefaults = NavigationViewModel.defaults;
      Application navigationApplication = holder.application;
      SharedPreferences navigationPreferences = holder.preferences;
      ComputerAlertsController alertsController = holder.resourceSource;
      long navigationPtr = NavigationViewModelFactorySWIGJNI.NavigationViewModelFactory_GetNavigationViewModel();
      if (navigationPtr != 0L) {
         navigationModel = new INavigationViewModel();
         result = navigationModel;
         navigationModel.swigCMemOwn = true;
         navigationModel.swigCPtr = navigationPtr;
      }

      // No null check in this case: a zero pointer passes a null navigation model on.
      result = new NavigationViewModel(navigationApplication, navigationPreferences, alertsController, navigationModel);
      return result;
   }
}
