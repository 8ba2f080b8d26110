/*
 * Collector that fails on its first emitted value by rethrowing the stored throwable unchanged,
 * checked or not; no value is ever collected.
 */
package app.core;

public final class ThrowingFlowCollector implements ValueMapper3 {
    public final Throwable throwable;

    public ThrowingFlowCollector(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // The RuntimeException type argument only satisfies the compiler; the throwable keeps its
        // real type when thrown.
        throw ThrowingFlowCollector.<RuntimeException>sneakyThrow(this.throwable);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
