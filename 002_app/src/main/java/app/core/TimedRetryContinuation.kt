/*
 * Runs a fling between post-fling and pre-fling consumption by layoutSource, moving the time
 * forward after each step. The returned value combines startTime with only the fling and pre-fling
 * values.
 */
package app.core

internal object TimedRetryContinuation {
    suspend fun ScrollFlingController.performTimedFling(startTime: Long): DelayResult {
        val postFlingResult = layoutSource.consumePostFling(startTime)
        val postFlingTime = DelayResult.sum(startTime, postFlingResult.packedValue)
        val flingResult = performFling(postFlingTime)
        val flingTime = DelayResult.sum(postFlingTime, flingResult.packedValue)
        val preFlingResult = layoutSource.consumePreFling(flingTime, flingResult.packedValue)
        // The post-fling value shifts when the fling starts but is not part of the returned sum.
        return DelayResult(DelayResult.sum(startTime, DelayResult.sum(flingResult.packedValue, preFlingResult.packedValue)))
    }
}
