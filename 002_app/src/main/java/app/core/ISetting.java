package app.core;

/**
 * A setting of the settings store, known by its key string.
 */
public interface ISetting {
    String getKey();
}
