/*
 * Adjusts a bottom sheet fling before handing it to a delegate animator. The start velocity is
 * clamped to the maximum fling velocity, and a positive fling that starts within a threshold
 * distance of the hidden anchor is slowed down. The delegate's result is returned, and onFlingEnd
 * runs afterwards if the sheet has not settled.
 */
package app.core

import kotlin.math.max

class BottomSheetFlingBehavior(
    val dragState: GestureTuning,
    val sheetState: HiddenSet,
    val density: DensityConverter,
    val flingDelegate: FloatAnimator,
    val onFlingEnd: () -> Unit
) : FloatSampler {

    override suspend fun sample(scope: Easing, initialVelocity: Float): Float {
        val transitionState = sheetState.draggableState
        val maxVelocity = dragState.maxFlingVelocity()
        var velocity = initialVelocity.coerceIn(-maxVelocity, maxVelocity)
        if (velocity > 0f) {
            if (transitionState.anchors.hasAnchorFor(SheetPosition.Hidden)) {
                // Distance still to travel to the hidden anchor, floored at 0 so an offset past
                // the anchor counts as already there.
                val remaining = max(
                    0f,
                    transitionState.anchors.positionOf(SheetPosition.Hidden) - transitionState.offset
                )

                val threshold =
                    with(density) { SheetFlingDefaults.expandedHeight.dpToPx() }

                // Close to the hidden anchor the velocity is scaled down quadratically.
                if (remaining < threshold) {
                    // Example: with 100 px left and a 200 px threshold, progress is 0.5 and the
                    // velocity becomes a quarter of its clamped value.
                    val progress = remaining / threshold
                    velocity *= progress * progress

                    val peekQualification =
                        with(density) { SheetFlingDefaults.peekHeight.dpToPx() }

                    // Fast flings keep at least the minimum velocity.
                    if (initialVelocity >= peekQualification) {
                        velocity = max(velocity, peekQualification)
                    }
                }
            }
        }
        try {
            return flingDelegate.fling(scope, velocity)
        } finally {
            // Runs even when the fling throws or is cancelled.
            if (!sheetState.hasSettled()) {
                onFlingEnd()
            }
        }
    }
}
