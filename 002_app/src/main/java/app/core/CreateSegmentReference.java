/*
 * Provides one shared two-argument function object that makes semaphore segments. invoke unboxes
 * its first argument to a long id, casts the second to the previous SemaphoreSegmentNode, and
 * returns a new node built from both. Arguments of other types fail with ClassCastException.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentReference extends s03 implements Function2 {
    /**
     * The constructor arguments record arity 2, the owning class, the name and the JVM signature.
     */
    public static final CreateSegmentReference INSTANCE = new CreateSegmentReference(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        SemaphoreSegmentNode semaphoreSegmentNode = (SemaphoreSegmentNode) obj2;
        int i = SemaphoreConstants.maxSpinCycles;
        return new SemaphoreSegmentNode(longValue, semaphoreSegmentNode, 0);
    }

    public CreateSegmentReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
