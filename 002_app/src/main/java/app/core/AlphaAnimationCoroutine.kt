/*
 * Runs a fling as a restartable suspend block of three arguments. invoke copies the fields into a
 * fresh instance, stores its first argument as captured state and runs invokeSuspend. The first
 * pass wraps that state, as a ScrollContext, in a ScrollScopeAdapter and hands it with velocity to
 * flingHandler.fling, returning the suspension marker if the fling suspends. A resumed pass reads
 * the holder back from capturedState and writes the resumed number into it.
 */
package app.core

/** Flings with [velocity] and stores the value it returns in [remainingVelocity]. */
class AlphaAnimationCoroutine(
    @JvmField val remainingVelocity: FloatHolder,
    @JvmField val flingHandler: FlingHandler,
    @JvmField val owner: FlingOwner,
    @JvmField val velocity: Float,
    completion: CoroutineContinuation?,
) : CoroutineLambda(3, completion), ThreeArgFunction {
    /**
     * Stays false until the first pass hands off to fling, so any later invokeSuspend is treated
     * as a resume.
     */
    @JvmField
    var started = false

    /**
     * Holds the ScrollContext before the fling starts and the FloatHolder after it, so its type
     * depends on started.
     */
    @JvmField
    var capturedState: Any? = null

    override fun invoke(scope: Any?, input: Any?, completion: Any?): Any? {
        val continuation = completion as CoroutineContinuation
        val owner = this.owner
        val velocity = this.velocity
        val coroutine = AlphaAnimationCoroutine(remainingVelocity, flingHandler, owner, velocity, continuation)
        coroutine.capturedState = scope
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val holder: FloatHolder
        if (started) {
            if (!started) {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            holder = capturedState as FloatHolder
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val scrollContext = capturedState as ScrollContext
            val scrollScope = ScrollScopeAdapter(owner, scrollContext, 3)
            holder = remainingVelocity
            // Keep the holder across the suspension point
            capturedState = holder
            started = true
            val flingResult = flingHandler.fling(scrollScope, velocity, this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (flingResult === suspended) {
                return suspended
            }
            outcome = flingResult
        }
        // The direct return and the resumed result of fling must both be a Number; for example, a
        // remaining velocity of 120.5f is stored as 120.5f.
        holder.value = (outcome as Number).toFloat()
        return Unit
    }
}
