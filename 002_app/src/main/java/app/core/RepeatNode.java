/*
 * LuminanceSource whose writeRow calls reset on the list modifier once for each unit of the count
 * read at index 0 of the dispatch params; a count of zero or less does nothing.
 */
package app.core;

public final class RepeatNode extends LuminanceSource {
    public static final RepeatNode DEFAULT = new RepeatNode(1, 0, 2);

    @Override // app.core.LuminanceSource
    public final void writeRow(DispatchParams dispatchParams, ListModifier listModifier, DispatchHint dispatchHint, DispatchContext dispatchContext, DispatchTrace dispatchTrace) {
        int count = dispatchParams.getCount(0);
        for (int i = 0; i < count; i++) {
            listModifier.reset();
        }
    }

    public RepeatNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
