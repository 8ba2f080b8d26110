/*
 * A toolbar button that collapses and expands with one 400 ms animation. onFinishInflate records
 * the inflated sizes of the image and separator as the expanded targets. hide animates alpha,
 * image height, margins and separator size to zero, and show animates them from their current
 * values back to the recorded ones. ItemCollapseAnimation writes every value into the layout
 * params on each frame and then requests layout. The listeners make the view visible when show
 * starts, and call onCollapsed and set GONE when hide ends.
 */
package com.ixnevan.pilot.toolbar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import kotlin.math.roundToInt
import o.R
import o.ToolbarItem
import o.ToolbarItemViewModel

class ToolbarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ToolbarItem {

    private lateinit var viewModel: ToolbarItemViewModel
    /**
     * Called when the hide animation ends, before the view is set to GONE; show never calls it.
     */
    var onCollapsed: (() -> Unit)? = null

    /**
     * The expanded sizes read in onFinishInflate, which show animates back to. They are raw layout
     * param values, so they hold the negative MATCH_PARENT or WRAP_CONTENT constants if the layout
     * used them.
     */
    private var buttonHeight: Float = 0f
    private var buttonMargin: Float = 0f
    private var separatorWidth: Float = 0f
    private var separatorHeight: Float = 0f

    override fun onFinishInflate() {
        super.onFinishInflate()
        val buttonParams = findViewById<View>(R.id.buttonImageView).layoutParams as ViewGroup.MarginLayoutParams
        buttonHeight = buttonParams.height.toFloat()
        // Only the top margin is recorded, because the animation writes one value to both the top
        // and the bottom margin.
        buttonMargin = buttonParams.topMargin.toFloat()
        separatorWidth = findViewById<View>(R.id.buttonSeparator).layoutParams.width.toFloat()
        separatorHeight = findViewById<View>(R.id.buttonSeparator).layoutParams.height.toFloat()
    }

    override val imageView: ImageView
        get() = findViewById<View>(R.id.buttonImageView) as ImageView

    override fun show() {
        // Each interval starts from the current value, so a show that interrupts a running hide
        // continues from wherever the item has shrunk to.
        animateItem(
            Interval(alpha, 1f),
            Interval(findViewById<View>(R.id.buttonImageView).layoutParams.height.toFloat(), buttonHeight),
            Interval((findViewById<View>(R.id.buttonImageView).layoutParams
                as ViewGroup.MarginLayoutParams
            ).topMargin.toFloat(), buttonMargin),

            Interval(findViewById<View>(R.id.buttonSeparator).layoutParams.width.toFloat(), separatorWidth),
            Interval(findViewById<View>(R.id.buttonSeparator).layoutParams.height.toFloat(), separatorHeight),
            showListener
        )
    }

    private val showListener: Animation.AnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            // viewModel is lateinit and may be unset. Without a model visibility is restored;
            // with one, only when the model says so.
            if (!::viewModel.isInitialized || viewModel.isVisible) {
                visibility = VISIBLE
            }
        }

        override fun onAnimationEnd(animation: Animation) {}
        override fun onAnimationRepeat(animation: Animation) {}
    }

    override fun hide() {
        // All targets are zero, so the button and separator shrink to nothing while fading out.
        animateItem(
            Interval(alpha, 0f),
            Interval(findViewById<View>(R.id.buttonImageView).layoutParams.height.toFloat(), 0.0f),
            Interval((findViewById<View>(R.id.buttonImageView).layoutParams
                as ViewGroup.MarginLayoutParams
            ).topMargin.toFloat(), 0.0f),

            Interval(findViewById<View>(R.id.buttonSeparator).layoutParams.width.toFloat(), 0.0f),
            Interval(findViewById<View>(R.id.buttonSeparator).layoutParams.height.toFloat(), 0.0f),
            hideListener
        )
    }

    private val hideListener: Animation.AnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            val collapsedCallback = onCollapsed
            collapsedCallback?.invoke()
            // GONE is set only after the callback has run and after the last frame has left every
            // size at zero.
            visibility = GONE
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    private class ItemCollapseAnimation(
        private val itemView: ToolbarItemView,
        itemAlpha: Interval,
        buttonSize: Interval,
        buttonMargin: Interval,
        separatorWidth: Interval,
        separatorHeight: Interval

    ) : Animation() {

        private val buttonSizeLerp = Lerp(buttonSize)
        private val buttonMarginLerp = Lerp(buttonMargin)
        private val separatorWidthLerp = Lerp(separatorWidth)
        private val separatorHeightLerp = Lerp(separatorHeight)
        private val alphaLerp = Lerp(itemAlpha)

        override fun applyTransformation(time: Float, t: Transformation) {
            // All values share one eased fraction, so they stay in step; the framework has already
            // applied the interpolator to time.
            val interpolation = time
            itemView.alpha = alphaLerp.interpolate(interpolation)

            itemView.findViewById<View>(R.id.buttonImageView).layoutParams.height =
                buttonSizeLerp.interpolate(interpolation).roundToInt()

            val buttonLayoutParams = itemView.findViewById<View>(R.id.buttonImageView)
                .layoutParams as ViewGroup.MarginLayoutParams
            with(buttonLayoutParams) {
                // The top and bottom margins both take the interpolated value.
                buttonMarginLerp.interpolate(interpolation).roundToInt().also { margin ->
                    topMargin = margin
                    bottomMargin = margin
                }
            }

            itemView.findViewById<View>(R.id.buttonSeparator).layoutParams.width =
                separatorWidthLerp.interpolate(interpolation).roundToInt()
            itemView.findViewById<View>(R.id.buttonSeparator).layoutParams.height =
                separatorHeightLerp.interpolate(interpolation).roundToInt()

            // The layout params were changed in place, so a layout pass is requested for the
            // changes to show on screen.
            itemView.findViewById<LinearLayout>(R.id.toolbar_button_layout).requestLayout()
        }

        /**
         * Returning true tells the framework that this animation changes the view's bounds.
         */
        override fun willChangeBounds(): Boolean {
            return true
        }

        internal class Lerp(private val interval: Interval) {
            /**
             * A linear map: with start 48 and end 0 the range is -48, so a fraction of 0.25 gives
             * 48 + 0.25 × -48 = 36.
             */
            private val range: Float = interval.end - interval.start
            fun interpolate(value: Float): Float {
                return interval.start + value * range
            }

        }
    }

    private fun animateItem(
        itemAlpha: Interval,
        buttonSize: Interval,
        buttonMargin: Interval,
        separatorWidth: Interval,
        separatorHeight: Interval,
        listener: Animation.AnimationListener
    ) {
        ItemCollapseAnimation(this, itemAlpha, buttonSize, buttonMargin, separatorWidth, separatorHeight).
                apply {
                    // The interpolator eases the time fraction before applyTransformation sees it,
                    // so the values change slowly at both ends of the 400 ms.
                    duration = 400L
                    interpolator = AccelerateDecelerateInterpolator()
                    setAnimationListener(listener)
                }.also { animation -> startAnimation(animation) }
    }

    /**
     * The start and end values of one animated property.
     */
    internal class Interval(val start: Float, val end: Float)

    override val view: View
        get() = this

    companion object
}
