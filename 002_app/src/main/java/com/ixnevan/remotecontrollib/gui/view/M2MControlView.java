/*
 * Draws a half-disc control that can be dragged sideways inside its parent and, when expanded,
 * shows three ring buttons around a central main button. The horizontal position is kept in
 * positionState as a fraction of the allowed span. updatePosition turns that fraction into a
 * center x. onLayoutChange and ACTION_MOVE then write the result into a right margin, so the view
 * moves by relayout. hitTest and drawing share one circle center, padding + expandedRadius from
 * the view's top-left. Button bitmaps and visibility flags live on the shared EdgeHint values.
 */
package com.ixnevan.remotecontrollib.gui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.core.EdgeHint;
import app.core.FloatHolder;
import app.core.GestureHandler;
import core.IntBounds;
import app.core.MathUtils;
import app.core.ObjectUtils;
import app.core.PanelState;
import app.core.SharedUtils;
import core.TouchInterceptor;

public final class M2MControlView extends View implements View.OnLayoutChangeListener
{

    // constants

    public static final int DEFAULT_STATE;

    static
    {
        DEFAULT_STATE = 0;
    }


    // values

    public TouchInterceptor touchInterceptor;

    public final GestureDetector gestureDetector;

    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Paint bitmapPaint;

    public final Rect bounds = new Rect();
    public final RectF arcBounds = new RectF();
    public final Path arcPath = new Path();
    public final PointF buttonCenter = new PointF();

    public final int expandedRadius;
    public final int collapsedRadius;
    public int currentRadius;

    public final int padding;
    public final int edgeMargin;

    public final int baseOffset;
    public int offsetX;
    public int offsetY;

    public float density;

    public boolean expanded;
    public PanelState state;

    /**
     * Fraction from 0 to 1 of the way between the leftmost and rightmost allowed centers. It
     * starts at 1, the right end, and keeps its meaning when the parent's width changes.
     */
    public final FloatHolder positionState;

    public int width;
    public float lastRawX;

    public boolean touchStarted;
    public boolean dragging;

    // construction

    public M2MControlView(Context context, AttributeSet attrs)
    {

        super(context, attrs);

        positionState = new FloatHolder();
        positionState.value = 1.f;

        state = PanelState.Collapsed;
        loadButtonIcons();

        final float density = getResources().getDisplayMetrics().density;

        expandedRadius = (int) (75 * density);
        collapsedRadius = (int) (35 * density);

        expanded = (state == PanelState.Expanded);
        currentRadius = (expanded ? expandedRadius : collapsedRadius);
        EdgeHint.Main.visible = (state == PanelState.Expanded);

        padding = (int) (20 * density);
        edgeMargin = padding;

        baseOffset = edgeMargin;
        // These are the top-left of a square of side 2 * currentRadius whose center is baseOffset
        // + expandedRadius for either radius, so the collapsed and expanded shapes share one
        // center.
        offsetX = expandedRadius - currentRadius + baseOffset;
        offsetY = expandedRadius - currentRadius + baseOffset;

        // Example at density 2: 40 + 150 - 70 = 120, so bounds run from 120 to 260 and are
        // centered at 190, which equals padding + expandedRadius as used by hitTest.
        final int offsetMainButton = baseOffset + expandedRadius - collapsedRadius;

        bounds.set(
                offsetMainButton,
                offsetMainButton,
                offsetMainButton + 2 * collapsedRadius,
                offsetMainButton + 2 * collapsedRadius);

        this.density = getResources().getDisplayMetrics().density;

        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(this.density);

        fillPaint = new Paint();
        fillPaint.setColor(Color.BLACK);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        gestureDetector = new GestureDetector(getContext(), new GestureHandler(this, (byte) 4));

    }


    // methods

    public final int updatePosition(float dx)
    {
        int radius = state == PanelState.Collapsed
                ? collapsedRadius
                : expandedRadius;

        int maxX = width - radius;
        // The fraction maps to a center x between radius and width - radius; dx is added, the
        // result is clamped into that span, and the fraction is recomputed from it. Example with
        // width 1000 and radius 70: a fraction of 1 gives 930. A dx of -430 gives 500, stored as
        // (500 - 70) / 860 = 0.5. A dx of +50 from 930 clamps back to 930 and leaves the fraction
        // at 1.
        final int x = MathUtils.roundToInt(radius + positionState.value * (maxX - radius) + dx);
        int newX = SharedUtils.coerceInRange(x,
                new IntBounds(radius, maxX, 1)
        );

        int minX = radius;
        positionState.value = (newX - minX) / (float) (maxX - minX);
        return newX;
    }


