/*
 * Measures an Android view hosted in a layout node. c turns layout constraints into MeasureSpecs,
 * measures the view, and returns its measured size with a ViewHolderAction for placement. a, b, d
 * and e each measure one axis against a given bound, with the other axis left unspecified. Every
 * path reads the view's layout params, so these must be set before any measurement.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

import app.core.ks4;
import app.core.ls4;
import app.core.ms4;

public final class ViewMeasurePolicy implements ks4 {
    public final ViewHolder view;
    public final LayoutNode node;

    public ViewMeasurePolicy(ViewHolder viewHolder, LayoutNode layoutNode) {
        this.view = viewHolder;
        this.node = layoutNode;
    }

    @Override
    public final int a(LayoutDirectionProvider layoutDirectionProvider, List list, int i) {
        // Mode 0 is MeasureSpec.UNSPECIFIED, so the width is unbounded and only the height is
        // limited, by i and the params' height; b repeats the same steps.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewHolder viewHolder = this.view;
        ViewGroup.LayoutParams layoutParams = viewHolder.getLayoutParams();
        viewHolder.measure(makeMeasureSpec, MeasureSpecs.specFor(0, i, layoutParams.height));
        return viewHolder.getMeasuredWidth();
    }

    @Override
    public final int b(LayoutDirectionProvider layoutDirectionProvider, List list, int i) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewHolder viewHolder = this.view;
        ViewGroup.LayoutParams layoutParams = viewHolder.getLayoutParams();
        viewHolder.measure(makeMeasureSpec, MeasureSpecs.specFor(0, i, layoutParams.height));
        return viewHolder.getMeasuredWidth();
    }

    @Override
    public final ls4 c(ms4 measureScope, List list, long j) {
        final ViewHolder viewHolder = this.view;
        if (viewHolder.getChildCount() == 0) {
            // A view with no children reports the minimum constraints as its size, with no
            // alignment lines.
            return measureScope.y(Constraints2.minWidth(j), Constraints2.minHeight(j), kotlin.collections.MapsKt.emptyMap(), new SpanPredicate((byte) 27));
        }
        // Only non-zero minimums are pushed to the first child, so a minimum set by an earlier
        // pass stays in place when the new minimum is 0. For example, minWidth 120 sets the
        // child's minimum width to 120.
        if (Constraints2.minWidth(j) != 0) {
            viewHolder.getChildAt(0).setMinimumWidth(Constraints2.minWidth(j));
        }
        if (Constraints2.minHeight(j) != 0) {
            viewHolder.getChildAt(0).setMinimumHeight(Constraints2.minHeight(j));
        }
        int i = Constraints2.maxWidth(j);
        int k = Constraints2.minWidth(j);
        ViewGroup.LayoutParams layoutParams = viewHolder.getLayoutParams();
        // The min and max bounds are combined with the params' requested size into one spec per
        // axis: width here, height below.
        int iK = MeasureSpecs.specFor(k, i, layoutParams.width);
        int j2 = Constraints2.minHeight(j);
        int iH = Constraints2.maxHeight(j);
        ViewGroup.LayoutParams layoutParams2 = viewHolder.getLayoutParams();
        viewHolder.measure(iK, MeasureSpecs.specFor(j2, iH, layoutParams2.height));
        // The placement action receives the view and this node.
        return measureScope.y(viewHolder.getMeasuredWidth(), viewHolder.getMeasuredHeight(), kotlin.collections.MapsKt.emptyMap(), new ViewHolderAction(viewHolder, this.node, (byte) 2));
    }

    @Override
    public final int d(LayoutDirectionProvider layoutDirectionProvider, List list, int i) {
        ViewHolder viewHolder = this.view;
        ViewGroup.LayoutParams layoutParams = viewHolder.getLayoutParams();
        // Mirror of a: the width is limited by i and the params' width, the height is unspecified,
        // and the measured height is returned; e repeats these steps.
        viewHolder.measure(MeasureSpecs.specFor(0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return viewHolder.getMeasuredHeight();
    }

    @Override
    public final int e(LayoutDirectionProvider layoutDirectionProvider, List list, int i) {
        ViewHolder viewHolder = this.view;
        ViewGroup.LayoutParams layoutParams = viewHolder.getLayoutParams();
        viewHolder.measure(MeasureSpecs.specFor(0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return viewHolder.getMeasuredHeight();
    }
}
