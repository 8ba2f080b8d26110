/*
 * A hand-built three-argument suspend lambda that takes a CollectedItem and a continuation,
 * ignoring its second argument. Each call makes a fresh instance holding the item. On first entry
 * it wraps the source and item in an ActionFunction and hands it to the ViewModelCoroutine with
 * itself as the continuation. A resume only checks the result and returns Unit.
 */
package app.core

internal class SuspendCollectLambda(
    private val action: ViewModelCoroutine,
    private val source: ItemSource,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda2(3, completion), ThreeArgComposable {
    private var started = false
    private var collected: CollectedItem? = null

    override fun renderContent(o1: Any?, o2: Any?, o3: Any?): Any? {
        val iter = o1 as CollectedItem
        val lambda = SuspendCollectLambda(
            action,
            source,
            o3 as kotlin.coroutines.Continuation<Any?>,
        )
        // The item is stored before invokeSuspend, because the first entry reads it to build the
        // ActionFunction.
        lambda.collected = iter
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        if (started) {
            SharedUtils.throwIfFailed(o)
        } else {
            SharedUtils.throwIfFailed(o)
            val action = ActionFunction(
                source,
                collected,
                6,
            )
            // This is set before invoking, so a resume after suspension skips rebuilding and
            // re-running the action.
            started = true
            if (this.action.invoke(action, this) === SuspendState2.COROUTINE_SUSPENDED) {
                return SuspendState2.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
