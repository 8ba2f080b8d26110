/*
 * Floating image view that the user drags around its parent by rewriting its margin layout params,
 * then animates toward the parent's edges on release. onLayoutChange captures the parent's size
 * and the view's starting margins, and every margin limit is derived from them, so the limits mean
 * nothing until the first parent layout has run. The position is also kept as horizontal and
 * vertical fractions of the travel range: applyLayoutParams updates them, and
 * getRightMarginForFraction and getTopMarginForFraction turn them back into margins. A click
 * toggles between the Locked and Unlocked zoom states, and each attach or touch restarts a
 * ten-second delayed runnable.
 */
package com.ixnevan.remotecontrollib.gui.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.ArrayUtils;
import app.core.ControlsRunnable;
import app.core.GestureListener;
import app.core.MathUtils;
import app.core.ObjectUtils;
import app.core.OneApiDeviceRepository;
import app.core.RemoteControlView;
import app.core.TouchInterceptor;
import app.core.ZoomAnimatorListener;
import app.core.ZoomState;

import java.util.ArrayList;

public final class M2MZoomView extends AppCompatImageView implements View.OnLayoutChangeListener {
	public static final int DEFAULT_VALUE = 0;

	/**
	 * Width of the allowed right-margin range. With a parent of 1000, a view of 200 and an initial
	 * right margin of 20 (origin -20), it is 780 - 20 = 760.
	 */
	private final int getCountHorizontalPixelsEntirelyVisible() {
		return getMaxRightMarginEntirelyVisible() - getMinRightMarginEntirelyVisible();
	}

	private final int getCountVerticalPixelsEntirelyVisible() {
		return getMaxTopMarginEntirelyVisible() - getMinTopMarginEntirelyVisible();
	}

	/**
	 * Largest right margin that keeps the view inside the parent. Together with the minimum, the
	 * range runs from the initial margin to parentWidth - width - initial margin.
	 */
	private final int getMaxRightMarginEntirelyVisible() {
		return this.parentWidth - this.getWidth() + this.originRightMargin;
	}

	private final int getMaxTopMarginEntirelyVisible() {
		return this.parentHeight - this.getHeight() + this.originTopMargin;
	}

	private final int getMinRightMarginEntirelyVisible() {
		return -this.originRightMargin;
	}

	private final int getMinTopMarginEntirelyVisible() {
		return -this.originTopMargin;
	}

	/**
	 * Inverse of the fraction stored by applyLayoutParams: fraction * range + initial margin,
	 * truncated by the int cast. With a range of 760 and an initial margin of 20, a fraction of
	 * 0.5 gives 400. When clamped is set, a result below 20 or above 780 is pinned to that limit;
	 * otherwise it is returned as is.
	 */
	public final int getRightMarginForFraction(float horizontalFraction, boolean clamped) {
		int margin = (int) (horizontalFraction * getCountHorizontalPixelsEntirelyVisible() - originRightMargin);
		boolean isMarginVisible = margin >= getMinRightMarginEntirelyVisible() && margin <= getMaxRightMarginEntirelyVisible();
		if (clamped && !isMarginVisible) {
			return margin < getMinRightMarginEntirelyVisible() ? getMinRightMarginEntirelyVisible() : getMaxRightMarginEntirelyVisible();
		}

		return margin;
	}

	/**
	 * Same mapping as the right margin, using the vertical range and the initial top margin.
	 */
	public final int getTopMarginForFraction(float verticalFraction, boolean clamped) {
		int margin = (int) (verticalFraction * getCountVerticalPixelsEntirelyVisible() - originTopMargin);
		boolean isMarginVisible = margin >= getMinTopMarginEntirelyVisible() && margin <= getMaxTopMarginEntirelyVisible();

		if (clamped && !isMarginVisible) {
			return margin < getMinTopMarginEntirelyVisible() ? getMinTopMarginEntirelyVisible() : getMaxTopMarginEntirelyVisible();
		}

		return margin;
	}

	/**
	 * Records the new position as fractions before the params are applied. A zero range yields 0
	 * instead of dividing by zero. Example: right margin 400, initial margin 20, range 760 gives
	 * (400 - 20) / 760 = 0.5.
	 */
	public final void applyLayoutParams(ViewGroup.MarginLayoutParams params, boolean updateHorizontalFraction, boolean updateVerticalFraction) {
		if (updateHorizontalFraction) {
			int rightMargin = params.rightMargin;
			this.horizontalFraction = getCountHorizontalPixelsEntirelyVisible() != 0 ? (float) (rightMargin + originRightMargin) / getCountHorizontalPixelsEntirelyVisible() : 0.0F;
		}

		if (updateVerticalFraction) {
			int topMargin = params.topMargin;
			this.verticalFraction = getCountVerticalPixelsEntirelyVisible() != 0 ? (float) (topMargin + originTopMargin) / getCountVerticalPixelsEntirelyVisible() : 0.0F;
		}

		this.setLayoutParams(params);
	}

