/*
 * Animation strategy that passes apply and equivalence checks to a wrapped strategy while
 * reporting its own fixed start and end values.
 */
package app.core;

public final class DelegatingStrategy implements AnimationStrategy {
    public final AnimationStrategy delegate;
    public final Object end;
    public final Object start;

    /**
     * obj becomes start and obj2 becomes end, even though the fields are declared with end first.
     */
    public DelegatingStrategy(AnimationStrategy animationStrategy, Object obj, Object obj2) {
        this.delegate = animationStrategy;
        this.start = obj;
        this.end = obj2;
    }

    @Override
    public final TransitionConfig apply(TransitionConfig transitionConfig, AnimationCurve animationCurve) {
        return this.delegate.apply(transitionConfig, animationCurve);
    }

    @Override
    public final boolean areEquivalent(Object obj, Object obj2) {
        return this.delegate.areEquivalent(obj, obj2);
    }

    @Override
    public final Object getEnd() {
        return this.end;
    }

    @Override
    public final Object getStart() {
        return this.start;
    }
}
