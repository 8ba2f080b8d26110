package app.core;

/**
 * Re-invokes EulaDpaItem with the captured arguments on each composer call.
 */
public final class ComposableToggleCall implements TwoArgFunction {
    public final boolean $enabled;
    public final boolean $illegalComponent;
    public final EulaDpaState $modifier;
    public final Modifier4 $selected;
    public final int $changed;

    public ComposableToggleCall(boolean enabled, boolean illegalComponent, EulaDpaState eulaDpaState, Modifier4 modifier, int changed) {
        this.$enabled = enabled;
        this.$illegalComponent = illegalComponent;
        this.$modifier = eulaDpaState;
        this.$selected = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) changed).getClass();
        // The stored changed flags get bit 1 set before being passed on.
        UiUtils3.EulaDpaItem(this.$enabled, this.$illegalComponent, this.$modifier, this.$selected, composer, ComposeUtilsKt.interleaveBits(this.$changed | 1));
        return SentinelMarker.INSTANCE;
    }
}