    public final EdgeHint hitTest(int x, int y)
    {

        final int dx = x - (padding + expandedRadius);
        final int dy = y - (padding + expandedRadius);

        final float distance = (float) Math.sqrt(dx * dx + dy * dy);

        if (state == PanelState.Collapsed)
            return (distance <= collapsedRadius) ? EdgeHint.Main : EdgeHint.Invalid;
        else
        {

            if (distance < collapsedRadius)
                return EdgeHint.Main;

            if ((distance >= collapsedRadius) && (distance < expandedRadius))
            {

                // On its own, atan gives -90..90 and cannot tell left from right. For points above
                // the center, subtracting 180 from positive results maps the upper half onto 0
                // (right), through -90 (straight up), to -180 (left). Example: dx = -10, dy = -100
                // gives atan(10) = 84.3, then -95.7, which is Middle. With dx = 0 and dy < 0, the
                // float division gives negative infinity and atan gives -90, also Middle.
                final float a = (float) Math.toDegrees(Math.atan(dy / (float) dx));
                final float angle = (a > 0) ? a - 180 : a;

                if ((angle <= 0) && (angle > -50))
                    return EdgeHint.Right;

                if ((angle <= -50) && (angle > -130))
                    return EdgeHint.Middle;

                if ((angle <= -130) && (angle > -180))
                    return EdgeHint.Left;

            }

            return EdgeHint.Invalid;

        }

    }

    public final void drawButton(Canvas canvas, EdgeHint button)
    {

        // The main button's filled half-disc is drawn at full alpha, restoring the alpha onDraw
        // lowered. The outline is a separate path, so only the curved edge is stroked and not the
        // radii that the filled arc draws.
        if (button == EdgeHint.Main)
        {
            final Rect r = bounds;
            arcBounds.set(r.left, r.top, r.right, r.bottom);
            fillPaint.setAlpha(255);
            canvas.drawArc(arcBounds, 0, -180, true, fillPaint);
            arcPath.reset();
            arcPath.addArc(arcBounds, 0, -180);
            canvas.drawPath(arcPath, strokePaint);
        }

        if (button == EdgeHint.Main)
        {

            // The icon is raised by about half the button radius, placing it mid-height in the
            // visible upper half.
            buttonCenter.set(
                    offsetX + currentRadius,
                    offsetY + currentRadius - (collapsedRadius - density) / 2
            );

        }
        else
        {

            // Ring icons go at the midpoint angle of their sector, on a radius between the main
            // button and the outer edge. When expanded at density 2: 150 - 2 - (150 - 2 - 70) / 2
            // = 109.
            final double angle = Math.toRadians(button.startAngle + button.endAngle) / 2;
            final double bRadius = currentRadius - density - (expandedRadius - density - collapsedRadius) / 2;

            final double cosval = Math.cos(angle);
            final double sinval = Math.sin(angle);
            final float x = offsetX + (float) (bRadius * cosval) + currentRadius;
            final float y = offsetY + (float) (bRadius * sinval) + currentRadius;

            buttonCenter.set(x, y);

        }

        // mainBitmap is used while visible is true or no second resource exists. Otherwise
        // secondBitmap is used, so a disabled Middle or a collapsed Main can show an alternate
        // icon.
        final Bitmap bmp = button.visible || (button.secondResId == 0) ? button.mainBitmap : button.secondBitmap;
        if (bmp != null)
            canvas.drawBitmap(
                    bmp,
                    buttonCenter.x - (bmp.getWidth() / 2.f),
                    buttonCenter.y - (bmp.getHeight() / 2.f),
                    bitmapPaint
            );

    }

    public final void loadButtonIcons()
    {

        // Bitmaps are stored on the shared EdgeHint values from the current resources, which is
        // why onConfigurationChanged calls this again.
        EdgeHint.Right.loadBitmaps(getResources());
        EdgeHint.Left.loadBitmaps(getResources());
        EdgeHint.Middle.loadBitmaps(getResources());
        EdgeHint.Main.loadBitmaps(getResources());

    }


    // Android

    @Override public final void onAttachedToWindow()
    {

        super.onAttachedToWindow();

        // Listening to the parent's layout lets the view reposition itself when the parent's size
        // changes. onDetachedFromWindow removes the same listener.
        final ViewParent vp = getParent();
        final ViewGroup vg = (vp instanceof ViewGroup) ? (ViewGroup) vp : null;
        if (vg != null)
            vg.addOnLayoutChangeListener(this);

    }

    @Override public final void onConfigurationChanged(Configuration newConfig)
    {

        super.onConfigurationChanged(newConfig);

        loadButtonIcons();

        // Only the stroke width, one density unit, follows a density change; the radii and padding
        // keep their constructor values.
        density = getResources().getDisplayMetrics().density;
        strokePaint.setStrokeWidth(density);

    }

