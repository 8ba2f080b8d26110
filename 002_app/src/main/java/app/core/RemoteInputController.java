/*
 * Input node that performs a click on release and, when onHoldAction is set, a hold action
 * instead. Direct pointer input tracks one activePointer. A down starts a press and launches a
 * GestureTimeoutTask. A later Main pass then fires the hold, ends the gesture through
 * handleFinalPointer, or resets it when a change is consumed elsewhere or leaves the bounds.
 * Indirect touch follows a parallel path with pendingUpPointer, upJob and handlePressUp, resetting
 * when movement passes the touch slop. Keys launch one job per key id, and key up clicks unless
 * that job already finished. resetGestureState clears the state of either path.
 */
package app.core;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.core.mb5;

public final class RemoteInputController extends RemoteInputBase {
    /**
     * Null disables hold behaviour: no timeout jobs are launched, the hold semantics action is not
     * added and type-2 events are ignored.
     */
    public Function0 onHoldAction;
    /**
     * When true, firing the hold also reports 0 to the haptics local; the constructor sets it to
     * true.
     */
    public boolean hasHoldAction;
    /**
     * Per key id, the job launched on the first key down. It is removed on key up and cancelled in
     * bulk by clearPendingJobs.
     */
    public final LongKeyMap keyDownJobs;
    public final LongKeyMap keyPressEvents;
    public LaunchedJob downJob;
    public LaunchedJob pressJob;
    /**
     * Pointer that started the current direct gesture. Null means no direct gesture is in
     * progress, and the Main pass checks this first.
     */
    public PointerChange activePointer;
    /**
     * Set when a new down arrives while pressJob is still active and at least 40 ms after the last
     * release. The new gesture's release then finishes the press but does not click.
     */
    public boolean isDownConsumed;
    /**
     * True once the hold fired for the current gesture; its release is then consumed without a
     * click.
     */
    public boolean isGestureConsumed;
    /**
     * Set when a down arrives less than 40 ms after the previous release while pressJob is active.
     * The next release then skips both finishPress and the click.
     */
    public boolean isPressCancelled;
    /**
     * Uptime of the last handled direct release, or -1 when none has been recorded; the 40 ms
     * window is measured from it.
     */
    public long downTimestamp;
    /**
     * Indirect-path counterpart of activePointer. The fields below mirror downJob, pressJob and
     * the direct flags and timestamp for onIndirectPointerEvent and handlePressUp.
     */
    public TouchChange pendingUpPointer;
    public LaunchedJob upJob;
    public LaunchedJob upPressJob;
    public boolean isPressDismissed;
    public boolean isPanConsumed;
    public boolean isUpCancelled;
    public long upTimestamp;

    public RemoteInputController(Function0 onPress, Function0 onHold, InteractionEmitter interactionEmitter, boolean isEnabled) {
        super(interactionEmitter, null, isEnabled, true, null, null, onPress);
        this.onHoldAction = onHold;
        this.hasHoldAction = true;
        int defaultCapacity = MapDefaults.capacity;
        this.keyDownJobs = new LongKeyMap(6);
        this.keyPressEvents = new LongKeyMap(6);
        // -1 marks that no release has been recorded yet on either path.
        this.downTimestamp = -1L;
        this.upTimestamp = -1L;
    }

