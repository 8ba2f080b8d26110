/*
 * Sized timeline that converts long values forward and back.
 */
package app.core;

public interface Timeline {
    int size();

    long convertForward(long j);

    long convertBack(long j);
}
