/*
 * A toolbar item view that animates itself in and out by tweening its alpha, the button image's
 * height and vertical margins, and the separator's width and height. onFinishInflate must run
 * first: it binds the child views and records their inflated sizes as the targets show() returns
 * to. hide() and show() each start a 400 ms ResizeAnimation from the current layout values toward
 * zero or those targets. Their listeners make the view visible when showing starts, and set it
 * GONE and invoke onCollapsed when hiding ends.
 */
package com.ixnevan.pilottoolbarlib.ui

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
import toolbar.IToolbarItemView
import toolbar.IToolbarItemViewModel
import toolbar.ToolbarItemViewBinding

class ToolbarItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), IToolbarItemView {

    /**
     * Never assigned in this class; ShowListener checks isInitialized before reading it.
     */
    private lateinit var viewModel: IToolbarItemViewModel

    private val showListener = ShowListener()
    private val hideListener = HideListener()
    /**
     * Expanded targets captured once in onFinishInflate, before any hide() has shrunk the layout
     * params.
     */
    private var expandedHeight = 0f
    private var expandedMargin = 0f
    private var expandedWidth = 0f
    private var expandedSeparatorHeight = 0f
    private lateinit var binding: ToolbarItemViewBinding
    var onCollapsed: (() -> Unit)? = null

    override fun getView(): View = this

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ToolbarItemViewBinding.bind(this)
        // The layout-params value is taken as is, so the inflated layout needs fixed pixel sizes
        // here for these to be usable animation targets.
        expandedHeight = binding.buttonImageView.root.layoutParams.height.toFloat()
        expandedMargin = (binding.buttonImageView.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin.toFloat()
        expandedWidth = binding.separator.layoutParams.width.toFloat()
        expandedSeparatorHeight = binding.separator.layoutParams.height.toFloat()
    }

    override fun getImageView(): ImageView = binding.buttonImageView.root

    override fun hide() {
        // Each interval starts from the current value, so a hide() that interrupts a show()
        // continues from wherever the sizes are rather than jumping to the expanded ones.
        animateTo(Interval(alpha, 0f), Interval(binding.buttonImageView.root.layoutParams.height.toFloat(), 0f),
            Interval((binding.buttonImageView.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin.toFloat(), 0f),
            Interval(binding.separator.layoutParams.width.toFloat(), 0f),
            Interval(binding.separator.layoutParams.height.toFloat(), 0f), hideListener)
    }

    override fun show() {
        animateTo(Interval(alpha, 1f),
            Interval(binding.buttonImageView.root.layoutParams.height.toFloat(), expandedHeight),
            Interval((binding.buttonImageView.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin.toFloat(), expandedMargin),
            Interval(binding.separator.layoutParams.width.toFloat(), expandedWidth),
            Interval(binding.separator.layoutParams.height.toFloat(), expandedSeparatorHeight), showListener)
    }

    private fun animateTo(itemAlpha: Interval, buttonSize: Interval, buttonMargin: Interval, separatorWidth: Interval,
                          separatorHeight: Interval, listener: Animation.AnimationListener) {
        val animation = ResizeAnimation(this, itemAlpha, buttonSize, buttonMargin, separatorWidth, separatorHeight)
        animation.apply {
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
            setAnimationListener(listener)
            // Inside apply, this is the animation, and startAnimation resolves to the item view's
            // own method.
            startAnimation(this)
        }
    }

    class Interval(val start: Float, val end: Float)

    private inner class ShowListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            // Without a view model the view becomes visible; with one, only if the model still
            // reports it as visible when the animation starts.
            if (!::viewModel.isInitialized || viewModel.isVisible()) {
                visibility = VISIBLE
            }
        }

        override fun onAnimationEnd(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
    }

    private inner class HideListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            // Called before the view is set GONE, while it still occupies its collapsed layout.
            onCollapsed?.invoke()
            visibility = GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }

    // Animates the item's alpha and the button and separator sizes between the given intervals.
    private class ResizeAnimation(private val itemView: ToolbarItemView, itemAlpha: Interval, buttonSize: Interval,
                                  buttonMargin: Interval, separatorWidth: Interval,
                                  separatorHeight: Interval) : Animation() {

        private val heightInterval = Span(buttonSize)
        private val marginInterval = Span(buttonMargin)
        private val alphaInterval = Span(itemAlpha)
        private val separatorWidthInterval = Span(separatorWidth)
        private val separatorHeightSpan = Span(separatorHeight)

        /**
         * The input fraction has already passed through the accelerate-decelerate interpolator.
         * Each frame rebinds the views, writes rounded sizes into their layout params, and
         * requests a new layout on the container so the changes take effect.
         */
        override fun applyTransformation(input: Float, t: Transformation) {
            val value = input
            with(itemView) {
                alpha = alphaInterval.interpolate(value)
                with(ToolbarItemViewBinding.bind(itemView)) {
                    buttonImageView.root.layoutParams.height = heightInterval.interpolate(value).roundToInt()
                    (buttonImageView.root.layoutParams as ViewGroup.MarginLayoutParams).run {
                        topMargin = marginInterval.interpolate(value).roundToInt()
                        bottomMargin = marginInterval.interpolate(value).roundToInt()
                    }
                    separator.layoutParams.width = separatorWidthInterval.interpolate(value).roundToInt()
                    separator.layoutParams.height = separatorHeightSpan.interpolate(value).roundToInt()
                    itemContainer.requestLayout()
                }
            }
        }

        /**
         * Returning true tells the framework this animation changes the view's bounds.
         */
        override fun willChangeBounds() = true

        private class Span(val interval: Interval) {
            private val delta: Float

            init {
                delta = interval.end - interval.start
            }

            /**
             * Linear tween: for start 48 and end 0, delta is -48, so f = 0.25 gives 48 - 12 = 36.
             */
            fun interpolate(f: Float) = interval.start + delta * f
        }
    }
}