	/**
	 * Horizontally, the view always ends on one of the two limits unless it is already on one.
	 * Vertically, it is pulled back only when outside the range, so any in-range top margin is
	 * kept.
	 */
	public final void snapToEdges() {
		ValueAnimator horizontalAnimator = null;
		ViewGroup.MarginLayoutParams horizontalParams = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
		int margin = horizontalParams.rightMargin;
		boolean isAtMinHorizontal = margin == getMinRightMarginEntirelyVisible();
		boolean isAtMaxHorizontal = margin == getMaxRightMarginEntirelyVisible();

		if (!isAtMinHorizontal && !isAtMaxHorizontal) {
			double screenCenter = parentWidth / 2.0;
			// Compares getWidth()/2 + rightMargin with half the parent width. With width 200 and
			// margin 250, 350 <= 500, so it animates to the minimum margin. With margin 450, the
			// sum is 550 and it goes to the maximum.
			boolean isCenterOnLeft = getWidth() / 2.0 + margin <= screenCenter;

			horizontalAnimator = ValueAnimator.ofInt(margin, isCenterOnLeft ? getMinRightMarginEntirelyVisible() : getMaxRightMarginEntirelyVisible());
			horizontalAnimator.addUpdateListener(new ZoomAnimatorListener(this, (byte) 1));
		}
		ViewGroup.MarginLayoutParams verticalParams = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
		int margin2 = verticalParams.topMargin;
		boolean isOutsideVerticalRange = margin2 < getMinTopMarginEntirelyVisible() || margin2 > getMaxTopMarginEntirelyVisible();

		ValueAnimator verticalAnimator = null;
		if (isOutsideVerticalRange) {
			int targetVertical = margin2 < getMinTopMarginEntirelyVisible() ? getMinTopMarginEntirelyVisible() : getMaxTopMarginEntirelyVisible();

			verticalAnimator = ValueAnimator.ofInt(margin2, targetVertical);
			verticalAnimator.addUpdateListener(new ZoomAnimatorListener(this, (byte) 0));
		}
		// Null animators are dropped. With nothing to animate, no AnimatorSet is created;
		// otherwise both animators run together for 350 ms with deceleration.
		ArrayList animatorsToPlay = ArrayUtils.filterNotNull(new ValueAnimator[]{horizontalAnimator, verticalAnimator});
		if (animatorsToPlay.isEmpty()) {
			return;
		} else {
			AnimatorSet set = new AnimatorSet();
			set.playTogether(animatorsToPlay);
			set.setDuration(350L);
			set.setInterpolator(new DecelerateInterpolator());
			set.start();
		}
	}

	/**
	 * Registers on the parent, not on this view, so onLayoutChange receives the parent's bounds.
	 * Also restores full alpha and schedules hideControlsRunnable after 10 seconds.
	 */
	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		ViewParent parent = this.getParent();
		ViewGroup parentView = (ViewGroup) (parent instanceof ViewGroup ? parent : null);
		if (parentView != null) {
			parentView.addOnLayoutChangeListener(this);
		}

