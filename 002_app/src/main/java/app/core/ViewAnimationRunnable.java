/*
 * Runs one step of an effect operation for an EffectsCoordinator, chosen by actionType. Case 0
 * completes the item, and case 1 applies the operation's effect to its fragment's view with the
 * coordinator's context. Any other value removes the operation from both the pending and removed
 * collections.
 */
package app.core;

import android.view.View;

public final class ViewAnimationRunnable implements Runnable {
    public final byte actionType;
    public final EffectOperation operation;
    public final EffectsCoordinator controller;

    public ViewAnimationRunnable(EffectsCoordinator effectsCoordinator, EffectOperation effectOperation, byte b) {
        this.actionType = b;
        this.controller = effectsCoordinator;
        this.operation = effectOperation;
    }

    @Override
    public final void run() {
        byte i = this.actionType;
        EffectOperation effectOperation = this.operation;
        EffectsCoordinator effectsCoordinator = this.controller;
        switch (i) {
            case 0:
                effectsCoordinator.completeItem(effectOperation);
                return;
            case 1:
                // The effect is applied only while the operation is still pending, so a runnable
                // posted before it left pendingItems does nothing.
                if (effectsCoordinator.pendingItems.contains(effectOperation)) {
                    ViewEffect viewEffect = effectOperation.effect;
                    View view = effectOperation.fragment.view;
                    viewEffect.apply(view, effectsCoordinator.context);
                    return;
                }
                return;
            default:
                effectsCoordinator.pendingItems.remove(effectOperation);
                effectsCoordinator.removedItems.remove(effectOperation);
                return;
        }
    }
}
