/*
 * A slot operation that returns a DispatchHint to its starting state: it refuses while inserts are
 * pending, then calls reset and zeroes cursor, head, tail and flags.
 */
package app.core;

public final class ResetOperation extends SlotOperation {
    public ResetOperation(int contentRight, int contentTop, int contentEnd) {
        super(contentRight, contentTop, contentEnd);
    }

    @Override
    public final void execute(DispatchParams params, ListModifier input, DispatchHint buf, DispatchContext row, DispatchTrace col) {
        if (buf.pendingCount != 0) {
            Diagnostics.runtimeError("Cannot reset when inserting");
        }
        buf.reset();
        buf.cursor = 0;
        // limit is recomputed from the current count() instead of being zeroed.
        buf.limit = buf.count() - buf.baseLimit;
        buf.head = 0;
        buf.tail = 0;
        buf.flags = 0;
    }

    public static final ResetOperation RESET_INSTANCE = new ResetOperation(0, 0, 3);
}
