/*
 * Contract for types that supply a label string through getLabel().
 */
package app.core;

public interface Labeled {
    String getLabel();
}
