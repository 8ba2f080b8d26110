/*
 * Composable body that takes a Composer and change flags and renders a transition, passing its
 * stored content, transitionSpec, placeholder, delay and duration to a TransitionBody. It reads
 * two composition local values. The first is provided through ContentRenderer2.local around the
 * body, and the second is handed to TransitionBody directly. Both the rendering and skipping paths
 * return SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import app.core.do0;

public final class TransitionContent implements Function2 {
    public final Function2 content;
    public final ComposableLambda transitionSpec;
    public final Function2 placeholder;
    public final long delayMillis;
    public final long durationMillis;

    public TransitionContent(Function2 content, ComposableLambda transitionSpec, Function2 placeholder, long delayMillis, long durationMillis) {
        this.content = content;
        this.transitionSpec = transitionSpec;
        this.placeholder = placeholder;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Rendering is skipped only when the low two bits of changed equal 2 and the composer
        // reports it may skip. Example: changed 2 while skipping jumps to the group end, while
        // changed 0 always renders.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            androidx.compose.ui.text.TextStyle textDirection3 = LocalValueReader.read(ComposeUtils5.providedDirectionLocal, composer);
            androidx.compose.ui.text.TextStyle textDirection32 = LocalValueReader.read(ComposeUtils5.contentDirectionLocal, composer);
            do0.i(ContentRenderer2.local.provides(textDirection3), ComposableLambdaKt.composableLambda(composer, 969655473, true, new TransitionBody(this.content, this.transitionSpec, this.placeholder, textDirection32, this.delayMillis, this.durationMillis)), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return SentinelMarker.INSTANCE;
    }
}
