/*
 * Forwards fling calls to nested-scroll nodes and exposes a coroutine scope. Each fling method
 * looks for a parent through root and wraps the node's returned value in a DelayResult, using 0L
 * when no node or result is present. The scope comes from scopeProvider, which must yield a
 * non-null scope before coroutineScopeOrThrow succeeds.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {

    var root: NestedScrollNode? = null

    var parent: NestedScrollNode? = null

    var coroutineScope: CoroutineScope? = null

    var scopeProvider: () -> Any? = ActionRunner2(this, 21)

    /**
     * The node found from root is preferred, and parent is used only when none is found.
     */
    suspend fun consumePreFling(consumed: Long, available: Long): DelayResult {
        val velocity =
            if (root?.findParentNode() == null) {
                parent?.onPostFling(consumed, available)?.value ?: 0L
            } else {
                root?.findParentNode()?.onPostFling(consumed, available)?.value ?: 0L
            }
        return DelayResult(velocity)
    }

    suspend fun consumePostFling(consumed: Long): DelayResult {
        val left = root?.findParentNode()?.onPreFling(consumed)
        val remaining = if (left == null) 0L else left.value
        return DelayResult(remaining)
    }

    fun coroutineScopeOrThrow(): CoroutineScope? {
        val scope = scopeProvider() as CoroutineScope?
        if (scope != null) {
            return scope
        }
        IllegalStateReporter.throwIllegalState(
            "in order to access nested coroutine scope you need to attach dispatcher to the " +
                "`Modifier.nestedScroll` first."
        )
        return null
    }
}
