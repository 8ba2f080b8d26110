/*
 * View group that starts with one child, which is added as a view and recorded in both lists.
 * Otherwise it does no layout work: it measures to zero size, lays out nothing and ignores layout
 * requests.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;

public final class PageIndicatorView extends ViewGroup {
    public final ArrayList dots;
    public final ArrayList dotViews;
    public final RecentDeviceResolver timer;
    public int selectedIndex;
    public final byte kind;

    public PageIndicatorView(Context context) {
        super(context);
        kind = 5;
        dots = new ArrayList();
        dotViews = new ArrayList();
        timer = new RecentDeviceResolver((byte)19);
        setClipChildren(false);
        SessionHolder3 button = new SessionHolder3(context);
        addView(button);
        dots.add(button);
        dotViews.add(button);
        selectedIndex = 1;
        // Tagged so that the inspector hides this view.
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean currentValue, int newValue, int previousValue, int measuredWidth, int measuredHeight) {
    }

    @Override
    public final void onMeasure(int previousValue, int newValue) {
        // Always measures zero by zero, so the view takes no space whatever the measure specs are.
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
