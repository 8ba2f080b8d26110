package app.core;

import android.content.SharedPreferences;

import com.ixnevan.remotecontrollib.swig.AccountViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.ConnectFragmentViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.IBannerViewModel;
import com.ixnevan.remotecontrollib.swig.IConnectFragmentViewModel;
import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModel;
import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModel;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.teamviewerlib.event.EventHub;

import kotlin.jvm.functions.Function0;

/**
 * Builds the Connect tab's ConnectViewModel from the app component: the role of
 * ViewModelFactory7's kind 10, written beside the R8-merged class with the same body (that class
 * keeps its case 10).
 */
public final class ConnectViewModelFactory implements Function0 {
   public final ViewModelFactoryHolder holder;

   public ConnectViewModelFactory(ViewModelFactoryHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      Object result = null;
      ILoginStateAwareContainerViewModel containerModel = null;
      ViewModelFactoryHolder holder = this.holder;
      long fragmentPtr = ConnectFragmentViewModelFactorySWIGJNI.ConnectFragmentViewModelFactory_GetConnectFragmentViewModel();
      IConnectFragmentViewModel fragmentModel;
      // Here a zero pointer yields a null fragment model, which is passed on unchecked. The
      // banner and container models below are checked with getClass.
      if (fragmentPtr == 0L) {
         fragmentModel = null;
      } else {
         fragmentModel = new IConnectFragmentViewModel();
         fragmentModel.swigCMemOwn = true;
         fragmentModel.nativePtr = fragmentPtr;
      }

      long bannerPtr = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetBannerViewModel();
      IBannerViewModel bannerModel;
      if (bannerPtr == 0L) {
         bannerModel = null;
      } else {
         bannerModel = new IBannerViewModel();
         bannerModel.swigCMemOwn = true;
         bannerModel.nativePtr = bannerPtr;
      }

      bannerModel.getClass();
      // The same native getter feeds the login container of ViewModelFactory7's default case.
      long fragmentContainerPtr = AccountViewModelFactorySWIGJNI.AccountViewModelFactory_GetPLFragmentContainerLoginViewModel();
      if (fragmentContainerPtr != 0L) {
         containerModel = new ILoginStateAwareContainerViewModel(fragmentContainerPtr);
         result = containerModel;
      }

      containerModel.getClass();
      LicenseViewModel licenseModel = ViewModelLocator.getLicenseViewModel();
      licenseModel.getClass();
      BillingHolder billing = BillingHolder.instance;
      IInAppPurchaseViewModel purchaseModel = ViewModelLocator.getInAppPurchaseViewModel();
      purchaseModel.getClass();
      EventHub hub = EventHub.provider.getInstance();
      InAppPurchaseStateProvider purchaseState = new InAppPurchaseStateProvider(billing, purchaseModel, hub);
      SharedPreferences connectPreferences = holder.preferences;
      ConnectionCoordinator coordinator = holder.getWakeupViewModel();
      result = new ConnectViewModel(fragmentModel, bannerModel, containerModel, licenseModel, purchaseState, connectPreferences, coordinator);
      return result;
   }
}
