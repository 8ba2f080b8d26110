/*
 * Draws a row of dots, one per page, and highlights the selected one. At construction it reads the
 * colours, a stroke-only flag, the page count, the radius, the spacing and the stroke width from
 * XML, then builds two paints. onMeasure sizes the view to fit every dot plus the gaps, and onDraw
 * steps left to right by moving the canvas. Setting the count triggers a relayout and setting the
 * selection triggers a redraw; out-of-range selections are logged and ignored.
 */
package com.ixnevan.commonresourcelib.gui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import shared.Logging;

public final class TVCustomPageIndicator extends View {
  public static final Companion companion = new Companion(null);
  public static final int defaultSelectedColorResId = R.color.pageIndicatorSelected;
  public static final int defaultUnselectedColorResId = R.color.pageIndicatorUnselected;
  public int pageCount;
  public int selectedPageIndex;
  public int dotRadius;
  public int dotSpacing;
  public int strokeWidth;
  public Paint selectedPaint;
  public Paint unselectedPaint;

  public TVCustomPageIndicator(Context context, AttributeSet attrs) {
    // Mask 4 replaces defStyleAttr with 0 and keeps attrs.
    this(context, attrs, 0, 4, null);
  }


  /**
   * The stroke width is read at call time, so it must already be set. With FILL_AND_STROKE, filled
   * dots get the same outline as stroke-only dots.
   */
  public final Paint createPaint(int colorResId, boolean isFill) {
    Paint paint = new Paint();
    paint.setColor(ResourcesCompat.getColor(getResources(), colorResId, null));
    paint.setAntiAlias(true);
    paint.setStyle(isFill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
    paint.setStrokeWidth(this.strokeWidth);
    return paint;
  }

  public final void readAttributes(Context context, AttributeSet attrs) {
    int selectedColorResId;
    int unselectedColorResId;
    boolean stroke;
    // Without attrs, count, radius, spacing and stroke width stay 0.
    if (attrs == null) {
      selectedColorResId = defaultSelectedColorResId;
      unselectedColorResId = defaultUnselectedColorResId;
      stroke = false;
    } else {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TVCustomPageIndicator);
      selectedColorResId = typedArray.getResourceId(R.styleable.TVCustomPageIndicator_selectedColor, defaultSelectedColorResId);
      unselectedColorResId = typedArray.getResourceId(R.styleable.TVCustomPageIndicator_unselectedColor, defaultUnselectedColorResId);
      // The stroke-only flag affects only the unselected paint.
      stroke = typedArray.getBoolean(R.styleable.TVCustomPageIndicator_unselectedStrokeOnly, false);
      setPageCount(typedArray.getInteger(R.styleable.TVCustomPageIndicator_pageCount, 0));
      this.dotRadius = typedArray.getDimensionPixelSize(R.styleable.TVCustomPageIndicator_dotRadius, 0);
      this.dotSpacing = typedArray.getDimensionPixelSize(R.styleable.TVCustomPageIndicator_dotSpacing, 0);
      this.strokeWidth = typedArray.getDimensionPixelOffset(R.styleable.TVCustomPageIndicator_strokeWidth, 0);
      typedArray.recycle();

    }
    // This runs after the page count is set. With a count of 0 the index is out of range, so it
    // only logs and selectedPageIndex keeps its default of 0.
    setSelectedPageIndex(0);
    // The paints are created last because createPaint reads strokeWidth.
    this.selectedPaint = createPaint(selectedColorResId, true);
    this.unselectedPaint = createPaint(unselectedColorResId, !stroke);
  }

  public final int getPageCount() {
    return this.pageCount;
  }

  public final int getSelectedPageIndex() {
    return this.selectedPageIndex;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Shifting by the stroke width keeps the outline of the first dot inside the view's top and
    // left edges.
    canvas.translate(strokeWidth, strokeWidth);
    int dotVisualRadius = this.dotRadius + this.strokeWidth;
    for (int i = 0, diameter = dotVisualRadius * 2, count = this.pageCount; i < count; ++i) {
      Paint indicatorPaint = i == this.selectedPageIndex ? this.selectedPaint : this.unselectedPaint;
      canvas.drawCircle(this.dotRadius, this.dotRadius, this.dotRadius, indicatorPaint);
      // Example: radius 4, stroke 2 and spacing 6 give a visual radius of 6, a diameter of 12 and
      // a step of 18 px.
      canvas.translate((float) diameter + dotSpacing, 0.0F);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int diameter = (this.dotRadius + this.strokeWidth) * 2;
    // The parent's measure specs are ignored. Example: 3 pages with radius 4, stroke 2 and spacing
    // 6 measure 3*12 + 2*6 = 48 by 12.
    this.setMeasuredDimension(this.pageCount * diameter + (this.pageCount - 1) * this.dotSpacing, diameter);
  }

  public final void setPageCount(int value) {
    this.pageCount = value;
    // A relayout is needed because the measured width depends on the count.
    this.requestLayout();
  }

  public final void setSelectedPageIndex(int index) {
    // Valid indices run from 0 to pageCount - 1; with 3 pages, 0 to 2 are accepted.
    if (index >= 0 && index < this.pageCount) {
      this.selectedPageIndex = index;
      invalidate();
    } else {
      Logging.logMessage("TVCustomPageIndicator", "Index not within the bounds.");
    }
  }

  // Default-arguments constructor: bit 2 replaces attrs with null, bit 4 replaces defStyleAttr with 0.
  public TVCustomPageIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
    this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
  }

  public TVCustomPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Attributes are read after super so that getResources works in createPaint.
    readAttributes(context, attrs);
  }

  /**
   * Holds no state; the marker constructor only delegates to the plain one.
   */
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }

  }
}
