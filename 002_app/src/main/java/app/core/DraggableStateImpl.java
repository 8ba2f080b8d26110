/*
 * Adapts a delta callback to the NestedScrollHandler contract: scroll deltas go straight to
 * onDelta, while flings run as a suspend task through runInScope. All three boolean state flows
 * start false, and canScroll reads only the drag flow.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Implementation of {@link NestedScrollHandler} that forwards deltas to a callback.
 */
public final class DraggableStateImpl implements NestedScrollHandler
{
    public final Function1 onDelta;
    public final FloatTransformer dragScope;
    public final MutationLock mutatorMutex;

    public final kotlinx.coroutines.flow.MutableStateFlow dragInProgress;
    public final kotlinx.coroutines.flow.MutableStateFlow flingInProgress;
    public final kotlinx.coroutines.flow.MutableStateFlow scrollInProgress;

    public DraggableStateImpl(Function1 onDelta)
    {
        this.onDelta = onDelta;

        this.dragScope = new FloatTransformer(this, (byte) 0);
        this.mutatorMutex = new MutationLock();
        dragInProgress = CommonUtils.createMutableState(false);
        flingInProgress = CommonUtils.createMutableState(false);
        scrollInProgress = CommonUtils.createMutableState(false);
    }

    @Override
    public final boolean canScroll()
    {
        // The flow holds a boxed Boolean, so the cast unboxes it; a fresh instance reports false.
        return (Boolean) dragInProgress.getValue();
    }

    @Override
    public final float consumeScroll(float pixels)
    {
        // onDelta gets the boxed pixels and must return a Number, whose float value becomes the
        // result.
        return ((Number) onDelta.invoke(pixels)).floatValue();
    }

    @Override
    public final Object performFling(UserInputMode userInputMode, kotlin.jvm.functions.Function2 await, SuspendContinuation continuation)
    {
        Object obj = ComposeSupportKt.runInScope(new SuspendTask(this, userInputMode, await, null, (byte) 24), continuation);
        // If the task suspended, the marker is passed up so the caller resumes through the
        // continuation; otherwise the fling finished and SentinelMarker.INSTANCE is returned.
        if (obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return SentinelMarker.INSTANCE;
    }
}
