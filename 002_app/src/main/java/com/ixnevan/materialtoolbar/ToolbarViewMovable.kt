/*
 * Hosts one toolbar view, pinned to the right edge, and lets the user drag it horizontally by its
 * drag point, then snaps it to whichever side is closer on release. The toolbar kind comes from
 * the type XML attribute. bindToolbar must run before any drag, so the view is attached, gets its
 * touch listener and gets its width-derived left bound. Touch moves feed setClampedTranslation,
 * release triggers snapToNearestEdge, and the snap animation feeds the same clamp, so every
 * position stays between the min and max bounds.
 */
package com.ixnevan.materialtoolbar

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import kotlin.math.abs
import toolbar.ToolbarViewModel
import toolbar.ToolbarView
import toolbar.FabToolbarView
import toolbar.ViewModelRef

public class ToolbarViewMovable @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    public interface MoveListener {
        public fun onDragStarted()
    }

    private val toolbarView: ToolbarView

    public var moveListener: MoveListener? = null

    /**
     * Stays 0, the resting position at the right, because gravity RIGHT already places the
     * untranslated toolbar against that edge.
     */
    private var maxTranslation = 0f
    /**
     * Negative offset of the left edge, recomputed on each toolbar layout; for example, a 1000px
     * container and a 300px toolbar give -700. It stays 0 until the first layout, so earlier drags
     * are pinned right.
     */
    private var minTranslation = 0f
    private var dragStartTranslation = 0f
    /**
     * Truncated toward zero from the float translation; snapping reads this value rather than
     * translationX.
     */
    private var currentTranslation = 0

    init {
        val type = if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ToolbarViewMovable)
            // A missing attribute defaults to 0, which is Fab, while any unknown value makes
            // fromValue throw.
            ToolbarType.fromValue(
                ta.getInt(R.styleable.ToolbarViewMovable_type, 0)
            ).also { ta.recycle() }
        } else {
            ToolbarType.Fab
        }

        toolbarView = getToolbarView(type, context, attrs, defStyleAttr)
    }

    public fun bindToolbar(
        toolbarViewModel: ViewModelRef<ToolbarViewModel>,
        layoutInflater: LayoutInflater,
        lifecycleOwner: LifecycleOwner,
    ) {
        toolbarView.layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.RIGHT
            }
        toolbarView.bind(
            toolbarViewModel = toolbarViewModel,
            layoutInflater = layoutInflater,
            lifecycleOwner = lifecycleOwner
        )
        // The view is added on every call, so this method is meant to run once per instance.
        addView(toolbarView)
        toolbarView.setDragPointOnTouchListener(
            onTouchListener = DragTouchListener(context = context)
        )

        toolbarView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            minTranslation = (v.width - width).toFloat()
        }

        viewTreeObserver.addOnGlobalLayoutListener {
            requestLayout()
        }
    }

    private fun getToolbarView(
        type: ToolbarType,
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) = when (type) {
        ToolbarType.Fab -> FabToolbarView(context, attrs, defStyleAttr)
    }

    private fun notifyMoveListener() {
        moveListener?.onDragStarted()
    }

    private enum class ToolbarType(val value: Int) {
        Fab(0);

        companion object {
            fun fromValue(value: Int): ToolbarType =
                values().find { it.value == value } ?: throw IllegalArgumentException()
        }
    }

    private inner class DragTouchListener(context: Context) : OnTouchListener {
        private var touchStartX = 0f
        private var isDragging = false

        private val thresholdDp = 5f
        /**
         * The 5dp threshold converted to pixels, for example 10px at density 2.
         */
        private val thresholdPx = thresholdDp * context.resources.displayMetrics.density

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // rawX is in screen coordinates, so this reference point does not shift while
                    // the toolbar itself translates under the finger.
                    touchStartX = event.rawX
                    dragStartTranslation = toolbarView.translationX
                }

                MotionEvent.ACTION_MOVE -> {
                    // Only consider this a drag gesture when moved far enough
                    val dragStarted = abs(touchStartX - event.rawX) > thresholdPx

                    // Once a drag has begun the threshold is not checked again, so moving back
                    // within 5dp of the start still moves the toolbar.
                    if (isDragging || dragStarted) {
                        // Notifies the listener only once per gesture, on the first move that
                        // passes the threshold.
                        if (!isDragging) {
                            notifyMoveListener()
                            isDragging = true
                        }

                        val dX = event.rawX - touchStartX
                        // Offset is measured from the translation captured at ACTION_DOWN, so a
                        // second drag continues from wherever the last snap left the toolbar.
                        setClampedTranslation(dragStartTranslation + dX)
                        return true
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    touchStartX = 0f
                    if (isDragging) {
                        snapToNearestEdge()
                        isDragging = false
                        // Only a finished drag consumes the release; a touch that never passed the
                        // threshold returns false.
                        return true
                    }
                }
            }
            return false
        }
    }

    public fun setClampedTranslation(newTranslation: Float) {
        val clampedTranslation = when {
            newTranslation < minTranslation -> minTranslation
            newTranslation > maxTranslation -> maxTranslation
            else -> newTranslation
        }

        toolbarView.translationX = clampedTranslation
        currentTranslation = clampedTranslation.toInt()
    }

    private fun snapToNearestEdge() {
        val minDistance = abs(minTranslation - currentTranslation)
        val maxDistance = abs(maxTranslation - currentTranslation)

        // Ties go to the right edge; with min -700 and current -400 the distances are 300 and 400,
        // so the toolbar snaps left.
        if (minDistance < maxDistance) {
            animateTranslation(startValue = currentTranslation.toFloat(), minTranslation)
        } else {
            animateTranslation(startValue = currentTranslation.toFloat(), maxTranslation)
        }
    }

    private fun animateTranslation(startValue: Float, endValue: Float) {
        ValueAnimator.ofFloat(startValue, endValue).apply {
            interpolator = AccelerateInterpolator()
            duration = 200
            // Animated values pass through the clamp, so the toolbar cannot overshoot either bound
            // during the snap.
            addUpdateListener {
                setClampedTranslation(it.animatedValue as Float)
            }
            start()
        }
    }
}
