/*
 * Shared change step, built with 0, 1 and 1, whose row write copies argument 0 of the dispatch
 * parameters into the hint.
 */
package app.core;

public final class SingleOutputStep extends ChangeOperation {
    public static final SingleOutputStep INSTANCE = new SingleOutputStep(0, 1, 1);

    @Override
    public final void writeRow(DispatchParams dispatchParams, ListModifier listModifier, DispatchHint dispatchHint, DispatchContext dispatchContext, DispatchTrace dispatchTrace) {
        // Only argument 0 is read; the list modifier, context and trace are left untouched.
        dispatchHint.setValue(dispatchParams.getArgument(0));
    }

    public SingleOutputStep(int first, int second, int third) {
        super(first, second, third);
    }
}
