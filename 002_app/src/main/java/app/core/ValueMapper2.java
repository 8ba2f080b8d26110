/*
 * Single-method mapping from one untyped value to another.
 */
package app.core;

public interface ValueMapper2 {
    Object apply(Object obj);
}
