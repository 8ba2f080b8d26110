/*
 * Runs a connection step as a resumable suspend lambda that takes a Boolean retry flag, with the
 * behaviour chosen by tag. Tag 0 connects through the repository and wraps the outcome; any other
 * tag runs a ConnectionTask on the repository's executor. invokeSuspend is a state machine driven
 * by step: 0 starts the main call, 1 resumes after it, and 2 resumes after the retry counter's
 * count. retry and saved carry values across these suspensions, and when retry is set the count
 * replaces fallbackCode as the reported code.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ConnectionRetryLambda(
    val repository: ConnectionRepository,
    val fallbackCode: Int,
    completion: Continuation<Any?>?,
    val tag: Byte
) : ContinuationImpl2(2, completion), Function2<Boolean, Continuation<Any?>?, Any?> {
    /**
     * 0 means not started, 1 means waiting on the main call, and 2 means waiting on the retry
     * count.
     */
    var step: Byte = 0
    var retry: Boolean = false
    /**
     * Holds the caught failure for tag 0, or the outcome for other tags, while the count suspends.
     */
    var saved: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        // Every invocation builds a fresh instance that starts at step 0, and any nonzero tag is
        // collapsed to 1.
        val lambda = ConnectionRetryLambda(repository, fallbackCode, completion, (if (tag.toInt() == 0) 0 else 1).toByte())
        lambda.retry = value as Boolean

        return lambda
    }

    override fun invoke(p1: Boolean, p2: Continuation<Any?>?): Any? {
        return (create(p1, p2) as ConnectionRetryLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (tag.toInt() == 0) {
            var retry = false
            var code = fallbackCode
            var outcome: Any? = result
            var error: Throwable? = null
            // Set when resuming after the retry counter was queried
            var counted = false
            when (step.toInt()) {
                0 -> {
                    CoroutineResults.throwIfFailure(result)
                    retry = this.retry
                    // Failures thrown by connect are captured instead of propagated, so they
                    // become a ConnectionFailure below.
                    try {
                        this.retry = retry
                        step = 1
                        outcome = repository.connect(retry, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return outcome
                        }
                    } catch (th: Throwable) {
                        error = th
                    }
                }
                1 -> {
                    retry = this.retry
                    try {
                        // A failed resumption of connect is captured the same way.
                        CoroutineResults.throwIfFailure(result)
                    } catch (th: Throwable) {
                        error = th
                    }
                }
                2 -> {
                    retry = this.retry
                    val pending = saved as Throwable
                    // A failure from the count itself is rethrown, not wrapped.
                    CoroutineResults.throwIfFailure(result)
                    code = (result as Number).toInt()
                    error = pending
                    counted = true
                }
                else -> {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            var connection: ConnectionResult? = null
            if (error == null) {
                try {
                    connection = outcome as ConnectionResult?
                } catch (th: Throwable) {
                    error = th
                }
            }
            // For example, with retry true and a count of 3 the result is ConnectionFailure(error,
            // 3); with retry false, fallbackCode is kept.
            if (error != null) {
                // A retrying attempt reports the retry counter instead of the fallback code
                if (retry && !counted) {
                    val counter = repository.retryCounter()
                    saved = error
                    this.retry = retry
                    step = 2
                    val next: Any = counter.count()
                    if (next === COROUTINE_SUSPENDED) {
                        return next
                    }
                    code = (next as Number).toInt()
                }
                connection = ConnectionFailure(error, code)
            }
            // Success and failure both return a ConnectionAttempt that carries the retry flag.
            return ConnectionAttempt(connection, retry)
        }

        // Unlike tag 0, failures of the executed task are not caught on this path.
        var retry = false
        var code = fallbackCode
        var outcome: Any? = result
        var counted = false
        when (step.toInt()) {
            0 -> {
                CoroutineResults.throwIfFailure(result)
                retry = this.retry
                this.retry = retry
                step = 1
                outcome = repository.executor.value.execute(ConnectionTask(3, null), this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
            1 -> {
                retry = this.retry
                CoroutineResults.throwIfFailure(result)
            }
            2 -> {
                val pending = saved
                CoroutineResults.throwIfFailure(result)
                code = (result as Number).toInt()
                outcome = pending
                counted = true
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The outcome is saved so it survives the count suspension and becomes the result's
        // payload.
        if (retry && !counted) {
            val counter = repository.retryCounter()
            saved = outcome
            step = 2
            val next: Any = counter.count()
            if (next === COROUTINE_SUSPENDED) {
                return next
            }
            code = (next as Number).toInt()
        }
        // The first field is the outcome's hash code, or 0 when the outcome is null.
        return ExecutionResult(outcome?.hashCode() ?: 0, code, outcome)
    }
}
