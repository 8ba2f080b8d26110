/*
 * Adapts a stored state, content callback and flag word into a two-argument composable callback,
 * and each call forwards them to DefaultTheme.render with the composer it receives.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;


/**
 * Two-argument function that renders content with state through DefaultTheme and always returns
 * Unit.INSTANCE.
 */
public final class ContentLambda extends AbstractArityFunction implements Function2 {
    public final Function0 content;
    public final ContentState state;
    public final int flags;

    public ContentLambda(ContentState state, Function0 content, int flags) {
        super(2);
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Render gets the construction-time flags with bit 0 set (4 becomes 5), then passed
        // through updateChangedFlags, rather than anything from the caller's changed argument.
        int repeat = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        DefaultTheme.render(state, content, (Composer) composer, repeat);
        return Unit.INSTANCE;
    }
}
