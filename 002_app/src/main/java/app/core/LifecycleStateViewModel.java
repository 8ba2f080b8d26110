package app.core;

/**
 * Exposes error, loading and event streams, each with a read-only view for observers. Error starts
 * null and loading starts FALSE.
 */
public final class LifecycleStateViewModel extends CloseableHolder {
   public final MutableValueFlow errorState = CallableHelpers.createStateFlow(null);
   public final kotlinx.coroutines.flow.StateFlow errorFlow = CollectionUtils4.asStateFlow(this.errorState);
   public final SharedEventFlow events = ByteArrays.createSharedFlow(0, 7, null);
   public final ScopeDelegate eventFlow = new ScopeDelegate(this.events);
   public final MutableValueFlow loadingState = CallableHelpers.createStateFlow(Boolean.FALSE);
   public final kotlinx.coroutines.flow.StateFlow loadingFlow = CollectionUtils4.asStateFlow(this.loadingState);

   public LifecycleStateViewModel(InAppPurchaseStateProvider inAppPurchaseStateProvider) {
      inAppPurchaseStateProvider.register(new MaterialDesignTokens(this, (byte)0));
   }
}
