/*
 * Compose modifier node that runs a suspending pointer-input handler in a coroutine and feeds it
 * pointer events pass by pass. onPointerEvent records the event, launches the handler coroutine on
 * first use and dispatches the event to each scope waiting on that pass. awaitPointerEvent
 * registers those scopes under a lock. releaseUpEvents builds a release event when the last kept
 * event still had pressed pointers. Cancel, clear and detach all cancel the job, so the next event
 * launches a new one.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.input.pointer.PointerInputModifier;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode extends Modifier.Node implements PointerInputReceiver, DensityConverter, PointerInputModifier {
   public FlowResult currentResult;
   public CoroutineJob job;
   public FlowResult pendingResult;
   /**
    * pendingHandlers is a per-dispatch copy of activeHandlers. It is iterated outside the lock and
    * cleared after each dispatch.
    */
   public final ObjectArrayList2 pendingHandlers;
   public final ObjectArrayList2 activeHandlers;
   public final ObjectArrayList2 handlerLock;
   public long eventTime;
   public Object firstKey;
   public Object secondKey;
   public PointerInputEventHandler pointerHandler;

   public PointerInputNode(Object firstKey, Object secondKey, PointerInputEventHandler pointerHandler) {
      this.firstKey = firstKey;
      this.secondKey = secondKey;
      this.pointerHandler = pointerHandler;

      currentResult = PointerInputDefaults.emptyEvent;
      activeHandlers = new ObjectArrayList2(0, new CollectorScope[16]);
      // The active list also serves as the lock, so a registration and the copy made for a
      // dispatch never overlap.
      handlerLock = activeHandlers;
      pendingHandlers = new ObjectArrayList2(0, new CollectorScope[16]);

      eventTime = 0L;
   }

   @Override
   public final void onPointerEvent(FlowResult event, LoadPhase pass, long time) {
      this.eventTime = time;
      // Only the Initial pass replaces currentResult, so the Main and Final passes of the same
      // event leave it as is.
      if (pass == LoadPhase.Initial) {
         this.currentResult = event;
      }

      // The coroutine starts undispatched on the first event after creation or reset, so it runs
      // until its first suspension before this event is dispatched.
      if (this.job == null) {
         PointerEventLambda handlerBlock = new PointerEventLambda(this, null, (byte)3);
         this.job = CoroutineUtils.launch(this.getCoroutineScope(), null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, handlerBlock, 1);
      }

      this.dispatchEvent(event, pass);
      // Keep the event only while at least one pointer has not been released
      FlowResult lastEvent = null;
      List changes = event.changes;
      int size = changes.size();

      for(int i = 0; i < size; ++i) {
         if (!AlignmentMath.isReleased((PointerInputRecord)changes.get(i))) {
            lastEvent = event;
            break;
         }
      }

      // A null pendingResult tells releaseUpEvents that no pointer is still down.
      this.pendingResult = lastEvent;
   }

   @Override
   public final void onCancel() {
      this.resetPointerInput();
   }

   @Override
   public final void onViewCleared() {
      this.resetPointerInput();
   }

   @Override
   public final void onDetached() {
      this.resetPointerInput();
   }

   @Override
   public final void releaseUpEvents() {
      FlowResult lastEvent = this.pendingResult;
      if (lastEvent == null) {
         return;
      }
      List changes = lastEvent.changes;
      int size = changes.size();

      // A release is built only if some pointer in the kept event is still pressed. Otherwise
      // nothing is sent.
      for(int i = 0; i < size; ++i) {
         if (((PointerInputRecord)changes.get(i)).pressed) {
            // Synthesize a release for every pointer so waiting handlers see the gesture end
            ArrayList released = new ArrayList(changes.size());
            int count = changes.size();

            for(int j = 0; j < count; ++j) {
               PointerInputRecord change = (PointerInputRecord)changes.get(j);
               long id = change.id;
               long position = change.position;
               long uptime = change.uptime;
               float pressure = change.pressure;
               boolean pressed = change.pressed;
               // Each copy keeps the pointer's id, uptime, position, pressure and type, but is
               // built with false as its pressed argument.
               released.add(new PointerInputRecord(id, uptime, position, false, pressure, uptime, position, pressed, pressed, change.type, 0L, 1.0F, 0L));
            }

            FlowResult cancelEvent = new FlowResult(released, null);
            this.currentResult = cancelEvent;
            // The synthetic event goes through all three passes in order, and clearing
            // pendingResult stops it from being sent twice.
            this.dispatchEvent(cancelEvent, LoadPhase.Initial);
            this.dispatchEvent(cancelEvent, LoadPhase.Main);
            this.dispatchEvent(cancelEvent, LoadPhase.Final);
            this.pendingResult = null;
            return;
         }
      }
   }

   public final void resetPointerInput() {
      kotlinx.coroutines.Job activeJob = this.job;
      if (activeJob != null) {
         // Cancelling with an exception ends any waiting handler coroutines. Clearing job makes
         // the next onPointerEvent launch a fresh one.
         activeJob.cancel(new ApiException("Pointer input was reset"));
         this.job = null;
      }
   }

   /**
    * Density and font scale are read from the layout node this modifier node is attached to.
    */
   @Override
   public final float getFontScale() {
      return ComposeUtils3.requireLayoutNode(this).density.getFontScale();
   }

   @Override
   public final float getDensity() {
      return ComposeUtils3.requireLayoutNode(this).density.getDensity();
   }

   public final Object awaitPointerEvent(SuspendBlock block, SuspendContinuation completion) {
      // Creates a CollectorScope that is both the receiver and the completion of the block,
      // registers it, and starts the block at once while holding the lock. The caller's result
      // comes from the cancellable continuation, so the caller stays suspended until that
      // continuation is resumed or cancelled.
      kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(InputMethodMapper.getIntercepted(completion), 1);
      cancellable.setup();
      CollectorScope scope = new CollectorScope(this, cancellable);
      synchronized(handlerLock) {
         activeHandlers.add(scope);
         new ContinuationWrapper(InputMethodMapper.getIntercepted(InputMethodMapper.createCoroutine(scope, scope, block))).resumeWith(kotlin.Unit.INSTANCE);
      }
      cancellable.invokeOnCancellation(new ReflectionFilterLambda(scope, (byte)11));
      return cancellable.getResult();
   }

   public final void dispatchEvent(FlowResult pointerEvent, LoadPhase uiTargetScale) {
      synchronized(this.handlerLock) {
         // The copy is taken under the lock, so scopes registered during this dispatch wait for
         // the next event.
         this.pendingHandlers.insertFromList(this.pendingHandlers.size, this.activeHandlers);
      }

      try {
         ObjectArrayList2 list;
         Object[] elements;
         int i;
         CollectorScope handler;
         kotlinx.coroutines.CancellableContinuationImpl cancellable;
         switch(uiTargetScale.ordinal()) {
            case 0: // Initial
            case 2: // Final
               list = this.pendingHandlers;
               elements = list.elements;
               int size = list.size;

               for (i = 0; i < size; i++) {
                  handler = (CollectorScope) elements[i];
                  if (uiTargetScale == handler.pass) {
                     cancellable = handler.continuation;
                     if (cancellable != null) {
                        // The continuation is cleared before it is resumed, so a scope is resumed
                        // at most once per await and only for the pass it asked for.
                        handler.continuation = null;
                        cancellable.resumeWith(pointerEvent);
                     }
                  }
               }
               break;
            case 1: // Main, delivered in reverse order
               list = this.pendingHandlers;
               i = list.size - 1;
               elements = list.elements;
               // Example: for scopes A, B and C registered in that order, Main reaches C first and
               // A last, while Initial and Final go from A to C.
               if (i < elements.length) {
                  for (; i >= 0; --i) {
                     handler = (CollectorScope) elements[i];
                     if (uiTargetScale == handler.pass) {
                        cancellable = handler.continuation;
                        if (cancellable != null) {
                           handler.continuation = null;
                           cancellable.resumeWith(pointerEvent);
                        }
                     }
                  }
               }
               break;
            default:
               throw new ResponseMessage();
         }
      } finally {
         // Clearing in finally empties the copy even when a resumed handler throws, so old scopes
         // never carry over into the next dispatch.
         this.pendingHandlers.clear();
      }
   }
}
