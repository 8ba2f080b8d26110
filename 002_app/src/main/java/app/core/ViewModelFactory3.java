/*
 * Builds the view models for several screens. The byte type fixed at construction decides which
 * model create() returns, and the shared DispatchContext supplies its dependencies. create()
 * ignores modelClass entirely. Native-backed models come through SWIG bindings, and an absent
 * managed-device container gives null sub-models rather than failing. The local file-transfer
 * model reuses one LocalFileHandler held in a static field.
 */
package app.core;

import android.content.SharedPreferences;

import com.ixnevan.remotecontrollib.swig.BuddyListMainViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.IBuddyListMainViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2FactoryContainer;
import com.ixnevan.commonviewmodel.swig.IPLSynchronizationStateViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerGroupsListV2ViewModel;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewerlib.event.EventHub;

public final class ViewModelFactory3 implements ViewModelProviderFactory {
   /**
    * Values 0 to 5 pick a specific model; any other value yields RemoteFileTransferViewModel.
    */
   public final byte viewModelType;
   /**
    * Untyped dependencies, which each case casts to the type it needs.
    */
   public final DispatchContext dependencies;

   public ViewModelFactory3(DispatchContext dependencies, byte type) {
      this.viewModelType = type;
      this.dependencies = dependencies;
   }

   @Override
   public final CloseableHolder create(Class modelClass) {
      switch (this.viewModelType) {
         case 0:
            long mainViewModel = BuddyListMainViewModelFactorySWIGJNI.BuddyListMainViewModelFactory_GetBuddyListMainViewModel();
            IBuddyListMainViewModel buddyListMainViewModel2;
            // The native call returns a raw pointer, and 0 means no instance, which gives a null
            // model.
            if (mainViewModel == 0L) {
               buddyListMainViewModel2 = null;
            } else {
               buddyListMainViewModel2 = new IBuddyListMainViewModel();
               // The wrapper takes ownership of the native object through swigCMemOwn, which in
               // SWIG wrappers lets its delete free the native side.
               buddyListMainViewModel2.swigCMemOwn = true;
               buddyListMainViewModel2.nativePtr = mainViewModel;
            }

            GroupListViewModel buddyListViewModel = PartnerListLookup.getGroupListViewModel(false);
            IPLSynchronizationStateViewModel synchronizationState = UiUtils2.getSynchronizationState();
            IManagedDeviceV2FactoryContainer groupsContainer = (IManagedDeviceV2FactoryContainer)this.dependencies.container;
            // The container may be null. In that case the groups and devices models passed on are
            // null.
            PLManagerGroupsListV2ViewModel groupsListV2PartnerListViewModel = groupsContainer != null ? groupsContainer.getGroupsListV2ViewModel() : null;
            IManagedDeviceV2FactoryContainer devicesContainer = (IManagedDeviceV2FactoryContainer)this.dependencies.container;
            return new ViewModelBinder(
               buddyListMainViewModel2,
               buddyListViewModel,
               synchronizationState,
               groupsListV2PartnerListViewModel,
               devicesContainer != null ? devicesContainer.getDevicesV2ViewModel() : null,
               new InAppPurchaseStateProvider(
                  BillingHolder.INSTANCE,
                  ColorUtil.getInAppPurchaseViewModel(),
                  EventHub.Companion.getInstance()
               )
            );
         case 1:
            IManagedDeviceV2FactoryContainer container = (IManagedDeviceV2FactoryContainer)this.dependencies.container;
            // This case also accepts a null devices model when no container is present.
            return new AdminRightsViewModel(container != null ? container.getDevicesV2ViewModel() : null);
         case 2:
            return new EventViewModel((EventHub)this.dependencies.eventHub);
         case 3:
            // Cases 3 and 4 take the same three dependencies. The logger holder is the holder's
            // primary entry.
            return new ConnectionViewModel(
               (RemoteControlApplication)this.dependencies.application,
               (ComputerConnector)this.dependencies.connector,
               (LoggerHolder)((MultiTypeHolder)this.dependencies.holder).primary
            );
         case 4:
            return new ConnectionSetupViewModel(
               (RemoteControlApplication)this.dependencies.application,
               (ComputerConnector)this.dependencies.connector,
               (LoggerHolder)((MultiTypeHolder)this.dependencies.holder).primary
            );
         case 5:
            DispatchContext context = this.dependencies;
            RemoteControlApplication application = (RemoteControlApplication)context.application;
            SharedPreferences preferences = (SharedPreferences)context.preferences;
            ComputerConnector connector = (ComputerConnector)context.connector;
            // lazily created shared file handler
            LocalFileHandler fileHandler = LocalFileHandler.instance;
            if (fileHandler == null) {
               fileHandler = new LocalFileHandler();
               // The handler is stored back into the static field, so later file-transfer models
               // built here get the same one.
               LocalFileHandler.instance = fileHandler;
            }
            FileTransferViewModel viewModel = new FileTransferViewModel(
               application,
               fileHandler,
               preferences,
               connector
            );
            // enabled is set after construction, so every model returned by this case starts
            // enabled.
            viewModel.enabled = true;
            return viewModel;
         default:
            // Any type other than 0 to 5 builds the remote variant, which gets application,
            // preferences and connector but no file handler.
            return new RemoteFileTransferViewModel(
               (RemoteControlApplication)this.dependencies.application,
               (SharedPreferences)this.dependencies.preferences,
               (ComputerConnector)this.dependencies.connector
            );
      }
   }
}
