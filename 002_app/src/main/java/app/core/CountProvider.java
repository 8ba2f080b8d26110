/*
 * Exposes a single int count through size() to implementing types.
 */
package app.core;

public interface CountProvider {
    public int size();
}
