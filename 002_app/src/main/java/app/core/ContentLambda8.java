/*
 * Composable wrapper that forwards five stored content lambdas to ContentRenderer.render, and the
 * kind byte set by each constructor picks how it is called. Kind 0 honours Compose skipping, while
 * kind 1 always renders and derives its changed flags through updateChangedFlags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentLambda8 implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 by the constructor that takes only ComposableLambda arguments and to 1 by the
     * Function2 one; no other value is set.
     */
    public final byte kind;
    public final kotlin.jvm.functions.Function2 mContent;
    public final kotlin.jvm.functions.Function2 getNavigationState;
    public final ComposableLambda mCurrentFocus;
    public final kotlin.jvm.functions.Function2 mHost;
    public final kotlin.jvm.functions.Function2 mBounds;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The content is skipped only when the low two bits of the changed argument equal
                // 2 and the composer allows skipping.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    ContentRenderer.render(this.mContent, this.getNavigationState, this.mCurrentFocus, this.mHost, this.mBounds, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContentRenderer.render(this.mContent, this.getNavigationState, this.mCurrentFocus, this.mHost, this.mBounds, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                return SentinelMarker.INSTANCE;
        }
    }

    public ContentLambda8(ComposableLambda composableLambda2, ComposableLambda composableLambda22, ComposableLambda composableLambda23, ComposableLambda composableLambda24, ComposableLambda composableLambda25) {
        this.kind = 0;
        this.mContent = composableLambda2;
        this.getNavigationState = composableLambda22;
        this.mCurrentFocus = composableLambda23;
        this.mHost = composableLambda24;
        this.mBounds = composableLambda25;
    }

    /**
     * mCurrentFocus must still be a ComposableLambda here, while the other four may be any
     * two-argument functions.
     */
    public ContentLambda8(kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function2 function22, ComposableLambda composableLambda2, kotlin.jvm.functions.Function2 function23, kotlin.jvm.functions.Function2 function24, int i) {
        this.kind = 1;
        this.mContent = function2;
        this.getNavigationState = function22;
        this.mCurrentFocus = composableLambda2;
        this.mHost = function23;
        this.mBounds = function24;
    }
}
