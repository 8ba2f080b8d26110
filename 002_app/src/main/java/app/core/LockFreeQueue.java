/*
 * Lock-free queue built from a chain of QueueSegment objects, with the segment in use held in a
 * volatile field that is read and swapped through Unsafe at a precomputed offset. addTask, close
 * and removeFirst each work on the current segment. When that segment signals it cannot serve the
 * call, they move the shared pointer to its next segment and retry, and several threads may
 * advance it at once.
 */
package app.core;

import sun.misc.Unsafe;
import unnamed.UnsafeAccess;

public class LockFreeQueue {
    /**
     * Offset of _cur$volatile, resolved once at class load so each Unsafe access avoids
     * reflection.
     */
    public static final long CUR_OFFSET;
    // Looked up by name for its Unsafe field offset
    private volatile Object _cur$volatile = new QueueSegment(8, false);

    static {
        try {
            CUR_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final boolean addTask(Runnable runnable) {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = CUR_OFFSET;
            QueueSegment current = (QueueSegment) unsafe.getObjectVolatile(this, offset);
            int result = current.add(runnable);
            // Result 0 means stored and 2 makes addTask return false. Result 1 advances to the
            // next segment, and any other code retries on the same segment.
            if (result == 0) {
                return true;
            }
            if (result != 1) {
                if (result != 2) {
                    continue;
                }
                return false;
            }
            QueueSegment next = current.next();
            Unsafe unsafe2;
            // The swap is retried only while the pointer still holds current; if another thread
            // has already moved it, the outer loop re-reads it.
            do {
                unsafe2 = UnsafeAccess.UNSAFE;
            } while (!unsafe2.compareAndSwapObject(this, CUR_OFFSET, current, next)
                    && unsafe2.getObjectVolatile(this, offset) == current);
        }
    }

    public final void close() {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = CUR_OFFSET;
            QueueSegment current = (QueueSegment) unsafe.getObjectVolatile(this, offset);
            if (current.close()) {
                return;
            }
            QueueSegment next = current.next();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, current, next)
                    && UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == current) {
            }
        }
    }

    /**
     * For example, if bits 30 to 59 hold 5 and the low 30 bits hold 2, the result is 3. After
     * wraparound, 1 and 0x3fffffff give 1 minus 1073741823, which masks to 2.
     */
    public final int isEmpty() {
        QueueSegment current = (QueueSegment) UnsafeAccess.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
        current.getClass();
        long state = UnsafeAccess.UNSAFE.getLongVolatile(current, QueueSegment.STATE_OFFSET);
        // Difference of the two 30-bit indices packed into the state word
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final Object removeFirst() {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = CUR_OFFSET;
            QueueSegment current = (QueueSegment) unsafe.getObjectVolatile(this, offset);
            Object element = current.removeFirst();
            // FROZEN is the only value not handed back; it sends the loop on to the next segment.
            if (element != QueueSegment.FROZEN) {
                return element;
            }
            QueueSegment next = current.next();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, current, next)
                    && UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == current) {
            }
        }
    }

    /**
     * The cast to an unchecked type variable lets a checked Throwable be thrown undeclared; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
