/*
 * Two constants naming a backoff strategy; no delay arithmetic lives here.
 */
package app.core;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR;
}
