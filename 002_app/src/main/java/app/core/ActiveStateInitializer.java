/*
 * Reuses the previous modifier-local value when it is an ActiveState, otherwise creates a new one,
 * and marks it active; any other previous value, null included, is dropped.
 */
package app.core;

public final class ActiveStateInitializer extends AbstractLifecycleObserver implements NodeResolver {
    @Override
    public Object prepareActive(
            DensityConverter densityConverter, Object previousModifierLocalValue) {
        ActiveState previousState =
                previousModifierLocalValue instanceof ActiveState
                        ? (ActiveState) previousModifierLocalValue
                        : null;
        ActiveState newState = previousState != null ? previousState : new ActiveState();
        newState.active = true;
        return newState;
    }
}
