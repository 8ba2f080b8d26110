/*
 * Rounds a scroll delta away from zero, awaits the amount the scroller's float source consumes,
 * then, if animated, runs the bounds animation, first widening c by one in one case.
 */
package app.core

import app.core.q08

private suspend fun scrollAnimation(
    delta: Float,
    scroller: PermissionsViewModel,
    animated: Boolean,
    duration: Long,
    bounds: BoundsRect
) {
    // NaN and infinities pass through unchanged; for example, 2.3 becomes 3.0 and -2.3 becomes
    // -3.0.
    val rounded = if (delta.isNaN() || delta.isInfinite()) {
        delta
    } else {
        val direction = if (delta > 0.0f) Math.ceil(delta.toDouble()) else Math.floor(delta.toDouble())
        direction.toFloat()
    }

    val consumed = ComposeUtils3.awaitFloatResult(scroller.floatSource, rounded)

    if (animated) {
        // Widening requires the duration check, c not beyond a, and at least one unit left
        // unconsumed.
        val needsExpansion = q08.d(duration) && !(bounds.c - bounds.a > 0.0f) && !(Math.abs(rounded - consumed) < 1.0f)
        val resolvedBounds = if (needsExpansion) {
            bounds.copy(c = bounds.c + 1.0f)
        } else {
            bounds
        }
        scroller.boundsAnimation.animator.animate(resolvedBounds)
    }
}
