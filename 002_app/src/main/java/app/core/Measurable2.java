/*
 * Declares a single accessor that reports a spacing value as a float.
 */
package app.core;

public interface Measurable2 {
    float getSpacing();
}
