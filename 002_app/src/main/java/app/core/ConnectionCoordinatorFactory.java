package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Builds the component's ConnectionCoordinator (its wakeupViewModelFactory): the role of
 * ViewModelFactory7's kind 4, written beside the R8-merged class with the same body (that class
 * keeps its case 4).
 */
public final class ConnectionCoordinatorFactory implements Function0 {
   public final ViewModelFactoryHolder holder;

   public ConnectionCoordinatorFactory(ViewModelFactoryHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      ViewModelFactoryHolder holder = this.holder;
      HistoryCallbacks partnerList = holder.partnerListDependency;
      // Reuses the connector from `computerViewModelFactory` rather than building a second
      // RemoteConnector.
      RemoteConnector connector = (RemoteConnector)holder.computerViewModelFactory.getValue();
      return new ConnectionCoordinator(partnerList, connector);
   }
}
