/*
 * Resumption object for AsyncImageStateMapper.mapResult: invokeSuspend stores the resumed value in
 * result, sets the top bit of resumeFlags without clearing the others, and calls mapResult again
 * with null arguments and this object.
 */
package app.core;

public final class CoroutineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AsyncImageStateMapper owner;
    public Object result;
    public int resumeFlags;
    public ContinuationState flowState;

    public CoroutineContinuation(AsyncImageStateMapper mapper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resumeFlags |= 0x80000000;
        return owner.mapResult(null, null, this);
    }
}
