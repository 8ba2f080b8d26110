package app.core;

public final class ScreenContentLambda2 implements TwoArgCallback {
    public final Modifier2 modifier;
    public final long timeout;
    public final float spacing;
    public final byte changed;

    public ScreenContentLambda2(Modifier2 modifier, float f, long j, int i) {
        this.modifier = modifier;
        this.spacing = f;
        this.timeout = j;
        this.changed = (byte) i;
    }

    @Override // app.core.TwoArgCallback
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        SharedUtils.FooterContainer(this.modifier, this.spacing, this.timeout, composer, ComposeUtilsKt.interleaveBits(this.changed | 1));
        return SentinelMarker.INSTANCE;
    }
}
