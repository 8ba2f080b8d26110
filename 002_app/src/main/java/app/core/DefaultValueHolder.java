/*
 * Exposes one shared wrapper around the SentinelMarker singleton as a default value.
 */
package app.core;

public abstract class DefaultValueHolder {
    public static final DefaultValueWrapper DEFAULT_VALUE = new DefaultValueWrapper(SentinelMarker.INSTANCE);
}
