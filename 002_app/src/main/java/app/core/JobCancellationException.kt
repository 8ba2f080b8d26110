/*
 * A cancellation that carries an optional job, is compared by message, job and cause, and does not
 * capture a stack trace.
 */
package app.core

import java.util.concurrent.CancellationException

class JobCancellationException(
    message: String,
    cause: Throwable?,
    job: JobHandle?
) : CancellationException(message) {

    /**
     * The superclass is built from the message alone, so a non-null cause is attached here.
     */
    init {
        cause?.let { initCause(it) }
    }

    @kotlin.jvm.Transient
    @JvmField
    val job = job

    /**
     * A null job counts as NullJob.instance here and in equals and toString, so a missing job and
     * NullJob match.
     */
    override fun hashCode() = (
        (
            ((message!!.hashCode() * 31) + ((job ?: NullJob.instance).hashCode())) * 31
        )
            + (cause?.hashCode() ?: 0)
    )

    override fun equals(other: Any?) = if (other === this) true
    else other is JobCancellationException &&
        other.message == message &&
        (other.job ?: NullJob.instance) == (job ?: NullJob.instance) &&
        other.cause == (cause)

    /**
     * Leaves an empty stack trace instead of recording frames.
     */
    override fun fillInStackTrace() = apply { stackTrace = emptyArray() }

    override fun toString() = StringBuilder().append(
        super.toString()
    ).append(
        "; job="
    ).append(
        job ?: NullJob.instance
    ).toString()
}
