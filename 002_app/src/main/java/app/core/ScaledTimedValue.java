package app.core;

/**
 * Exposes scale, timestamp and metadata brush only, with no setters.
 */
public interface ScaledTimedValue {
    float getScale();

    long getTimestamp();

    Brush getMetadata();
}
