/*
 * Pairs an active-task reference slot with a mutex. runExclusive wraps the function and this
 * runner in a kind-1 SuspendingTaskLambda and runs it with the continuation.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class ExclusiveRunner {

    public final AtomicReference activeTask = new AtomicReference<>(null);
    public final SessionMutex mutex = new SessionMutex();

    public static Object runExclusive(ExclusiveRunner exclusiveRunner, Function1 function1, TaskContinuation continuation) {
        return ComposeBuildConfig.runInScope(new SuspendingTaskLambda(exclusiveRunner, function1, null, (byte) 1), continuation);
    }
}
