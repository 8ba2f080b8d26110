/*
 * A coroutine context element carrying a float weight, keyed by one shared constant.
 */
package app.core;

public interface FloatProvider extends kotlin.coroutines.CoroutineContext.Element {
    @Override // app.core.CoroutineContextElement
    default kotlin.coroutines.CoroutineContext.Key getKey() {
        return SharedConstants.FLOAT_PROVIDER_KEY;
    }

    float getWeight();
}
