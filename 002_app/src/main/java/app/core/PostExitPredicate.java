/*
 * Singleton two-argument predicate that returns true only when both states are the same
 * PostExitState and that state is PostExit.
 */
package app.core;

public final class PostExitPredicate extends FunctionBase implements kotlin.jvm.functions.Function2 {
    public static final PostExitPredicate INSTANCE = new PostExitPredicate(2);

    @Override
    public final Object invoke(Object state, Object nextState) {
        PostExitState preExitState = (PostExitState) state;
        PostExitState currentExitState = (PostExitState) nextState;
        return (preExitState == currentExitState && currentExitState == PostExitState.PostExit);
    }

    public PostExitPredicate(int nrOfParameters) {
        super(nrOfParameters);
    }
}
