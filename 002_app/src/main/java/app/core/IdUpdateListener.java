package app.core;

/**
 * Told when this device's registered ID changes: the ID known before (0 when there was none) and
 * the new one. Registered with the settings store (Settings.registerListener).
 */
public interface IdUpdateListener {
    void onUpdate(long previousId, long newId);
}
