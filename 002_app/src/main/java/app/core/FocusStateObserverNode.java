/*
 * Compose node that owns a FocusTarget whose change callback refers back to this node. On each
 * focus update it gets a subscription through a snapshot-observed task and, only while focused,
 * swaps it in as the pending focus request.
 */
package app.core;

public final class FocusStateObserverNode extends BaseState implements FocusAware, PropertyAnimatable {
    public final FocusTarget focusTarget;
    public Subscription pendingFocusRequest;

    public FocusStateObserverNode() {
        FocusTarget focusTarget = new FocusTarget(0, new FocusChangeReference(2, this, FocusStateObserverNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, (byte) 1), 9);
        addNode(focusTarget);
        this.focusTarget = focusTarget;
    }

    @Override
    public final void onFocusUpdated() {
        CoroutineScopeHolder holder = new CoroutineScopeHolder();
        // The task is given the holder, and the subscription is read from holder.value once
        // observeSnapshot returns.
        ComposeHelpers5.observeSnapshot(this, new DispatchTask3(holder, this, (byte) 6));
        Subscription subscription = (Subscription) holder.value;
        // Only while focused is the old subscription deactivated before the new one is activated;
        // otherwise pendingFocusRequest keeps its previous value.
        if (this.focusTarget.getFocusState().isFocused()) {
            Subscription previous = this.pendingFocusRequest;
            if (previous != null) {
                previous.deactivate();
            }
            if (subscription != null) {
                subscription.activate();
            }
            this.pendingFocusRequest = subscription;
        }
    }
}
