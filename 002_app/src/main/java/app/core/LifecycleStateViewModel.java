/*
 * Holds screen state as flows: an error state that starts at null and a loading state that starts
 * at false, each exposed read-only through asStateFlow, plus a shared event flow wrapped in a
 * ScopeDelegate. On construction it registers a MaterialDesignTokens bound to itself with the
 * in-app purchase state provider.
 */
package app.core;

public final class LifecycleStateViewModel extends CloseableHolder {
   public final kotlinx.coroutines.flow.MutableStateFlow errorState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
   /**
    * Read-only view of errorState; only code holding errorState can change the value it shows.
    */
   public final kotlinx.coroutines.flow.StateFlow errorFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.errorState);
   public final SharedEventFlow events = ByteArrays.createSharedFlow(0, 7, null);
   public final ScopeDelegate eventFlow = new ScopeDelegate(this.events);
   public final kotlinx.coroutines.flow.MutableStateFlow loadingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
   public final kotlinx.coroutines.flow.StateFlow loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.loadingState);

   public LifecycleStateViewModel(InAppPurchaseStateProvider inAppPurchaseStateProvider) {
      // The provider receives a reference to this view model during construction, before the rest
      // of the constructor returns.
      inAppPurchaseStateProvider.register(new MaterialDesignTokens(this, (byte)0));
   }
}
