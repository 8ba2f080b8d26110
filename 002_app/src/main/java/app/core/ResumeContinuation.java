/*
 * Coroutine continuation frame that re-enters the holder's load call when resumed, passing itself
 * as the continuation.
 */
package app.core;

public final class ResumeContinuation extends ContinuationFrame {
    public final SessionHolder holder;
    public Object result;
    public int label;

    public ResumeContinuation(SessionHolder sessionHolder, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.holder = sessionHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering load, the usual coroutine state-machine
        // mark for a resumed frame.
        this.label |= Integer.MIN_VALUE;
        Object c2 = this.holder.load(0, this);
        // The suspension marker passes through unchanged; any other outcome is wrapped in a
        // ResultBox.
        return c2 == SuspendMarker.COROUTINE_SUSPENDED ? c2 : new ResultBox(c2);
    }
}