    /**
     * Cancels each job stored in keyDownJobs and then empties both key maps. onDetach and onReset
     * call it so that key timeout jobs do not outlive the node.
     */
    public final void clearPendingJobs() {
        LongKeyMap jobs = keyDownJobs;
        Object[] jobValues = jobs.values;
        long[] jobMetadata = jobs.metadata;
        // The metadata packs one control byte per slot, eight per long, and the scan runs over
        // groups 0 through length - 2.
        int lastGroup = jobMetadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // Walk the occupied slots of the map, eight per metadata word
            while (true) {
                long slots = jobMetadata[group];
                // The mask test passes only when at least one of the word's control bytes is not
                // empty or deleted, so words holding no entries are skipped.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // slotCount is 8 for every group before the last and 7 for the last. For
                    // example, with a metadata length of 3, group 0 scans 8 slots, group 1 scans
                    // 7, and the loop then breaks.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 marks an occupied slot, whose value index is
                        // group * 8 + slot; for example, group 1, slot 2 reads values[10].
                        if ((slots & 0xffL) < 128L) {
                            ((TaskHandle) jobValues[(group << 3) + slot]).cancel(null);
                        }
                        // Moves the next slot's control byte into the low byte for the check
                        // above.
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        jobs.clear();
        LongKeyMap events = keyPressEvents;
        Object[] eventValues = events.values;
        long[] eventMetadata = events.metadata;
        int lastEventGroup = eventMetadata.length - 2;
        if (lastEventGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = eventMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            ((KeyPressEvent) eventValues[(group << 3) + slot]).getClass();
                            throw null;
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastEventGroup) {
                    break;
                }
                group++;
            }
        }
        events.clear();
    }

    @Override
    public final void onCancelPointerInput() {
        InteractionEmitter emitter = interactionSource;
        if (emitter != null) {
            PressRecord press = pressInteraction;
            if (press != null) {
                emitter.tryEmit(new PressCancel(press));
            }
        }
        pressInteraction = null;
        this.resetGestureState(false);
    }

    @Override
    public final void onPointerEvent(PointerEventData event, LoadPhase pass, long bounds) {
        // The base class handles the event first; this method then acts only on the Main and Final
        // passes.
        super.onPointerEvent(event, pass, bounds);
        LoadPhase main = LoadPhase.Main;
        if (pass == main) {
            if (this.activePointer != null) {
                // The hold runs only for an event of type 2, at most once per gesture, while
                // enabled and with an action set. The pending downJob is cancelled and cleared
                // before the action is invoked.
                boolean isHoldEvent = event.type == 2;
                List changes = event.changes;
                if (isHoldEvent && !this.isGestureConsumed && enabled && this.onHoldAction != null) {
                    CancellableJob downJob = this.downJob;
                    if (downJob != null) {
                        downJob.cancel(null);
                    }
                    this.downJob = null;
                    Function0 onHoldAction = this.onHoldAction;
                    if (onHoldAction != null) {
                        onHoldAction.invoke();
                    }
                    if (this.hasHoldAction) {
                        ((ProgressReporter) (FeedbackHandle) CoroutineLauncher.readLocal(this, UiLocals.haptics)).report(0);
                    }
                    this.isGestureConsumed = true;
                }
                // After the hold, every change is consumed while any change is still not isHidden.
                // Once all changes are, the first change's uptime ends the gesture through
                // handleFinalPointer, which skips the click because isGestureConsumed is set.
                if (this.isGestureConsumed) {
                    int size = changes.size();
                    for (int i = 0; i < size; i++) {
                        if (!AlignmentMath.isHidden((PointerChange) changes.get(i))) {
                            int count = changes.size();
                            for (int j = 0; j < count; j++) {
                                ((PointerChange) changes.get(j)).consume();
                            }
                            return;
                        }
                    }
                    PointerChange first = (PointerChange) changes.get(0);
                    first.consume();
                    long uptime = first.uptimeMillis;
                    PointerChange activePointer = this.activePointer;
                    activePointer.getClass();
                    this.handleFinalPointer(uptime, activePointer);
                    return;
                }
                // Without a hold, the gesture stays open while any change is not
                // isHiddenAndClosed. During that time it resets if any change was consumed
                // elsewhere or lies outside the bounds widened by the touch padding. Once all
                // changes are closed, the release completes through handleFinalPointer and may
                // click.
                int size = changes.size();
                for (int i = 0; i < size; i++) {
                    if (!AlignmentMath.isHiddenAndClosed((PointerChange) changes.get(i))) {
                        long padding = this.extendedTouchPadding(bounds);
                        int count = changes.size();
                        for (int j = 0; j < count; j++) {
                            PointerChange change = (PointerChange) changes.get(j);
                            if (change.isConsumed() || AlignmentMath.isOutsideBounds(change, bounds, padding)) {
                                this.resetGestureState(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                PointerChange first = (PointerChange) changes.get(0);
                first.consume();
                long uptime = first.uptimeMillis;
                PointerChange activePointer = this.activePointer;
                activePointer.getClass();
                this.handleFinalPointer(uptime, activePointer);
                return;
            }
            // With no gesture in progress, a down starts one; activePointer is set even when
            // disabled, and in that case no press starts.
            if (FlowHelper.isDownEvent(event, true)) {
                PointerChange down = (PointerChange) event.changes.get(0);
                down.consume();
                this.activePointer = down;
                if (enabled) {
                    CancellableJob pressJob = this.pressJob;
                    if (pressJob != null && pressJob.isActive()) {
                        ((GestureTuning) CoroutineLauncher.readLocal(this, UiLocals.gestureTuning)).getClass();
                        // Example with the last release at 1000 ms: a down at 1030 sets
                        // isPressCancelled and returns without starting a press. A down at 1050
                        // sets isDownConsumed, cancels pressJob and starts a press whose release
                        // will not click.
                        if (down.uptimeMillis - this.downTimestamp < 40L) {
                            this.isPressCancelled = true;
                            return;
                        }
                        this.isDownConsumed = true;
                        CancellableJob currentPressJob = this.pressJob;
                        if (currentPressJob != null) {
                            currentPressJob.cancel(null);
                        }
                        this.pressJob = null;
                    }
                    this.isGestureConsumed = false;
                    this.startPress(down);
                    if (this.onHoldAction != null) {
                        // The hold timeout job exists only when a hold action is set.
                        // resetGestureState and handleFinalPointer cancel it.
                        this.downJob = CoroutineUtils.launch(this.coroutineScope(), null, null, new GestureTimeoutTask(this, null, (byte) 0), 3);
                        return;
                    }
                }
            }
        } else if (pass == LoadPhase.Final && this.activePointer != null && !this.isGestureConsumed) {
            // Final pass of a live gesture whose hold has not fired: a change consumed by another
            // handler, other than the active pointer itself, cancels the direct gesture.
            List changes = event.changes;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                PointerChange change = (PointerChange) changes.get(i);
                if (change.isConsumed() && change != this.activePointer) {
                    this.resetGestureState(false);
                    return;
                }
            }
        }
    }

    @Override
    public final void onDetach() {
        // Only key jobs are cancelled here; pointer gesture jobs are cancelled through
        // resetGestureState or the release handlers.
        this.clearPendingJobs();
    }

    @Override
    public final void applySemantics(BindingCallback bindingCallback) {
        // The hold is exposed as an accessibility action only when onHoldAction is set.
        if (this.onHoldAction != null) {
            NodeCallback callback = new NodeCallback(this, (byte) 27);
            SemanticsKey[] keys = SemanticsRegistry.keys;
            bindingCallback.set(SemanticsActionKeys.holdAction, new AccessibilityActionInfo(null, callback));
        }
    }

    @Override
    public final void onCancelIndirectInput() {
        // Cancels only the indirect path; direct pointer state is untouched.
        this.resetGestureState(true);
    }

    @Override
    public final void onReset() {
        this.clearPendingJobs();
    }

    @Override
    public final void onIndirectPointerEvent(ItemTouchState itemTouchState, LoadPhase loadPhase) {
        ArrayList holder = (ArrayList) itemTouchState.holder;
        this.initIndirectInput();
        // The indirect handler node is delegated at most once, since indirectHandlerNode is
        // non-null afterwards.
        if (enabled && indirectHandlerNode == null) {
            IndirectInputNode node = new IndirectInputNode(this);
            this.delegate(node);
            indirectHandlerNode = node;
        }
        LoadPhase main = LoadPhase.Main;
        if (loadPhase == main) {
            // With nothing pending, the first isHidden change starts a gesture. The holder's first
            // change is consumed and kept, and the same 40 ms rule as the direct path is checked
            // against upTimestamp.
            if (this.pendingUpPointer == null) {
                int size = holder.size();
                for (int i = 0; i < size; i++) {
                    if (InputMethodMapper.isHidden((TouchChange) holder.get(i))) {
                        TouchChange pendingUpPointer = (TouchChange) holder.get(0);
                        pendingUpPointer.consumed = true;
                        this.pendingUpPointer = pendingUpPointer;
                        if (enabled) {
                            CancellableJob upPressJob = this.upPressJob;
                            if (upPressJob != null && upPressJob.isActive()) {
                                ((GestureTuning) CoroutineLauncher.readLocal(this, UiLocals.gestureTuning)).getClass();
                                if (pendingUpPointer.uptimeMillis - this.upTimestamp < 40L) {
                                    this.isUpCancelled = true;
                                    return;
                                }
                                this.isPressDismissed = true;
                                CancellableJob currentUpPressJob = this.upPressJob;
                                if (currentUpPressJob != null) {
                                    currentUpPressJob.cancel(null);
                                }
                                this.upPressJob = null;
                            }
                            this.isPanConsumed = false;
                            this.startIndirectPress(pendingUpPointer);
                            if (this.onHoldAction != null) {
                                this.upJob = CoroutineUtils.launch(this.coroutineScope(), null, null, new GestureTimeoutTask(this, null, (byte) 1), 3);
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
            // When isPanConsumed is set, every change is consumed while any is not yet released.
            // Once all changes went from down to up, handlePressUp ends the gesture without a
            // click.
            if (this.isPanConsumed) {
                int size = holder.size();
                for (int i = 0; i < size; i++) {
                    TouchChange change = (TouchChange) holder.get(i);
                    if (change.wasDown && !change.down) {
                        continue;
                    }
                    int count = holder.size();
                    for (int j = 0; j < count; j++) {
                        ((TouchChange) holder.get(j)).consumed = true;
                    }
                    return;
                }
                TouchChange first = (TouchChange) holder.get(0);
                first.consumed = true;
                long uptime = first.uptimeMillis;
                TouchChange pendingUpPointer = this.pendingUpPointer;
                pendingUpPointer.getClass();
                this.handlePressUp(uptime, pendingUpPointer);
                return;
            }
            // Otherwise, while any change is still down or consumed, the gesture resets if some
            // change is consumed or lies beyond the touch slop from the pending pointer. Once
            // every change was released unconsumed, handlePressUp finishes it and may click.
            int size = holder.size();
            for (int i = 0; i < size; i++) {
                TouchChange change = (TouchChange) holder.get(i);
                if (!change.consumed && change.wasDown && !change.down) {
                    continue;
                }
                float touchSlop = ((GestureTuning) CoroutineLauncher.readLocal(this, UiLocals.gestureTuning)).getScale();
                int count = holder.size();
                for (int j = 0; j < count; j++) {
                    TouchChange other = (TouchChange) holder.get(j);
                    long position = other.position;
                    TouchChange pendingUpPointer = this.pendingUpPointer;
                    pendingUpPointer.getClass();
                    boolean movedBeyondSlop = Math.abs(mb5.c(mb5.e(position, pendingUpPointer.position))) > touchSlop;
                    if (other.consumed || movedBeyondSlop) {
                        this.resetGestureState(true);
                        return;
                    }
                }
                return;
            }
            TouchChange first = (TouchChange) holder.get(0);
            first.consumed = true;
            long uptime = first.uptimeMillis;
            TouchChange pendingUpPointer = this.pendingUpPointer;
            pendingUpPointer.getClass();
            this.handlePressUp(uptime, pendingUpPointer);
            return;
        }
        // The Final pass mirrors the direct path: a consumed change other than the pending pointer
        // resets the indirect gesture.
        if (loadPhase == LoadPhase.Final && this.pendingUpPointer != null && !this.isPanConsumed) {
            int size = holder.size();
            for (int i = 0; i < size; i++) {
                TouchChange change = (TouchChange) holder.get(i);
                if (change.consumed && change != this.pendingUpPointer) {
                    this.resetGestureState(true);
                    return;
                }
            }
        }
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        // Only the first down of a key, while no job is stored for its id, launches a timeout job
        // and reports the event handled. Repeats while the key is held return false, and without a
        // hold action key down is never handled.
        long keyId = ComposeUtilsKt.keyEventToKeyId(keyEvent);
        LongKeyMap keyDownJobs;
        boolean handled;
        if (this.onHoldAction != null && (keyDownJobs = this.keyDownJobs).get(keyId) == null) {
            keyDownJobs.set(keyId, CoroutineUtils.launch(this.coroutineScope(), null, null, new GestureTimeoutTask(this, null, (byte) 2), 3));
            handled = true;
        } else {
            handled = false;
        }
        KeyPressEvent pressEvent = (KeyPressEvent) this.keyPressEvents.get(keyId);
        return handled;
    }

    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        // A stored job that is still active is cancelled, and the key clicks. A job that already
        // finished counts as a fired hold and suppresses the click. A key with no stored job, as
        // when no hold action is set, always clicks.
        long keyId = ComposeUtilsKt.keyEventToKeyId(keyEvent);
        LongKeyMap keyDownJobs = this.keyDownJobs;
        Object existing = keyDownJobs.get(keyId);
        boolean holdFired = false;
        if (existing != null) {
            TaskHandle job = (TaskHandle) keyDownJobs.get(keyId);
            if (job != null) {
                if (job.isActive()) {
                    job.cancel(null);
                } else {
                    holdFired = true;
                }
            }
            // Removing the entry lets the next key down launch a fresh job.
            keyDownJobs.remove(keyId);
        }
        if (!holdFired) {
            this.performClick();
        }
    }

    /**
     * Clears one path only: true clears pendingUpPointer, upJob, upPressJob, the indirect flags
     * and upTimestamp, and false does the same for the direct fields. onGestureReset then receives
     * the same flag.
     */
    public final void resetGestureState(boolean indirect) {
        if (indirect) {
            this.pendingUpPointer = null;
            CancellableJob upJob = this.upJob;
            if (upJob != null) {
                upJob.cancel(null);
            }
            this.upJob = null;
            CancellableJob upPressJob = this.upPressJob;
            if (upPressJob != null) {
                upPressJob.cancel(null);
            }
            this.upPressJob = null;
            this.isPressDismissed = false;
            this.isPanConsumed = false;
            this.upTimestamp = -1L;
            this.isUpCancelled = false;
        } else {
            this.activePointer = null;
            CancellableJob downJob = this.downJob;
            if (downJob != null) {
                downJob.cancel(null);
            }
            this.downJob = null;
            CancellableJob pressJob = this.pressJob;
            if (pressJob != null) {
                pressJob.cancel(null);
            }
            this.pressJob = null;
            this.isDownConsumed = false;
            this.isGestureConsumed = false;
            this.downTimestamp = -1L;
            this.isPressCancelled = false;
        }
        this.onGestureReset(indirect);
    }

    /**
     * Finishes an indirect press. While enabled and not cancelled by the 40 ms rule, finishPress
     * runs, the release uptime is stored for the next window check, and a click fires unless
     * isPanConsumed or isPressDismissed is set. The pending pointer, flags and upJob are cleared
     * in every case.
     */
    public final void handlePressUp(long upTimestamp, TouchChange touchChange) {
        if (enabled && !this.isUpCancelled) {
            this.finishPress(touchChange.position, true);
            this.upTimestamp = upTimestamp;
            if (!this.isPanConsumed && !this.isPressDismissed) {
                this.performClick();
            }
        }
        this.pendingUpPointer = null;
        this.isUpCancelled = false;
        this.isPressDismissed = false;
        CancellableJob upJob = this.upJob;
        if (upJob != null) {
            upJob.cancel(null);
        }
        this.upJob = null;
        this.isPanConsumed = false;
    }

    /**
     * Direct counterpart of handlePressUp. The first argument is the release uptime, stored as
     * downTimestamp for the 40 ms check on the next down. The click is suppressed after a hold
     * fired or when the down replaced an active press job.
     */
    public final void handleFinalPointer(long downTimestamp, PointerChange pointerChange) {
        if (enabled && !this.isPressCancelled) {
            this.finishPress(pointerChange.position, false);
            this.downTimestamp = downTimestamp;
            if (!this.isGestureConsumed && !this.isDownConsumed) {
                this.performClick();
            }
        }
        this.activePointer = null;
        this.isPressCancelled = false;
        this.isDownConsumed = false;
        CancellableJob downJob = this.downJob;
        if (downJob != null) {
            downJob.cancel(null);
        }
        this.downJob = null;
        this.isGestureConsumed = false;
    }
}
