package app.core;

/**
 * Stores the arguments of showSurfaceContainer and replays the call with them when invoked.
 */
public final class ComposableInvokerTwo implements TwoArgComposable {
    public final Modifier4 modifier;
    public final long width;
    public final long height;
    public final ThreeArgComposable start;
    public final TwoArgComposable end;
    public final ComposableLambda2 alignment;
    public final int flags;

    public ComposableInvokerTwo(Modifier4 modifier, long width, long height, ThreeArgComposable start, TwoArgComposable end, ComposableLambda2 alignment, int flags) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.start = start;
        this.end = end;
        this.alignment = alignment;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object composer) {
        Composer composer2 = (Composer) obj;
        ((Integer) composer).getClass();
        // Bit 1 forces the call to run again. The other stored flag bits pass through
        // updateChangedFlags.
        int updatedFlags = ComposeUtilsKt.updateChangedFlags(this.flags | 1);
        TextUnits.showSurfaceContainer(this.modifier, this.width, this.height, this.start, this.end, this.alignment, composer2, updatedFlags);
        return SentinelMarker.INSTANCE;
    }
}
