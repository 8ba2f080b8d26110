package app.core;

/**
 * Kind 0 comes from the five-argument constructor and kind 1 from the six-argument one. Both
 * render the same five slots through ContentRenderer.
 */
public final class ContentLambda8 implements TwoArgFunction {
    public final byte kind;
    public final TwoArgFunction mContent;
    public final TwoArgFunction getNavigationState;
    public final ComposableLambda2 mCurrentFocus;
    public final TwoArgFunction mHost;
    public final TwoArgFunction mBounds;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SlotComposer composer = (SlotComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Kind 0 honours the changed mask, so it can skip work. Bit 0 and the low two bits
                // decide whether to render or jump to the group end. A mask of 2 makes the second
                // argument false.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ContentRenderer.render(this.mContent, this.getNavigationState, this.mCurrentFocus, this.mHost, this.mBounds, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            default:
                SlotComposer composer2 = (SlotComposer) obj;
                ((Integer) obj2).intValue();
                // Kind 1 always renders and ignores the incoming mask. It passes a fixed 385
                // through interleaveBits rather than the literal 384 used by kind 0.
                ContentRenderer.render(this.mContent, this.getNavigationState, this.mCurrentFocus, this.mHost, this.mBounds, composer2, ComposeUtilsKt.interleaveBits(385));
                return SentinelMarker.INSTANCE;
        }
    }

    public ContentLambda8(ComposableLambda2 composableLambda2, ComposableLambda2 composableLambda22, ComposableLambda2 composableLambda23, ComposableLambda2 composableLambda24, ComposableLambda2 composableLambda25) {
        this.kind = 0;
        this.mContent = composableLambda2;
        this.getNavigationState = composableLambda22;
        this.mCurrentFocus = composableLambda23;
        this.mHost = composableLambda24;
        this.mBounds = composableLambda25;
    }

    public ContentLambda8(TwoArgFunction function2, TwoArgFunction function22, ComposableLambda2 composableLambda2, TwoArgFunction function23, TwoArgFunction function24, int i) {
        this.kind = 1;
        this.mContent = function2;
        this.getNavigationState = function22;
        this.mCurrentFocus = composableLambda2;
        this.mHost = function23;
        this.mBounds = function24;
    }
}
