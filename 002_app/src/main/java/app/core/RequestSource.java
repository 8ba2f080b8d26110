/*
 * Execution context that can fetch, and can submit a two-argument block under a transaction mode,
 * both as suspending calls.
 */
package app.core;

public interface RequestSource extends ExecutionContext {
    Object fetch(kotlin.coroutines.jvm.internal.SuspendLambda continuation);
    Object submit(TransactionMode type, BinaryFunction block, kotlin.coroutines.jvm.internal.SuspendLambda cont);
}
