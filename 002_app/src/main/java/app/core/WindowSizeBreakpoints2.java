/*
 * Builds a static set of five WidthBreakpoint values, 0, 600, 840, 1200 and 1600, stored in
 * BREAKPOINTS. A three-value set is also built first.
 */
package app.core;

import java.util.Set;

public abstract class WindowSizeBreakpoints2 {
    public static final Set BREAKPOINTS;

    static {
        WidthBreakpoint[] values = new WidthBreakpoint[]{new WidthBreakpoint(0.0f), new WidthBreakpoint(600.0f), new WidthBreakpoint(840.0f)};
        CollectionHelpers.setOf(values);
        WidthBreakpoint[] values2 = new WidthBreakpoint[]{new WidthBreakpoint(0.0f), new WidthBreakpoint(600.0f), new WidthBreakpoint(840.0f), new WidthBreakpoint(1200.0f), new WidthBreakpoint(1600.0f)};
        BREAKPOINTS = CollectionHelpers.setOf(values2);
    }
}
