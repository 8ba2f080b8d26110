/*
 * When invoked with a Composer, re-runs ComposeScreenB.showContent with the start time, style
 * config and content captured at construction. The boxed second argument is unboxed but its value
 * is not used. The stored flags, with bit 0 forced on and passed through updateChangedFlags,
 * become the changed mask.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda10 implements BinaryFunction {
    public final int flags;
    public final StyleConfig config;
    public final BinaryFunction content;
    public final long startTime;

    public ContentLambda10(long startTime, StyleConfig config, BinaryFunction content, int flags) {
        this.startTime = startTime;
        this.config = config;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeScreenB.showContent(this.startTime, this.config, this.content, composer, changed);
        return SentinelMarker.INSTANCE;
    }
}
