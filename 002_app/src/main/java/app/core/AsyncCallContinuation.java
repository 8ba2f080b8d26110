/*
 * Carries the suspended state of ListItemHolder.load and re-enters that method with itself
 * whenever the coroutine resumes.
 */
package app.core;

public final class AsyncCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object tempValue;
    public Object result;
    public int label;
    public final ListItemHolder holder;

    public AsyncCallContinuation(ListItemHolder listItemHolder, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        holder = listItemHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so load can tell it apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.holder.load(this);
    }
}
