/*
 * Continuation object for ContactInfoViewModel.updateState, with fields where updateState can keep
 * three Contact values, an object, an index and a flag between steps. invokeSuspend stores the
 * resumed result, sets the high bit of label, and calls updateState again with this object.
 */
package app.core;

public final class SuspendStateContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Contact firstContact;
    public Contact secondContact;
    public Contact thirdContact;
    public Object savedValue;
    public int savedIndex;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ContactInfoViewModel this$0;

    public SuspendStateContinuation2(ContactInfoViewModel contactInfoViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.this$0 = contactInfoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.updateState(this);
    }
}
