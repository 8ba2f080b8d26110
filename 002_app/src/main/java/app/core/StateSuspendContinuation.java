/*
 * Holds the suspended state of host.run across suspension and re-enters run on the host fixed at
 * construction, setting the resumption bit first.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class StateSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoroutineScope2 owner;
    public String key;
    public Function1 transform;
    public StateCache cache;
    public Object result;
    public int label;
    public final CoroutineScope2 host;

    public StateSuspendContinuation(CoroutineScope2 coroutineScope2, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.host = coroutineScope2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null arguments are passed because, once the resumption bit is set, run takes its inputs
        // from this continuation.
        return this.host.run(null, null, this);
    }
}
