/*
 * Receives a typed Result and resumes within its own context.
 */
package app.core

interface Continuation<in T> {
    val context: CoroutineContext

    public fun resumeWith(result: Result<T>)
}
