/*
 * Lists three named nullability modes; the constants carry no data or behavior.
 */
package app.core;

public enum NullabilityMode {
    FORCE_FLEXIBILITY,
    NULLABLE,
    NOT_NULL;
    NullabilityMode() {
    }
}
