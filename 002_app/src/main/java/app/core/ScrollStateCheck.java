/*
 * Zero-argument check over a ScrollStateHolder: mode 0 reports whether anything is still pending,
 * and other modes defer to holder.evaluate().
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ScrollStateCheck implements Function0 {
    public final byte mode;
    public final ScrollStateHolder holder;

    public ScrollStateCheck(ScrollStateHolder scrollStateHolder, byte b) {
        this.mode = b;
        this.holder = scrollStateHolder;
    }

    @Override
    public final Object invoke() {
        ScrollStateHolder holder = this.holder;
        switch (this.mode) {
            case 0:
                // True if the current value differs from the source's latest value, if a stamp
                // other than Long.MIN_VALUE is pending, or if inProgress holds true.
                return !Checks.areEqual(holder.currentValue.getValue(), holder.source.latestValue())
                        || holder.pendingStamp.getLongValue() != Long.MIN_VALUE
                        || (Boolean) holder.inProgress.getValue();
            default:
                return holder.evaluate();
        }
    }
}
