/*
 * Adapts a stored target into a DeltaConsumer, choosing behaviour by kind: 0 passes a drag delta
 * to a DraggableStateImpl, and any other value drives a ScrollController through its owner's
 * delegate and reports how far the position actually moved.
 */
package app.core;

public final class FloatTransformer
implements DeltaConsumer {
    public final byte kind;
    public final Object target;

    public FloatTransformer(Object object, byte by2) {
        this.kind = by2;
        this.target = object;
    }

    @Override
    public final float consume(float f) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                DraggableStateImpl draggableStateImpl = (DraggableStateImpl) target;
                // A NaN delta is consumed as 0 without calling onDelta or touching either progress
                // flag.
                boolean bl = Float.isNaN(f);
                float f2 = 0.0f;
                if (!bl) {
                    f2 = ((Number) draggableStateImpl.onDelta.invoke(f)).floatValue();
                    draggableStateImpl.flingInProgress.setValue(f2 > 0.0f);
                    draggableStateImpl.scrollInProgress.setValue(f2 < 0.0f);
                }
                return f2;
            }
            default: {
                ScrollController controller = (ScrollController) target;
                int before = controller.currentPosition();
                ScrollController delegate = (ScrollController) ((ScrollController) target).owner.delegate;
                float delta = ((Number) delegate.deltaHandler.invoke(f)).floatValue();
                int targetPosition = delegate.targetPosition;
                // A targetPosition of -1 skips the move; otherwise the target is shifted by the
                // delta truncated toward zero, e.g. 10 + 2.7 moves to 12.
                if (targetPosition != -1) {
                    delegate.moveTo((int) (targetPosition + delta));
                }
                // Returns this controller's change in position, not the handler's value, so the
                // caller sees only the movement that took place.
                return controller.currentPosition() - before;
            }
        }
    }
}
