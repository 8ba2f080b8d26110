/*
 * Declares one accessor that reports a length as a long.
 */
package app.core;

public interface LengthProvider {
    long getLength();
}
