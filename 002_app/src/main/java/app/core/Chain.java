/*
 * Declares keyed lookup over CoroutineContext keys, a fold with a two-argument operation, and
 * joining chains.
 */
package app.core;

public interface Chain {

    Object collect(Object obj, BiCallable operation);

    Chain map(kotlin.coroutines.CoroutineContext.Key key);

    kotlin.coroutines.CoroutineContext.Element evaluate(kotlin.coroutines.CoroutineContext.Key key);

    Chain then(Chain context);
}
