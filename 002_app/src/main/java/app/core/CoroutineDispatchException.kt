/*
 * Wraps a throwable from a dispatcher, naming the dispatcher and context in the message.
 */
package app.core

class CoroutineDispatchException(
    override val cause: Throwable,
    dispatcher: CoroutineDispatcher2,
    context: Chain
) : Exception("Coroutine dispatcher $dispatcher threw an exception, context = $context", cause)
