/*
 * Runs one of seven sheet actions against a HiddenSet state when invoked, the action chosen by the
 * byte fixed at construction. Most variants launch a SheetAnimationTask or a
 * LaunchBlockSuspendLambda in the given coroutine scope. Some also attach a completion callback
 * that receives the state and the stored Function0. Variants 2 and 5 first ask the state's
 * confirmValueChange whether moving to Hidden is allowed, and do nothing when it answers false.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class SheetStateAction implements Function0 {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final HiddenSet state;
    public final Function0 stateAction;
    public final byte stateActionTarget;

    public SheetStateAction(kotlinx.coroutines.CoroutineScope coroutineScopeHolder3, HiddenSet stateVar, Function0 action, byte b) {
        this.stateActionTarget = b;
        this.scope = coroutineScopeHolder3;
        this.state = stateVar;
        this.stateAction = action;
    }

    /**
     * Same fields as the first constructor, with state and scope in swapped parameter order.
     */
    public SheetStateAction(HiddenSet stateVar, kotlinx.coroutines.CoroutineScope coroutineScopeHolder3, Function0 action, byte b) {
        this.stateActionTarget = b;
        this.state = stateVar;
        this.scope = coroutineScopeHolder3;
        this.stateAction = action;
    }

    /**
     * The three-argument form always selects variant 1.
     */
    public SheetStateAction(HiddenSet stateVar, Function0 action, kotlinx.coroutines.CoroutineScope coroutineScopeHolder3) {
        this.stateActionTarget = 1;
        this.state = stateVar;
        this.stateAction = action;
        this.scope = coroutineScopeHolder3;
    }

    @Override
    public final Object a() {
        byte b = this.stateActionTarget;
        SheetState hidden = SheetState.Hidden;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        kotlinx.coroutines.CoroutineScope CoroutineScopeHolder2 = this.scope;
        Function0 Function0 = this.stateAction;
        HiddenSet HiddenSet = this.state;
        switch (b) {
            case 0:
                // Variant 0 launches animation task 2. When that job completes, it runs
                // CancelCallback2 variant 2 with the state and the action.
                CoroutineUtils.launch(CoroutineScopeHolder2, null, null, new SheetAnimationTask(HiddenSet, null, (byte) 2), 3)
                        .invokeOnCompletion(new CancelCallback2(HiddenSet, Function0, (byte) 2));
                break;
            case 1:
                // Variant 1 branches on the ordinal of the current sheet value. Ordinal 2 launches
                // task 5, ordinal 1 calls the action directly without launching anything, and any
                // other ordinal launches task 6.
                switch (HiddenSet.getCurrentValue().ordinal()) {
                    case 2:
                        CoroutineUtils.launch(CoroutineScopeHolder2, null, null, new SheetAnimationTask(HiddenSet, null, (byte) 5), 3);
                        break;
                    case 1:
                        Function0.a();
                        break;
                    default:
                        CoroutineUtils.launch(CoroutineScopeHolder2, null, null, new SheetAnimationTask(HiddenSet, null, (byte) 6), 3);
                        break;
                }
                break;
            case 2:
                // The confirmation is queried synchronously before any launch. A false answer
                // leaves the sheet untouched, and no callback runs.
                boolean booleanValue = ((Boolean) HiddenSet.confirmValueChange.invoke(hidden)).booleanValue();
                if (booleanValue) {
                    CoroutineUtils.launch(CoroutineScopeHolder2, null, null, new SheetAnimationTask(HiddenSet, null, (byte) 9), 3)
                            .invokeOnCompletion(new CancelCallback2(HiddenSet, Function0, (byte) 4));
                    break;
                }
                break;
            case 3:
                // Variants 3 and 4 hand the state and the action to LaunchBlockSuspendLambda
                // variants 0 and 1, with no completion callback.
                CoroutineUtils.launch(CoroutineScopeHolder2, null, null, new LaunchBlockSuspendLambda(HiddenSet, Function0, null, (byte) 0), 3);
                break;
            case 4:
                CoroutineUtils.launch(CoroutineScopeHolder2, null, null, new LaunchBlockSuspendLambda(HiddenSet, Function0, null, (byte) 1), 3);
                break;
            case 5:
                // Works like variant 2, but with task 12 and callback variant 5.
                boolean bBoolean = ((Boolean) HiddenSet.confirmValueChange.invoke(hidden)).booleanValue();
                if (bBoolean) {
                    CoroutineUtils.launch(CoroutineScopeHolder2, null, null, new SheetAnimationTask(HiddenSet, null, (byte) 12), 3)
                            .invokeOnCompletion(new CancelCallback2(HiddenSet, Function0, (byte) 5));
                }
                break;
            default:
                // Default branch: from Expanded, with a PartiallyExpanded anchor present, it
                // launches only task 13. Otherwise it launches task 14 and runs the action through
                // CompletionAction variant 3 when that job completes.
                if (HiddenSet.getCurrentValue() == SheetState.Expanded && HiddenSet.anchoredState.getAnchors().hasAnchorFor(SheetState.PartiallyExpanded)) {
                    CoroutineUtils.launch(CoroutineScopeHolder2, null, null, new SheetAnimationTask(HiddenSet, null, (byte) 13), 3);
                    break;
                } else {
                    CoroutineUtils.launch(CoroutineScopeHolder2, null, null, new SheetAnimationTask(HiddenSet, null, (byte) 14), 3)
                            .invokeOnCompletion(new CompletionAction(Function0, (byte) 3));
                }
                break;
        }
        return marker;
    }
}
