/*
 * Row writer that switches the dispatch context to the saved values of the recompose scope given
 * as the first parameter. When context.scopeMap holds an entry for that scope, the current value
 * list is pushed onto context.savedStack, which is created on first use, and is replaced by the
 * entry's values. Otherwise nothing changes.
 */
package app.core;

import androidx.compose.runtime.RecomposeScope;

import java.util.ArrayList;

public final class SpanFieldTracker extends LuminanceSource {
    public static final SpanFieldTracker DEFAULT;

    static {
        DEFAULT = new SpanFieldTracker(0, 1, 1);
    }

    public SpanFieldTracker(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void writeRow(
            DispatchParams params, ListModifier modifier, DispatchHint hint, DispatchContext context, DispatchTrace trace) {
        RecomposeScope scope = (RecomposeScope) params.get(0);
        ObjectMap scopeMap = (ObjectMap) context.scopeMap;
        ScopedValues payload;
        if (scopeMap != null) {
            payload = (ScopedValues) scopeMap.get(scope);
        } else {
            payload = null;
        }

        if (payload != null) {
            ArrayList savedStack = (ArrayList) context.savedStack;
            if (savedStack == null) {
                savedStack = new ArrayList<>();
                context.savedStack = savedStack;
            }
            savedStack.add((ObjectArrayList2) context.current);

            context.current = payload.values;
        }
    }
}
