/*
 * Compose modifier element that builds an AnimatedOffsetNode from an anchor, a size-change
 * callback and a factory. On update it resets the node's zoom, size, pivot, max zoom, enabled and
 * clip fields to fixed values, then decides whether to rebuild the node's animator. equals is
 * identity only, so a newly created instance never equals the previous one, and update runs
 * whenever recomposition creates a new element.
 */
package app.core

import androidx.compose.ui.Modifier

class LayoutAnimationElement(
    val anchor: AnchorConfig,
    val maxWidth: MagnifierFunction,
    val aspectRatio: ViewTransitionFactory
) : androidx.compose.ui.node.ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Modifier.Node {
        val xn = AnimatedOffsetNode(anchor, maxWidth, aspectRatio)
        return xn
    }

    override fun equals(other: Any?): Boolean = this === other

    // 9205357640488583168L packs two NaN floats into one long
    override fun hashCode(): Int {
        // Combines the anchor hash with the fixed NaN floats, the true flags and the packed size
        // using multiplier 31, then mixes in maxWidth and aspectRatio.
        val f = BooleanHashing.mix(
            FloatHashing.mix(
                Float.NaN,
                FloatHashing.mix(
                    Float.NaN,
                    SharedHelpers.mixLong(
                        BooleanHashing.mix(FloatHashing.mix(Float.NaN, anchor.hashCode() * 961, 31), 31, true),
                        31,
                        9205357640488583168L
                    ),
                    31
                ),
                31
            ),
            31,
            true
        )
        val i = (maxWidth.hashCode() + f) * 31
        return aspectRatio.hashCode() + i
    }

    override fun update(node: Modifier.Node) {
        val xn = node as AnimatedOffsetNode
        // The old values are read before anything is overwritten, because the rebuild check below
        // compares the new values against them.
        val oldZoom = xn.zoom
        val oldSize = xn.size
        val oldPivotX = xn.pivotX
        val oldEnabled = xn.enabled
        val oldMaxZoom = xn.maxZoom
        val oldClip = xn.clip
        val oldFactory = xn.factory
        val oldView = xn.view
        val oldLayoutAnimator = xn.layoutAnimator
        xn.offsetProvider = anchor
        xn.zoom = Float.NaN
        xn.enabled = true
        xn.size = 9205357640488583168L
        xn.pivotX = Float.NaN
        xn.maxZoom = Float.NaN
        xn.clip = true
        xn.onSizeChanged = maxWidth
        val factory = aspectRatio
        xn.factory = factory

        // The node's current view and layout animator are compared with the ones it last stored,
        // so moving the node to another view or animator also forces a rebuild.
        val scope = UiHelpers2.requireView(xn)
        val platformAnimator = ComposeUtils3.requireLayoutNode(xn).layoutAnimator
        // Only an existing animator is rebuilt. In every case updateAnimator then runs with the
        // newly set fields.
        if (xn.animator != null) {
            val magnifier = MagnifierSupport.magnifierPositionInRootKey
            if ((!Float.NaN.isNaN() || !oldZoom.isNaN()) && Float.NaN != oldZoom && !factory.isActive()
                || 9205357640488583168L != oldSize
                || !DimensionUtils.areEqual(Float.NaN, oldPivotX)
                || !DimensionUtils.areEqual(Float.NaN, oldMaxZoom)
                || !oldEnabled
                || !oldClip
                || factory != oldFactory
                || scope != oldView
                || platformAnimator != oldLayoutAnimator
            ) {
                xn.recreateAnimator()
            }
        }
        xn.updateAnimator()
    }
}
