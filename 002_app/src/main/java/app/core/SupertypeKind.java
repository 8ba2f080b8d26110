/*
 * Two-value enum that tells SUPERTYPE from COMMON; the constructor does nothing.
 */
package app.core;

public enum SupertypeKind {
    SUPERTYPE,
    COMMON;

    SupertypeKind() {
    }
}
