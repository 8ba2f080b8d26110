/*
 * A Function1 whose kind byte picks one of four behaviors, with the untyped slots owner, state and
 * callback read differently by each. Kind 0 handles key events: it returns true only when a
 * dismiss key of action type 2 arrives while the controller is active. Kind 1 visits drag targets
 * and stops at the first pending one whose bounds contain the drag position. Kind 2 is a memoizing
 * cache over a ConcurrentHashMap, using marker entries for null results, computations in progress
 * and stored failures, with a lock guarding every slow path. Any other kind removes a pre-draw
 * listener.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;
import android.view.ViewTreeObserver;

import java.util.concurrent.ConcurrentHashMap;

import io.sentry.android.core.u0;
import kotlin.jvm.functions.Function1;

public class MemoizedFunction implements Function1 {
    public final byte kind;
    public final Object owner;
    public final Object state;
    public final Object callback;

    public MemoizedFunction(Object owner, Object state, Object callback, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.callback = callback;
    }

    public static void argumentError(int i) {
        // Codes 3 and 4 fill only two format slots, class and method; the other codes also need
        // the "<init>" slot.
        Object[] objArr = new Object[(i == 3 || i == 4) ? 2 : 3];
        switch (i) {
            case 1:
                objArr[0] = "map";
                break;
            case 2:
                objArr[0] = "compute";
                break;
            default:
                if (i == 3 || i == 4) {
                    objArr[0] = "kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager$MapBasedMemoizedFunction";
                    break;
                } else {
                    objArr[0] = "storageManager";
                    break;
                }
        }
        switch (i) {
            case 3:
                objArr[1] = "recursionDetected";
                break;
            case 4:
                objArr[1] = "raceCondition";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager$MapBasedMemoizedFunction";
                break;
        }
        if (i != 3 && i != 4) {
            objArr[2] = "<init>";
        }
        String format = String.format(i != 3 && i != 4 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null", objArr);
        if (i == 3 || i == 4) {
            throw new IllegalStateException(format);
        } else {
            throw new IllegalArgumentException(format);
        }
    }

    /**
     * Each of these builders names the key, the value or cause, and the owning DefaultsContext,
     * and passes the error through prepareError; callers throw what is returned.
     */
    public AssertionError inconsistentKeyError(Object key, Object value) {
        AssertionError assertionError = new AssertionError("Inconsistent key detected. " + ComputationState.COMPUTING + " is expected, was: " + value + ", most probably race condition detected on input " + key + " under " + ((DefaultsContext) owner));
        DefaultsContext.prepareError(assertionError);
        return assertionError;
    }

    public AssertionError raceConditionError(Object key, Object value) {
        AssertionError assertionError = new AssertionError("Race condition detected on input " + key + ". Old value is " + value + " under " + ((DefaultsContext) owner));
        DefaultsContext.prepareError(assertionError);
        return assertionError;
    }

    public AssertionError unableToRemoveError(Object key, Throwable exception) {
        AssertionError assertionError = new AssertionError("Unable to remove " + key + " under " + ((DefaultsContext) owner), exception);
        DefaultsContext.prepareError(assertionError);
        return assertionError;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                MutableState mutableState = (MutableState) state;
                FlowController controller = (FlowController) owner;
                // When inactive, the state is set to false and the switch breaks to the final
                // return of false.
                if (!controller.isActive()) {
                    mutableState.setValue(false);
                } else {
                    int mapKeyActionType = ComposeUtilsKt.mapKeyActionType(keyEvent);
                    // Only action type 2 is checked against the dismiss key; every other key event
                    // returns false without changing state.
                    if (mapKeyActionType == 2) {
                        long intToHighBits = UiHelpers2.intToHighBits(keyEvent.getKeyCode());
                        if (KeyCodes.isSame(intToHighBits, KeyCodes.dismissKey)) {
                            ((MutableState) callback).setValue(false);
                            controller.reset();
                            return true;
                        }
                    }
                    return false;
                }
                break;
            case 1:
                ValueSource source = (ValueSource)obj;
                DragTargetNode point = (DragTargetNode)source;
                DragTargetNode pendingDragPosition = (DragTargetNode)state;
                DragEventListener receiver = (DragEventListener) ComposeUtils3.requireOwner(pendingDragPosition).getDragAndDropManager();
                // The target must be among the manager's pending drags and contain the packed drag
                // position; the first such target is stored on the owner and ends the traversal.
                if (receiver.pendingDrags.contains(point) && UiHelpers.isPointInBounds(point, UiUtils3.packDragPosition((DragEventWrapper)this.callback))) {
                    ((CoroutineScopeHolder)this.owner).value = source;
                    return TraversalAction.CancelTraversal;
                }
                return TraversalAction.ContinueTraversal;
            case 2: {
                // Cached values are read without the lock; misses and in-progress keys are handled under it.
                Object marker1 = ByteArrays.nullValue;
                DefaultsContext context = (DefaultsContext) owner;
                ErrorHandler errorHandler = context.errorHandler;
                StorageLock lock = context.lock;
                ConcurrentHashMap<Object, Object> map = (ConcurrentHashMap<Object, Object>) state;
                // Fast path without the lock: any present entry other than COMPUTING is a finished
                // result.
                Object v = map.get(obj);
                if (v != null && v != ComputationState.COMPUTING) {
                    // An entry may be a FailureValue written by the failure path below;
                    // throwIfFailure is applied before the value is returned.
                    ByteArrays.throwIfFailure(v);
                    // ConcurrentHashMap cannot hold null, so a computed null is stored as this
                    // marker and turned back into null here.
                    if (v == marker1) {
                        v = null;
                    }
                    return v;
                }
                lock.lock();
                try {
                    // Read again under the lock, because another caller may have finished or
                    // started this key since the unlocked read.
                    v = map.get(obj);
                    // COMPUTING seen under the lock goes to context.recursionDetected; when the
                    // result's n is false its o_3 is returned, otherwise the entry is handled as
                    // RECURSION_WAS_DETECTED.
                    if (v == ComputationState.COMPUTING) {
                        u0 result = context.recursionDetected(obj, "");
                        if (result == null) {
                            MemoizedFunction.argumentError(3);
                            // Never runs, because argumentError always throws; it only ends the
                            // branch.
                            throw null;
                        }
                        if (!result.n) {
                            return result.o_3;
                        }
                        v = ComputationState.RECURSION_WAS_DETECTED;
                    }
                    if (v == ComputationState.RECURSION_WAS_DETECTED) {
                        u0 result = context.recursionDetected(obj, "");
                        if (result == null) {
                            MemoizedFunction.argumentError(3);
                            throw null;
                        }
                        if (!result.n) {
                            return result.o_3;
                        }
                    }
                    // A non-null entry here, which includes a recursion marker that did not return
                    // above, takes the same return path as a cached value.
                    if (v != null) {
                        ByteArrays.throwIfFailure(v);
                        if (v == marker1) {
                            v = null;
                        }
                        return v;
                    }
                    // Records the race error thrown on purpose below, so the catch can tell it
                    // apart from a failure in the computation.
                    AssertionError raceError = null;
                    try {
                        // COMPUTING is stored before the call, so a re-entrant call for the same
                        // key sees it and takes the recursion path.
                        map.put(obj, ComputationState.COMPUTING);
                        v = ((Function1) this.callback).invoke(obj);
                        Object put = map.put(obj, v != null ? v : marker1);
                        // put returns the previous entry; anything other than COMPUTING means the
                        // key changed during the computation.
                        if (put != ComputationState.COMPUTING) {
                            raceError = this.raceConditionError(obj, put);
                            throw raceError;
                        }
                        return v;
                    } catch (Throwable exception) {
                        // A cancellation is not cached: the key is removed so a later call
                        // computes again, and the removed entry must still be COMPUTING.
                        if (ComposeUtils3.isProcessCanceledException(exception)) {
                            Object removed;
                            try {
                                removed = map.remove(obj);
                            } catch (Throwable removeFailure) {
                                throw this.unableToRemoveError(obj, removeFailure);
                            }
                            if (removed != ComputationState.COMPUTING) {
                                throw this.inconsistentKeyError(obj, removed);
                            }
                            throw (RuntimeException) exception;
                        }
                        // Other failures are stored as FailureValue, so later lookups for the key
                        // meet the failure without computing again.
                        if (exception != raceError) {
                            Object previous = map.put(obj, new FailureValue(exception));
                            if (previous != ComputationState.COMPUTING) {
                                throw this.raceConditionError(obj, previous);
                            }
                            errorHandler.getClass();
                            throw exception;
                        }
                        // The race error itself removes the key instead of caching it, then is
                        // rethrown.
                        try {
                            map.remove(obj);
                        } catch (Throwable removeFailure) {
                            throw this.unableToRemoveError(obj, removeFailure);
                        }
                        errorHandler.getClass();
                        throw exception;
                    }
                } finally {
                    // The unlock runs on every exit, including returns and throws from inside the
                    // try.
                    lock.unlock();
                }
            }
            default:
                Throwable t = (Throwable)obj;
                PreDrawHost host = (PreDrawHost)this.owner;
                ViewTreeObserver observer = (ViewTreeObserver)this.state;
                PreDrawCallback preDrawListener = (PreDrawCallback)this.callback;
                // Removing a listener from a ViewTreeObserver that is no longer alive throws
                // IllegalStateException, so the view's current observer is fetched first.
                if(!observer.isAlive()) {
                    observer = host.view.getViewTreeObserver();
                }
                observer.removeOnPreDrawListener(preDrawListener);
                return SentinelMarker.INSTANCE;
        }
        // Reached only from kind 0 when the controller is inactive.
        return false;
    }
}