    @Override public final void onDetachedFromWindow()
    {

        super.onDetachedFromWindow();

        final ViewParent vp = getParent();
        final ViewGroup vg = (vp instanceof ViewGroup) ? (ViewGroup) vp : null;
        if (vg != null)
            vg.removeOnLayoutChangeListener(this);

    }

    @Override public final void onDraw(Canvas canvas)
    {

        // The large half-disc uses alpha 191 of 255 so content behind shows through. Main is drawn
        // last so it covers the inner part of the ring.
        if (expanded)
        {

            final int dx = offsetX;
            final int dy = offsetY;
            final RectF r = arcBounds;
            final int radius = currentRadius;

            r.set(dx, dy, dx + 2 * radius, dy + 2 * radius);
            fillPaint.setAlpha(191);
            canvas.drawArc(r, 0, -180, true, fillPaint);
            arcPath.reset();
            arcPath.addArc(r, 0, -180);
            canvas.drawPath(arcPath, strokePaint);

            drawButton(canvas, EdgeHint.Right);
            drawButton(canvas, EdgeHint.Middle);
            drawButton(canvas, EdgeHint.Left);

        }

        drawButton(canvas, EdgeHint.Main);

    }

    @Override public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                                         int oldTop, int oldRight, int oldBottom)
    {

        // Layout passes that leave the parent's bounds unchanged once its width is known, including
        // the one requested by setLayoutParams below, stop here. Otherwise each pass would request
        // another.
        if ((width == right - left) && (left == oldLeft) && (top == oldTop) && (right == oldRight) && (bottom == oldBottom))
            return;

        width = right - left;

        final ViewGroup.LayoutParams l = getLayoutParams();
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) l;

        // Re-clamping the stored fraction with dx = 0 keeps the same relative position after the
        // parent's width changes.
        final int newX = updatePosition(0);

        // The view is 2 * (expandedRadius + padding) wide. Measured from the parent's right edge,
        // this margin puts the view's center column at newX from the parent's left.
        lp.rightMargin = width - (newX + expandedRadius + padding);

        setLayoutParams(lp);

    }

    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {

        // Ignores the specs: the full circle width plus padding on each side, and only the upper
        // half in height, for example 380 by 190 at density 2.
        setMeasuredDimension(2 * (expandedRadius + padding), expandedRadius + padding);

    }

    @Override public final boolean onTouchEvent(MotionEvent event)
    {

        // When the gesture detector reports a handled gesture, performClick runs, and the event
        // still continues through the drag handling below.
        if (ObjectUtils.areEqual(gestureDetector != null ? Boolean.valueOf(gestureDetector.onTouchEvent(event)) : null, Boolean.TRUE))
            performClick();

        final int action = event.getActionMasked();

        final int x = (int) event.getX();
        final int y = (int) event.getY();

        switch (action)
        {

            case MotionEvent.ACTION_DOWN:

                // Returning false on a collapsed-state down outside the main disc lets the touch
                // reach views beneath, and Android then sends no more of that gesture here. When
                // expanded, every down is accepted.
                if ((state == PanelState.Collapsed) && (hitTest(x, y) != EdgeHint.Main))
                    return false;

                touchStarted = true;

                // Raw screen coordinates are used because the view itself moves while dragging,
                // which would shift its local coordinates.
                lastRawX = event.getRawX();
                return true;

            case MotionEvent.ACTION_UP:

                touchStarted = false;
                dragging = true;

                return true;

            case MotionEvent.ACTION_MOVE:
            {

                if (!(touchStarted && dragging))
                    if ((state == PanelState.Collapsed) && (hitTest(x, y) != EdgeHint.Main))
                        return false;

                dragging = true;


                final float deltaX = event.getRawX() - lastRawX;

                final int newX = updatePosition(deltaX);

                final ViewGroup.LayoutParams l = getLayoutParams();
                final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) l;

                lp.rightMargin = width - (newX + expandedRadius + padding);

                setLayoutParams(lp);
                invalidate();
                // The anchor is updated even when updatePosition clamped, so motion past an edge
                // is dropped and reversing direction moves the control at once.
                lastRawX = event.getRawX();
                break;
            }

            case MotionEvent.ACTION_CANCEL:

                touchStarted = false;
                dragging = true;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // When one of several pointers lifts, the anchor is reset to this event's raw x,
                // so the next move measures its delta from here.
                lastRawX = event.getRawX();
                break;

        }

        return true;

    }


    // properties

    public final void setMiddleButtonEnabled(boolean enabled)
    {

        // The flag is shared by every instance and only changes which Middle bitmap drawButton
        // picks. No redraw is requested, so the change shows on the next draw.
        EdgeHint.Middle.visible = enabled;

    }

    public final void setTouchInterceptor(TouchInterceptor value)
    {

        touchInterceptor = value;

    }

}
