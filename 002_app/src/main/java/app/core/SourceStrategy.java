/*
 * Animation strategy whose start and end come from the strategy its source currently holds, read
 * again on every call.
 */
package app.core;

public final class SourceStrategy implements AnimationStrategy {
    public final ObjectTable buffer;
    public final StrategyHolder source;
    public final kotlinx.coroutines.flow.MutableStateFlow state;

    public SourceStrategy(StrategyHolder strategyHolder) {
        this.source = strategyHolder;
        this.state = CommonUtils.createMutableState(new PackedSize(0L));
        long[] emptyGroup = MapDefaults.emptyGroup;
        this.buffer = new ObjectTable();
    }

    @Override
    public final TransitionConfig apply(TransitionConfig transitionConfig, AnimationCurve animationCurve) {
        // Mutates the config passed in, setting its interpolator to the curve, and returns that
        // same object.
        transitionConfig.interpolator = animationCurve;
        return transitionConfig;
    }

    @Override
    public final Object getEnd() {
        return this.source.current().getEnd();
    }

    @Override
    public final Object getStart() {
        return this.source.current().getStart();
    }
}
