/*
 * Declares one measure call that maps an int of constraints and a layout direction to an int.
 */
package app.core;

public interface LayoutMeasurer {
    int measure(int constraints, TextDirection2 layoutDirection);
}
