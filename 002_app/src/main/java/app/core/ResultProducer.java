/*
 * Interface that produces an Object from a SuspendContinuation12.
 */
package app.core;

public interface ResultProducer {
    Object produce(SuspendContinuation12 suspendContinuation12);
}
