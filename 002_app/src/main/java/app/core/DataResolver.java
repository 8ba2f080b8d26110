/*
 * Interface pairing a resolve step, which takes an action and a continuation, with a getter for a
 * CoroutineScope3.
 */
package app.core;

public interface DataResolver {
    Object resolve(Invokable2 action, kotlin.coroutines.jvm.internal.SuspendLambda continuation);

    CoroutineScope3 getData();
}
