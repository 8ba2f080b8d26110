package app.core;

import kotlin.jvm.functions.Function0;

import app.core.dg8;
import app.core.l13;
import app.core.xz2;

/**
 * Two-argument function that renders content with state through DefaultTheme and always returns
 * dg8.a.
 */
public final class ContentLambda extends AbstractArityFunction implements xz2 {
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
        // The lowest bit of flags is forced on before interleaving.
        int repeat = ComposeUtilsKt.interleaveBits(flags | 1);
        DefaultTheme.render(state, content, (l13) composer, repeat);
        return dg8.a;
    }
}
