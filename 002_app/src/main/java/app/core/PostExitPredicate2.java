/*
 * Two-argument predicate that is true only when the current and target states are both PostExit
 * and the transition state's targetIgnoringSignOff flag is false.
 */
package app.core;

public final class PostExitPredicate2 extends ArityLambda implements kotlin.jvm.functions.Function2 {
    public final TransitionStateHolder transitionState;

    public PostExitPredicate2(TransitionStateHolder transitionState) {
        super(2);
        this.transitionState = transitionState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        PostExitState current = (PostExitState) first;
        PostExitState target = (PostExitState) second;
        PostExitState postExit = PostExitState.PostExit;
        return current == postExit && target == postExit && !transitionState.state.targetIgnoringSignOff;
    }
}
