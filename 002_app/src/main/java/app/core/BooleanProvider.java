/*
 * Exposes one yes-or-no query, isEnabled, for implementations to answer.
 */
package app.core;

public interface BooleanProvider {
    boolean isEnabled();
}
