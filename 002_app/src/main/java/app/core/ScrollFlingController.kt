/*
 * Drives one scrollable along a single axis. performScroll runs each delta through a nested-scroll
 * pre-pass on the parent, consumption by the scope and a post-pass, then returns the combined
 * total. fling runs a block through scroll with isFlinging set, and onScrollStopped hands the stop
 * velocity either to the overscroll effect or straight to the fling block. The helper methods turn
 * packed Long offsets into a main-axis Float and back, and flip the sign when reverseDirection is
 * set.
 */
package app.core

import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function2

import android.view.ViewTreeObserver
import androidx.compose.ui.platform.AndroidComposeView
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import app.core.bp6
import app.core.gq1
import app.core.j25
import app.core.jn1
import app.core.kk8
import app.core.li
import app.core.lp6
import app.core.mb5
import app.core.nq2
import app.core.op6
import app.core.p65
import app.core.pp6
import app.core.qp6
import app.core.re6
import app.core.sp6
import app.core.tp6
import app.core.up6
import app.core.vx1
import app.core.zf5

/**
 * Applies scroll deltas and fling velocities along one orientation, passing them through
 * nested scrolling and the overscroll effect.
 */
class ScrollFlingController(
    var scrollableState: qp6,
    var overscrollEffect: li?,
    var flingBehavior: nq2,
    var orientation: zf5,
    var reverseDirection: Boolean,
    var nestedScrollDispatcher: p65,
    val node: pp6,
    val handler: op6
) {
    /**
     * True only while fling is running; the finally block clears it even if the scroll throws or
     * is cancelled.
     */
    var isFlinging = false

    var scrollSource: Byte = 1

    var outerScope: bp6 = lp6.a

    val nestedScope = tp6(this)

    val scrollBlock = re6(this, 5)

    suspend fun fling(initialVelocity: Long): kk8 {
        val velocityLeft = Ref.LongRef()
        velocityLeft.element = initialVelocity
        isFlinging = true
        try {
            // velocityLeft is handed to the sp6 block, so the returned value is whatever it holds
            // after scroll returns; if the block never writes it, the result is initialVelocity.
            scroll(j25.Default, sp6(this, velocityLeft, initialVelocity, null))
        } finally {
            isFlinging = false
        }
        return kk8(velocityLeft.element)
    }

    fun shouldDispatchOverscroll(): Boolean {
        // Returns true when either state check c() or b() holds, or when an overscroll effect
        // exists and its e() is true; it returns false only if all of these fail.
        if (!scrollableState.c() && !scrollableState.b()) {
            val overscroll = overscrollEffect
            if (overscroll == null || !overscroll.e()) {
                return false
            }
        }
        return true
    }

    suspend fun onScrollStopped(velocity: Long, checkFlingBehavior: Boolean) {
        // When the check is requested and flingBehavior is a jn1, the method returns without
        // flinging or dispatching overscroll.
        if (checkFlingBehavior && flingBehavior is jn1) {
            return
        }
        val available = kk8.a(velocity, 0.0f, 0.0f, if (orientation == zf5.Horizontal) 1 else 2)
        val performFling = up6(this, null)
        val overscroll = overscrollEffect
        // With an effect present and dispatch allowed, the effect receives performFling to call;
        // otherwise the velocity goes directly to performFling.
        if (overscroll != null && shouldDispatchOverscroll()) {
            overscroll.b(available, performFling)
        } else {
            performFling(available)
        }
    }

    fun performScroll(scope: bp6, delta: Long, source: Int): Long {
        val preParent = nestedScrollDispatcher.a?.h1()
        // Without a parent dispatcher nothing is pre-consumed, so the whole delta stays available.
        val preConsumed = preParent?.P(source, delta) ?: 0L
        val available = mb5.e(delta, preConsumed)
        val axisAvailable = if (orientation == zf5.Horizontal) {
            mb5.a(0.0f, 1, available)
        } else {
            mb5.a(0.0f, 2, available)
        }
        // The value is reversed before it reaches the scope and reversed again afterwards, so the
        // scope works in the flipped direction while consumed stays in the caller's direction.
        val consumed = reverseIfNeeded(toOffset(scope.a(toMainAxis(reverseIfNeeded(axisAvailable)))))
        val scrollNode: Modifier.Node = node
        if (scrollNode.z) {
            val viewTreeObserver: ViewTreeObserver = (gq1.R(scrollNode) as AndroidComposeView).viewTreeObserver
            try {
                // The reflected method is cached in a static field, so the declared-method lookup
                // runs at most once per process once it succeeds.
                var method: Method? = AndroidComposeView.Z0
                if (method == null) {
                    method = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    method.isAccessible = true
                    AndroidComposeView.Z0 = method
                }
                method!!.invoke(viewTreeObserver)
            } catch (e: Exception) {
                // Notifying scroll listeners is best effort; reflection failures are ignored.
            }
        }
        val remaining = mb5.e(available, consumed)
        val postParent = nestedScrollDispatcher.a?.h1()
        // The parent sees what this node consumed and what is left; the result sums the
        // pre-consumed, consumed and post-consumed parts.
        val postConsumed = postParent?.z0(source, consumed, remaining) ?: 0L
        return mb5.f(mb5.f(preConsumed, consumed), postConsumed)
    }

    fun reverseIfNeeded(value: Float): Float {
        return if (reverseDirection) value * -1.0f else value
    }

    fun reverseIfNeeded(value: Long): Long {
        if (reverseDirection) {
            return mb5.g(-1.0f, value)
        }
        return value
    }

    suspend fun scroll(priority: j25, block: Function2<Any?, Any?, Any?>) {
        scrollableState.e(priority, vx1(this, block, null, 21))
    }

    /** Reads the component of a packed offset that lies on [orientation]. */
    fun toMainAxis(value: Long): Float {
        // Horizontal reads the high 32 bits as the float and vertical reads the low 32 bits; for
        // example, a vertical orientation on an offset whose low word holds 5.0f returns 5.0f.
        return Float.fromBits((if (orientation == zf5.Horizontal) value shr 32 else value and 0xffffffffL).toInt())
    }

    /** Packs [value] into an offset on [orientation], with zero on the other axis. */
    fun toOffset(value: Float): Long {
        // -0.0f also equals 0.0f, so a negative zero is packed as 0L and its sign is dropped.
        if (value == 0.0f) {
            return 0L
        }
        if (orientation == zf5.Horizontal) {
            return (value.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
        }
        val x = 0.0f.toRawBits().toLong()
        return (value.toRawBits().toLong() and 0xffffffffL) or (x shl 32)
    }

    /**
     * Returns the component on [orientation] when the movement leans towards that axis
     * (split at 45 degrees), otherwise zero.
     */
    fun singleAxisValue(value: Long): Float {
        val yBits = (0xffffffffL and value).toInt()
        val absY = Math.abs(Float.fromBits(yBits))
        val xBits = (value shr 32).toInt()
        val angle = Math.atan2(absY.toDouble(), Math.abs(Float.fromBits(xBits)).toDouble()).toFloat().toDouble()
        val orientation = this.orientation
        // The angle is atan2(|y|, |x|) compared with a quarter of pi, so an exact diagonal counts
        // as vertical. For (x=3, y=4) the angle is about 0.927, so a vertical controller returns 4
        // and a horizontal one returns 0.
        if (angle >= 0.7853981633974483) {
            if (orientation == zf5.Vertical) {
                return Float.fromBits(yBits)
            }
            return 0.0f
        }
        if (orientation == zf5.Horizontal) {
            return Float.fromBits(xBits)
        }
        return 0.0f
    }
}
