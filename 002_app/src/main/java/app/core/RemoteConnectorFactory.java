package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Builds the component's RemoteConnector (its computerViewModelFactory): the role of
 * ViewModelFactory7's kind 0, written beside the R8-merged class with the same body (that class
 * keeps its case 0).
 */
public final class RemoteConnectorFactory implements Function0 {
   public final ViewModelFactoryHolder holder;

   public RemoteConnectorFactory(ViewModelFactoryHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      ViewModelFactoryHolder holder = this.holder;
      return new RemoteConnector(
         holder.partnerListDependency,
         holder.connectionState,
         holder.application
      );
   }
}
