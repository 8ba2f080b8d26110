/*
 * Coroutine continuation that adds nothing beyond passing its arguments to the Kotlin base class.
 */
package app.core;

public final class ContentPanel extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContentPanel(kotlin.coroutines.Continuation continuation3, kotlin.coroutines.CoroutineContext chain) {
        super(continuation3, chain);
    }
}
