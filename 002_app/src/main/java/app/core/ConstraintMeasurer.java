/*
 * Measures one child of a constraint layout for the solver. It turns the widget's horizontal and
 * vertical behaviours into Android MeasureSpecs against the parent specs and padding held in the
 * fields, then measures the child View. It clamps the result to the widget's minimum and maximum
 * sizes and applies a dimension ratio, measuring again with EXACTLY specs when that changes the
 * size. Results go into the measure object's fields, and the specs used are stored on the widget
 * so that isSpecCompatible lets a later call reuse the previous size. widthSpec, heightSpec and
 * the padding fields must be set before measure runs.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintMeasurer {
    /**
     * Added to bottomPadding to form heightPadding, which is subtracted from heightSpec whenever a
     * vertical child spec is built.
     */
    public int topPadding;
    public int bottomPadding;
    /**
     * The only horizontal padding subtracted from widthSpec; no other field adds to it.
     */
    public int widthPadding;
    public int extraPadding;
    /**
     * Parent width spec given to ViewGroup.getChildMeasureSpec; heightSpec plays the same role
     * vertically.
     */
    public int widthSpec;
    public int heightSpec;
    public final ConstraintLayout layout;
    public final ConstraintLayout parent;

    public ConstraintMeasurer(ConstraintLayout layout, ConstraintLayout parent) {
        this.layout = layout;
        this.parent = parent;
    }

    // Whether a view measured with lastSpec can keep its size under spec.
    public static boolean isSpecCompatible(int lastSpec, int spec, int size) {
        // Identical specs always match. Otherwise only a new EXACTLY spec can match, and only when
        // the last mode was AT_MOST or UNSPECIFIED and the exact size equals the current size.
        // Example: last AT_MOST 500, new EXACTLY 200 and size 200 give true; EXACTLY 300, or any
        // new AT_MOST spec, gives false.
        if (lastSpec != spec) {
            int lastMode = View.MeasureSpec.getMode(lastSpec);
            int mode = View.MeasureSpec.getMode(spec);
            int specSize = View.MeasureSpec.getSize(spec);
            if (mode != 1073741824 || lastMode != Integer.MIN_VALUE && lastMode != 0 || size != specSize) {
                return false;
            }
        }
        return true;
    }

    /**
     * When widget.S is null nothing is written, so the caller sees the measure fields unchanged.
     */
    public final void measure(r91 widget, z40 measure) {
        z81 endAnchor = widget.J;
        z81 startAnchor = widget.H;
        // 8 is View.GONE
        if (widget.f0 == 8) {
            // A gone child takes no space: the three outputs are zeroed without measuring the
            // view, and measure.h and measure.i keep their previous values.
            measure.e = 0;
            measure.f = 0;
            measure.g = 0;
            return;
        }
        if (widget.S != null) {
            SharedLayoutState shared = ConstraintLayout.B;
            int horizontalBehaviour = measure.a;
            int verticalBehaviour = measure.b;
            int horizontalDimension = measure.c;
            int verticalDimension = measure.d;
            // Vertical padding sums two fields, while horizontal padding uses widthPadding alone.
            int heightPadding = this.topPadding + this.bottomPadding;
            int widthPadding = this.widthPadding;
            View view = widget.e0;
            int horizontalOrdinal = MessageFormatter.ordinal(horizontalBehaviour);
            int horizontalSpec;
            // Ordinal 0 gives an EXACTLY spec at the requested dimension. Ordinals 1 and 2 start
            // from a WRAP_CONTENT child spec, and 3 uses MATCH_PARENT less padding and margins.
            // Any other ordinal leaves spec 0, which is UNSPECIFIED with size 0.
            if (horizontalOrdinal != 0) {
                if (horizontalOrdinal != 1) {
                    if (horizontalOrdinal != 2) {
                        if (horizontalOrdinal != 3) {
                            horizontalSpec = 0;
                        } else {
                            int widthSpec = this.widthSpec;
                            int startMargin;
                            if (startAnchor != null) {
                                startMargin = startAnchor.g;
                            } else {
                                startMargin = 0;
                            }
                            // Example: widthPadding 16 with margins 8 and 8 passes 32, so an
                            // EXACTLY 400 parent spec gives the child EXACTLY 368.
                            horizontalSpec = ViewGroup.getChildMeasureSpec(widthSpec, widthPadding + (endAnchor != null ? startMargin + endAnchor.g : startMargin), -1);
                        }
                    } else {
                        horizontalSpec = ViewGroup.getChildMeasureSpec(this.widthSpec, widthPadding, -2);
                        int wrapDefault;
                        // When widget.r is 1 and the strategy is 1, the wrap spec is kept unless
                        // the view's measured height already equals widget.i() or widget.y() is
                        // true.
                        if (widget.r == 1) {
                            wrapDefault = 1;
                        } else {
                            wrapDefault = 0;
                        }
                        int strategy = measure.j;
                        if (strategy == 1 || strategy == 2) {
                            int sameHeight = view.getMeasuredHeight() == widget.i() ? 1 : 0;
                            // With strategy 2, or when widget.r is not 1, the spec always becomes
                            // EXACTLY at widget.o().
                            if (measure.j == 2 || wrapDefault == 0 || wrapDefault != 0 && sameHeight != 0 || widget.y()) {
                                horizontalSpec = View.MeasureSpec.makeMeasureSpec(widget.o(), 1073741824);
                            }
                        }
                    }
                } else {
                    horizontalSpec = ViewGroup.getChildMeasureSpec(this.widthSpec, widthPadding, -2);
                }
            } else {
                horizontalSpec = View.MeasureSpec.makeMeasureSpec(horizontalDimension, 1073741824);
            }
            int verticalOrdinal = MessageFormatter.ordinal(verticalBehaviour);
            int verticalSpec;
            if (verticalOrdinal != 0) {
                if (verticalOrdinal != 1) {
                    if (verticalOrdinal != 2) {
                        if (verticalOrdinal != 3) {
                            verticalSpec = 0;
                        } else {
                            int heightSpec = this.heightSpec;
                            int topMargin;
                            if (startAnchor != null) {
                                topMargin = widget.I.g;
                            } else {
                                topMargin = 0;
                            }
                            verticalSpec = ViewGroup.getChildMeasureSpec(heightSpec, heightPadding + (endAnchor != null ? topMargin + widget.K.g : topMargin), -1);
                        }
                    } else {
                        verticalSpec = ViewGroup.getChildMeasureSpec(this.heightSpec, heightPadding, -2);
                        int wrapDefault;
                        if (widget.s == 1) {
                            wrapDefault = 1;
                        } else {
                            wrapDefault = 0;
                        }
                        int strategy = measure.j;
                        // Mirrors the horizontal case with the axes swapped: it compares measured
                        // width with widget.o() and tests widget.s and widget.z().
                        if (strategy == 1 || strategy == 2) {
                            int sameWidth = view.getMeasuredWidth() == widget.o() ? 1 : 0;
                            if (measure.j == 2 || wrapDefault == 0 || wrapDefault != 0 && sameWidth != 0 || widget.z()) {
                                verticalSpec = View.MeasureSpec.makeMeasureSpec(widget.i(), 1073741824);
                            }
                        }
                    }
                } else {
                    verticalSpec = ViewGroup.getChildMeasureSpec(this.heightSpec, heightPadding, -2);
                }
            } else {
                verticalSpec = View.MeasureSpec.makeMeasureSpec(verticalDimension, 1073741824);
            }
            r91 parentWidget = widget.S;
            ConstraintLayout layout = this.layout;
            // Reuse the previous measurement when it still fits the new specs.
            if (parentWidget != null && BorderModifiers.hasFlag(layout.u, 256) && view.getMeasuredWidth() == widget.o() && view.getMeasuredWidth() < parentWidget.o()
                    && view.getMeasuredHeight() == widget.i() && view.getMeasuredHeight() < parentWidget.i() && view.getBaseline() == widget.Z
                    && !widget.x() && isSpecCompatible(widget.F, horizontalSpec, widget.o()) && isSpecCompatible(widget.G, verticalSpec, widget.i())) {
                // Reuse needs all of the following: bit 256 set in layout.u; a view size equal to
                // the widget size and strictly smaller than the parent widget; the same baseline
                // as widget.Z; widget.x() false; and both new specs compatible with the stored F
                // and G. The view is then not measured again.
                measure.e = widget.o();
                measure.f = widget.i();
                measure.g = widget.Z;
                return;
            }
            int horizontalMatch;
            if (horizontalBehaviour == 3) {
                horizontalMatch = 1;
            } else {
                horizontalMatch = 0;
            }
            int verticalMatch;
            if (verticalBehaviour == 3) {
                verticalMatch = 1;
            } else {
                verticalMatch = 0;
            }
            // Behaviours 4 and 1 count as fixed and 3 as match. A ratio applies only on a match
            // axis and only when widget.V is positive.
            int verticalFixed = verticalBehaviour != 4 && verticalBehaviour != 1 ? 0 : 1;
            int horizontalFixed = horizontalBehaviour != 4 && horizontalBehaviour != 1 ? 0 : 1;
            int horizontalRatio = horizontalMatch != 0 && widget.V > 0.0F ? 1 : 0;
            int verticalRatio = verticalMatch != 0 && widget.V > 0.0F ? 1 : 0;
            if (view != null) {
                ConstraintLayoutParams layoutParams = (ConstraintLayoutParams) view.getLayoutParams();
                int strategy = measure.j;
                int baseline;
                int height;
                int width;
                // When the strategy is neither 1 nor 2 and both axes match with r and s at 0, the
                // view is not measured and zeros are reported. measure.i is then true unless both
                // requested dimensions are 0.
                if (strategy != 1 && strategy != 2 && horizontalMatch != 0 && widget.r == 0 && verticalMatch != 0 && widget.s == 0) {
                    baseline = 0;
                    height = 0;
                    width = 0;
                } else {
                    view.measure(horizontalSpec, verticalSpec);
                    // The specs are stored so the next isSpecCompatible check compares against
                    // them; both measure calls below update them.
                    widget.F = horizontalSpec;
                    widget.G = verticalSpec;
                    widget.g = false;
                    int measuredWidth = view.getMeasuredWidth();
                    int measuredHeight = view.getMeasuredHeight();
                    baseline = view.getBaseline();
                    // Apply the widget's min and max sizes.
                    int minWidth = widget.u;
                    // Example: a minimum of 50 and a maximum of 200 turn a measured 30 into 50 and
                    // 250 into 200. A bound of 0 or less is ignored.
                    if (minWidth > 0) {
                        width = Math.max(minWidth, measuredWidth);
                    } else {
                        width = measuredWidth;
                    }
                    int maxWidth = widget.v;
                    if (maxWidth > 0) {
                        width = Math.min(maxWidth, width);
                    }
                    int minHeight = widget.x;
                    if (minHeight > 0) {
                        height = Math.max(minHeight, measuredHeight);
                    } else {
                        height = measuredHeight;
                    }
                    int maxHeight = widget.y;
                    if (maxHeight > 0) {
                        height = Math.min(maxHeight, height);
                    }
                    // Keep the dimension ratio.
                    if (!BorderModifiers.hasFlag(layout.u, 1)) {
                        if (horizontalRatio != 0 && verticalFixed != 0) {
                            width = (int) (height * widget.V + 0.5F);
                        } else if (verticalRatio != 0 && horizontalFixed != 0) {
                            height = (int) (width / widget.V + 0.5F);
                        }
                    }
                    // Only an axis whose size changed is forced to EXACTLY while the other keeps
                    // its earlier spec, and the view's new measured size replaces the computed
                    // one.
                    if (measuredWidth != width || measuredHeight != height) {
                        if (measuredWidth != width) {
                            horizontalSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
                        }
                        if (measuredHeight != height) {
                            verticalSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
                        }
                        view.measure(horizontalSpec, verticalSpec);
                        widget.F = horizontalSpec;
                        widget.G = verticalSpec;
                        widget.g = false;
                        width = view.getMeasuredWidth();
                        height = view.getMeasuredHeight();
                        baseline = view.getBaseline();
                    }
                }
                boolean hasBaseline = baseline != -1;
                // measure.i is set when the result differs from the requested dimensions c and d,
                // or when a present baseline differs from widget.Z.
                measure.i = width != measure.c || height != measure.d;
                // forceBaseline sets measure.h even when the view reports -1, and measure.g still
                // receives -1 in that case.
                if (layoutParams.forceBaseline) {
                    hasBaseline = true;
                }
                if (hasBaseline && baseline != -1 && widget.Z != baseline) {
                    measure.i = true;
                }
                measure.e = width;
                measure.f = height;
                measure.h = hasBaseline;
                measure.g = baseline;
                return;
            }
        }
    }
}
