package app.core;

/**
 * Both calls take a continuation last and return a plain Object.
 */
public interface RequestSource extends ExecutionContext {
    Object fetch(SuspendLambda2 continuation);
    Object submit(TransactionMode type, BinaryFunction block, SuspendLambda2 cont);
}
