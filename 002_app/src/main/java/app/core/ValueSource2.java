/*
 * A single-method interface for anything that supplies a value on demand through getValue.
 */
package app.core;

public interface ValueSource2 {
    Object getValue();
}
