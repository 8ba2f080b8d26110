/*
 * Restart lambda that re-invokes Helpers.keyedContent with the state, key, callback and content
 * captured at construction.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;


public final class ContentLambda2 implements Function2 {
    public final int dirty;
    public final ContentCallback callback;
    public final ComposableLambda content;
    public final int key;
    public final Object state;

    public ContentLambda2(Object obj, int i, ContentCallback callback, ComposableLambda content, int i2) {
        this.state = obj;
        this.key = i;
        this.callback = callback;
        this.content = content;
        this.dirty = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj2.getClass();
        // The low 1 bit is OR-ed into the stored dirty flags before updateChangedFlags, so the
        // repeated call recomposes instead of skipping. The second argument is only null-checked.
        Helpers.keyedContent(this.state, this.key, this.callback, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1));
        return SentinelMarker.INSTANCE;
    }
}
