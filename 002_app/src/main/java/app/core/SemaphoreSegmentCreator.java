/*
 * Holds, in CREATE_SEGMENT, a two-argument function that turns a numeric id and a previous
 * SemaphoreSegmentNode into a new node built with a third argument of 0.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentCreator extends s03 implements Function2 {
    public static final SemaphoreSegmentCreator CREATE_SEGMENT = new SemaphoreSegmentCreator(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 may be any Number. A null p0 throws NullPointerException, and a p1 that is not a
        // SemaphoreSegmentNode raises ClassCastException.
        long id = ((Number) p0).longValue();
        SemaphoreSegmentNode prev = (SemaphoreSegmentNode) p1;
        int two = SemaphoreConstants.maxSpinCycles;
        return new SemaphoreSegmentNode(id, prev, 0);
    }

    public SemaphoreSegmentCreator(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }
}
