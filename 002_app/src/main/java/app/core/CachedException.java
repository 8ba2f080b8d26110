/*
 * Supplies a shared exception whose stack trace is replaced at class load, but returns a fresh
 * instance on each call while TestAwareException.IN_TEST_RUN is set.
 */
package app.core;

public final class CachedException extends TestAwareException {

    public static final CachedException PREALLOCATED = new CachedException();

    static {
        PREALLOCATED.setStackTrace(TestAwareException.EMPTY_STACK_TRACE);
    }

    public static CachedException getInstance() {
        if (TestAwareException.IN_TEST_RUN) {
            return new CachedException();
        }
        return PREALLOCATED;
    }
}
