/*
 * Callback that binds one object under a feature key.
 */
package app.core;

public interface BindingCallback {
    void bindItem(FeatureKey featureKey, Object obj);
}
