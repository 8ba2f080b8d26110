/*
 * Provides one shared DurationSpec, built once from defaultSpecFactory.
 */
package app.core;

public abstract class DefaultValues3 {
    public static final DurationSpec DEFAULT_PADDING = AnimationHelpers.defaultSpecFactory(0.0f, 0.0f, null, 7);
}
