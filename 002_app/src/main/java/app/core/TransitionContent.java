package app.core;

import app.core.do0;
import app.core.l13;
import app.core.lq3;
import app.core.xz2;

/**
 * Invoked with a composer and its changed bits. Always returns SentinelMarker.INSTANCE.
 */
public final class TransitionContent implements xz2 {
    public final xz2 content;
    public final ComposableLambda2 transitionSpec;
    public final xz2 placeholder;
    public final long delayMillis;
    public final long durationMillis;

    public TransitionContent(xz2 content, ComposableLambda2 transitionSpec, xz2 placeholder, long delayMillis, long durationMillis) {
        this.content = content;
        this.transitionSpec = transitionSpec;
        this.placeholder = placeholder;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l13 composer = (l13) obj;
        int changed = (Integer) obj2;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            // Both directions are read before the provides call, so they come from the enclosing
            // scope. The provided one is passed down through ContentRenderer2.local; the content
            // one goes to TransitionBody.
            TextDirection3 textDirection3 = LocalValueReader.read(ComposeUtils5.providedDirectionLocal, composer);
            TextDirection3 textDirection32 = LocalValueReader.read(ComposeUtils5.contentDirectionLocal, composer);
            do0.i(ContentRenderer2.local.provides(textDirection3), lq3.G(969655473, new TransitionBody(this.content, this.transitionSpec, this.placeholder, textDirection32, this.delayMillis, this.durationMillis), composer), composer, 56);
        } else {
            composer.Q();
        }
        return SentinelMarker.INSTANCE;
    }
}
