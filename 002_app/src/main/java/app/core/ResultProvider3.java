package app.core;

public final class ResultProvider3 extends ModifierNode implements ValueSource
{
    public DispatchLambda3 responseHolder;

    @Override
    public final Object getResult() {
        // Always returns the shared empty result; responseHolder plays no part here.
        return EmptyResult.INSTANCE;
    }
}
