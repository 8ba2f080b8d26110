/*
 * Function0 that answers one question about the list state in a SessionContext, chosen by kind.
 * The question is whether the end is near, whether the list rests at the very top, the total item
 * count, or the visible count.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ScrollStateProbe implements Function0 {
    public final byte kind;
    public final SessionContext sessionContext;

    public ScrollStateProbe(SessionContext sessionContext, byte b) {
        this.kind = b;
        this.sessionContext = sessionContext;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = false;
        SessionContext sessionContext = this.sessionContext;
        switch (this.kind) {
            case 0:
                SnapshotState snapshot = sessionContext.getSnapshot();
                int i = snapshot.count;
                Entry entry = (Entry) kotlin.collections.CollectionsKt.lastOrNull(snapshot.entries);
                int i2 = 0;
                if (entry != null) {
                    i2 = entry.index;
                }
                // True once the last entry is within five of the end
                if (i > 0) {
                    // Example: a count of 20 lowers the threshold to 15, so a last index of 15
                    // gives true and 14 gives false; a count of 0 always gives false.
                    i -= 5;
                    if (i2 >= i) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 1:
                // At the top means first index 0, first offset 0 and no scroll in progress, so a
                // scroll passing through the top still reports false.
                if (sessionContext.getFirstIndex() == 0 && sessionContext.getFirstOffset() == 0 && !sessionContext.scrollState.isScrollInProgress()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                return Integer.valueOf(sessionContext.getSnapshot().count);
            default:
                return Integer.valueOf(((SnapshotState) sessionContext.snapshotState.getValue()).visibleCount);
        }
    }
}
