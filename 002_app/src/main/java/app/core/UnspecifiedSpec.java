/*
 * Placeholder spec singleton that must not be used: both methods end by throwing.
 */
package app.core;

public final class UnspecifiedSpec implements ResultProvider {
    public static final UnspecifiedSpec INSTANCE = new UnspecifiedSpec();

    @Override
    public final ResolvedSpec resolve(FunctionPair functionPair) {
        // measure throws first, so the throw below is not reached.
        measure(functionPair);
        throw null;
    }

    @Override
    public final FrameResolver measure(FunctionPair functionPair) {
        throw new IllegalStateException("UnspecifiedSpec should never be used as a spec");
    }
}
