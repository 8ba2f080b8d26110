package app.core;

/**
 * Set while an activity is being recreated for a configuration change, so its stop and the
 * following start are not counted as the UI closing and opening.
 */
public final class ConfigChangeState {
    public boolean configChanging;
}
