/*
 * Continuation state that ContainerHolder.run resumes with; label and result persist across
 * suspensions.
 */
package app.core;

public final class SuspendedCallState extends sf1 {
    public StatefulController context;
    public int label;
    public final ContainerHolder owner;
    public Object result;

    public SuspendedCallState(ContainerHolder containerHolder, sf1 continuation) {
        super(continuation);
        this.owner = containerHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption, so run can tell it from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
