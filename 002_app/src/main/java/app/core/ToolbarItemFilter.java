package app.core;

import kotlin.jvm.functions.Function1;

/**
 * The toolbar model's entry filter: it keeps every entry (kind 29 of the R8-merged
 * FrameTypeInitializer, whose unknown kinds return TRUE; written beside it).
 */
public final class ToolbarItemFilter implements Function1 {
    @Override
    public final Object invoke(Object item) {
        return Boolean.TRUE;
    }
}
