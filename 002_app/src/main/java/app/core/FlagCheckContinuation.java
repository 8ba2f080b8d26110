/*
 * Suspend function of four booleans that returns true when at least one of them is true. The
 * five-argument entry point, execute, copies the four flags and the continuation into a fresh
 * instance and runs that instance's body at once. Each call therefore works on its own flag state,
 * not on the receiver's fields. Kind 0 and all other kinds compute the same OR.
 */
package app.core;

public final class FlagCheckContinuation extends SuspendLambdaBase implements FiveArgFunction {
    /**
     * Chooses the branch in both methods; any value other than 0 takes the default branch.
     */
    public final byte kind;
    public boolean firstFlag;
    public boolean fourthFlag;
    public boolean secondFlag;
    public boolean thirdFlag;

    public FlagCheckContinuation(int arity, kotlin.coroutines.Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                // The flags are read into locals first; the resume value is then passed to
                // throwIfFailed before any result is produced.
                boolean z2 = this.firstFlag;
                boolean z3 = this.secondFlag;
                boolean z4 = this.thirdFlag;
                boolean z5 = this.fourthFlag;
                SharedUtils.throwIfFailed(obj);
                // Example: flags false, false, true, false give true; all four false give false.
                if (!z2 && !z3 && !z4 && !z5) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                boolean z6 = this.firstFlag;
                boolean z7 = this.secondFlag;
                boolean z8 = this.thirdFlag;
                boolean z9 = this.fourthFlag;
                SharedUtils.throwIfFailed(obj);
                if (!z6 && !z7 && !z8 && !z9) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }

    @Override
    public final Object execute(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        boolean booleanValue3 = ((Boolean) obj3).booleanValue();
        boolean booleanValue4 = ((Boolean) obj4).booleanValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj5;
        switch (this.kind) {
            case 0:
                // Arity 5 matches the four flags plus the continuation; the new instance keeps
                // kind 0 like the receiver.
                FlagCheckContinuation flagCheckContinuation = new FlagCheckContinuation(5, continuation, (byte) 0);
                flagCheckContinuation.firstFlag = booleanValue;
                flagCheckContinuation.secondFlag = booleanValue2;
                flagCheckContinuation.thirdFlag = booleanValue3;
                flagCheckContinuation.fourthFlag = booleanValue4;
                // The body is entered directly, with SentinelMarker.INSTANCE as its resume value.
                return flagCheckContinuation.invokeSuspend(SentinelMarker.INSTANCE);
            default:
                // Every non-zero receiver kind produces a kind-1 instance.
                FlagCheckContinuation flagCheckContinuation2 = new FlagCheckContinuation(5, continuation, (byte) 1);
                flagCheckContinuation2.firstFlag = booleanValue;
                flagCheckContinuation2.secondFlag = booleanValue2;
                flagCheckContinuation2.thirdFlag = booleanValue3;
                flagCheckContinuation2.fourthFlag = booleanValue4;
                return flagCheckContinuation2.invokeSuspend(SentinelMarker.INSTANCE);
        }
    }
}
