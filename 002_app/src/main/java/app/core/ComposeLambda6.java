/*
 * Captures the arguments of one ComposeWrapper.renderContent call so the call can be repeated
 * later. invoke receives a composer and a changed value, casts the composer to CompositionHost,
 * and replays renderContent with the captured values and adjusted flags. It then returns
 * SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposeLambda6 implements BinaryFunction {
    public final Composer context;
    public final ComposableLambda spec;
    public final FlowController style;
    public final Modifier modifier;
    public final boolean enabled;
    public final BinaryFunction content;
    public final int flags;
    public final short slot;

    public ComposeLambda6(
            Composer context,
            ComposableLambda spec,
            FlowController style,
            Modifier modifier,
            boolean enabled,
            BinaryFunction content,
            int flags,
            int slot) {
        this.context = context;
        this.spec = spec;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        // Narrowed to short, so a slot outside the short range wraps: 70000 is stored as 4464.
        this.slot = (short) slot;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CompositionHost host = (CompositionHost) composer;
        ((Integer) changed).intValue();
        // The incoming changed value is ignored. The flags come from the capture with their lowest
        // bit set and pass through updateChangedFlags before they reach renderContent.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeWrapper.renderContent(
                this.context,
                this.spec,
                this.style,
                this.modifier,
                this.enabled,
                this.content,
                host,
                updatedFlags,
                this.slot);
        return SentinelMarker.INSTANCE;
    }
}
