/*
 * Holds every argument of one ComposableCallSite.Content call and replays that call each time the
 * Compose runtime invokes it with a Composer, so the content can be drawn again with the same
 * style, title, modifier, width, shape, colours and inner lambda.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;


public final class ComposableContentWrapper
implements Function2 {
    public final ContentStyle style;
    public final String title;
    public final Modifier icon;
    public final float width;
    public final BorderShape shape;
    public final long color;
    public final long contentColor;
    public final ComposableLambda border;
    public final int flags;

    public ComposableContentWrapper(ContentStyle contentStyle, String string, Modifier modifier2, float f, BorderShape borderShape, long l, long l2, ComposableLambda composableLambda2, int n) {
        this.style = contentStyle;
        this.title = string;
        this.icon = modifier2;
        this.width = f;
        this.shape = borderShape;
        this.color = l;
        this.contentColor = l2;
        this.border = composableLambda2;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        ContentStyle contentStyle = this.style;
        String string = this.title;
        Modifier modifier2 = this.icon;
        float f = this.width;
        BorderShape borderShape = this.shape;
        long l = this.color;
        long l2 = this.contentColor;
        ComposableLambda composableLambda2 = this.border;
        // The incoming changed-int is ignored; the captured flags get their lowest bit set and
        // pass through updateChangedFlags, so the replayed call works from the original call
        // site's flags rather than the new caller's.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposableCallSite.Content(contentStyle, string, modifier2, f, borderShape, l, l2, composableLambda2, composer, n);
        return SentinelMarker.INSTANCE;
    }
}