		this.setAlpha(1.0F);
		this.postDelayed(this.hideControlsRunnable, 10000L);
	}

	@Override
	public final void onDetachedFromWindow() {
		// Mirrors onAttachedToWindow so that neither the parent listener nor the pending runnable
		// outlives the attachment.
		super.onDetachedFromWindow();
		ViewParent parent = this.getParent();
		ViewGroup parentView = (ViewGroup) (parent instanceof ViewGroup ? parent : null);
		if (parentView != null) {
			parentView.removeOnLayoutChangeListener(this);
		}

		this.removeCallbacks(this.hideControlsRunnable);
	}


	/**
	 * Returns early when this view is GONE (8), or when the parent bounds are unchanged and a
	 * layout was already handled. The very first call always gets through, so the sizes are
	 * captured.
	 */
	@Override
	public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		if (this.getVisibility() == 8 ||
			(left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom && this.hasLaidOut)) {
			return;
		}

		this.hasLaidOut = true;
		this.parentWidth = right - left;
		this.parentHeight = bottom - top;

		// The starting margins are read only once and stored negated. Later layouts update the
		// parent size but keep this origin.
		if (this.isFirstLayout) {
			ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
			ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
			this.originTopMargin = -marginParams.topMargin;
			this.originRightMargin = -marginParams.rightMargin;
			this.isFirstLayout = false;
		}

		// Posted rather than run here, so layoutUpdater executes on a later turn of the main loop
		// instead of inside this layout callback.
		this.post(this.layoutUpdater);
	}

	// Dragging moves the view through its margins; releasing snaps it back into the visible area.
	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		// Every touch restores full alpha and restarts the 10-second delay of
		// hideControlsRunnable.
		this.removeCallbacks(this.hideControlsRunnable);
		this.setAlpha(1.0F);
		this.postDelayed(this.hideControlsRunnable, 10000L);
		int action = event.getActionMasked();

		GestureDetector gestureDetector = this.gestureDetector;

		// When the gesture detector reports the event as handled, the state is toggled through
		// performClick. For any action other than ACTION_UP the event ends there, while ACTION_UP
		// still falls through to snapToEdges.
		if (ObjectUtils.areEqual(gestureDetector != null ? Boolean.valueOf(gestureDetector.onTouchEvent(event)) : null, Boolean.TRUE)) {
			this.performClick();
			if (1 != action) {
				return true;
			}
		}

		PointF touchPoint = this.lastTouchPoint;

		switch (action) {
			// ACTION_DOWN only records the raw screen position that later moves are measured from.
			case 0:
				touchPoint.x = event.getRawX();
				touchPoint.y = event.getRawY();
				return true;
			case 1:
				this.snapToEdges();
				return true;
			// ACTION_MOVE shifts the margins by the raw delta since the last event. Dragging 10 px
			// right and 5 px down lowers rightMargin by 10 and raises topMargin by 5. Raw
			// coordinates are used because the view itself moves under the finger.
			case 2:
				float deltaX = event.getRawX() - touchPoint.x;
				float deltaY = event.getRawY() - touchPoint.y;

				touchPoint.x = event.getRawX();
				touchPoint.y = event.getRawY();

				ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
				ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;

				int newRightMargin = MathUtils.roundToInt(marginParams.rightMargin - deltaX);
				int newTopMargin = MathUtils.roundToInt(marginParams.topMargin + deltaY);

				marginParams.rightMargin = newRightMargin;
				// Left and bottom margins get the complement, so that left + width + right equals
				// the parent width, and likewise vertically.
				marginParams.leftMargin = this.parentWidth - newRightMargin - this.getWidth();
				marginParams.topMargin = newTopMargin;
				marginParams.bottomMargin = this.parentHeight - newTopMargin - this.getHeight();

				// Both fractions are refreshed on every move so they follow the live position.
				this.applyLayoutParams(marginParams, true, true);
				return true;
			// Any other action, including ACTION_CANCEL, is reported unhandled and triggers no
			// snap.
			default:
				return false;
		}
	}

	/**
	 * Flips between Locked and Unlocked, then notifies the interceptor's target when an
	 * interceptor is set. The click is always reported as handled.
	 */
	@Override
	public final boolean performClick() {
		if (this.zoomState == ZoomState.Locked) {
			this.setZoomState(ZoomState.Unlocked);
		} else {
			this.setZoomState(ZoomState.Locked);
		}

		TouchInterceptor interceptor = this.touchInterceptor;
		if (interceptor != null) {
			OneApiDeviceRepository repository = (OneApiDeviceRepository) interceptor;
			((RemoteControlView) repository.target).onZoomStateChanged();
		}

		return true;
	}

	public final void setTouchInterceptor(TouchInterceptor interceptor) {
		this.touchInterceptor = interceptor;
	}

	/**
	 * The activated state mirrors Locked, so state-based drawables can show the lock.
	 */
	public final void setZoomState(ZoomState targetZoomState) {
		zoomState = targetZoomState;
		boolean z = targetZoomState == ZoomState.Locked;
		this.setActivated(z);
	}

	/**
	 * Cleared once the first onLayoutChange has captured the origin margins.
	 */
	public boolean isFirstLayout = true;

	public ZoomState zoomState = ZoomState.Unlocked;

	/**
	 * Position as fractions of the travel range. The vertical fraction starts at 0.5 and the
	 * horizontal one at 0.
	 */
	public float verticalFraction = 0.5f;
	public float horizontalFraction;

	public final Runnable layoutUpdater = new ControlsRunnable(this, (byte) 0);

	public final Runnable hideControlsRunnable = new ControlsRunnable(this, (byte) 1);


	/**
	 * Last raw touch position, mutated in place on every down and move.
	 */
	public final PointF lastTouchPoint = new PointF();

	/**
	 * Lets the first onLayoutChange run even when the parent bounds report no change.
	 */
	public boolean hasLaidOut;

	/**
	 * Negated initial margins captured on the first layout; they offset every margin limit.
	 */
	public int originTopMargin;
	public int originRightMargin;

	public int parentWidth;

	public int parentHeight;

	public TouchInterceptor touchInterceptor;

	/**
	 * Assigned in both constructors, so it is set for every instance built through them.
	 */
	public final GestureDetector gestureDetector;

	public M2MZoomView(Context context) {
		super(context);
		this.gestureDetector = new GestureDetector(getContext(), new GestureListener());
	}

	public M2MZoomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.gestureDetector = new GestureDetector(getContext(), new GestureListener());
	}
}
