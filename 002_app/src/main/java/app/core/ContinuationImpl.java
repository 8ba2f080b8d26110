/*
 * A suspend-call frame for ByocKeyChainHelper.load that holds the progress label and the last
 * result; invokeSuspend resumes by calling load again with this same frame.
 */
package app.core;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public String tag;
    public final ByocKeyChainHelper helper;

    public ContinuationImpl(ByocKeyChainHelper helper, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.helper.load(null, this);
    }
}
