/*
 * Declares one no-argument release method with no result.
 */
package app.core;

public interface Releasable {
    void release();
}
