/*
 * Declares one cancel call; IllegalStateReporter implements it with an empty body.
 */
package app.core;

public interface Cancellable {
    void cancel();
}
