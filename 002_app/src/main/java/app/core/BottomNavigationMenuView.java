/*
 * Sizes and places the item views of a bottom navigation bar in one row of fixed height. onMeasure
 * picks either equal widths or a shifting layout where the selected item gets its own width, and
 * stores each child's width in childWidths. It then measures every visible child at exactly that
 * width. onLayout places the children side by side using those measured widths, mirrored for
 * right-to-left. Dimension limits are read once from resources in the constructor.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.WeakHashMap;

public final class BottomNavigationMenuView extends NavigationMenuViewBase {
    public final int activeMaxItemWidth;
    public final int activeMinItemWidth;
    /**
     * Per-child widths filled by onMeasure and indexed by child position; with five slots it
     * assumes no more than five children.
     */
    public final int[] childWidths;
    public final int height;
    /**
     * Read only in onMeasure: when false, even shifting mode gives every item an equal width.
     */
    public boolean itemHorizontalTranslationEnabled;
    public final int maxItemWidth;
    public final int minItemWidth;

    public BottomNavigationMenuView(Context context) {
        super(context);
        // Wraps content in both directions and is centered in a FrameLayout parent (17 is
        // Gravity.CENTER).
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        this.maxItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        this.minItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        this.activeMaxItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        this.activeMinItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
        this.height = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_height);
        this.childWidths = new int[5];
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int childCount = getChildCount();
        int i5 = 0;
        for (int i6 = 0; i6 < childCount; i6++) {
            View childAt = getChildAt(i6);
            // Gone children (8) take no space, so the running offset i5 only advances for visible
            // ones.
            if (childAt.getVisibility() != 8) {
                WeakHashMap weakHashMap = ViewCompatTags.tags;
                // In right-to-left layout the offset is counted back from the right edge, so the
                // first child lands at the far right.
                if (getLayoutDirection() == 1) {
                    int positionTranslation = (i3 - i) - i5;
                    childAt.layout(positionTranslation - childAt.getMeasuredWidth(), 0, positionTranslation, i4 - i2);
                } else {
                    childAt.layout(i5, 0, childAt.getMeasuredWidth() + i5, i4 - i2);
                }
                i5 += childAt.getMeasuredWidth();
            }
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int i3 = 1;
        int min;
        int i4;
        int i5;
        int mode;
        int labelVisibilityMode;
        MenuBuilder menu = getMenu();
        int size = MeasureSpec.getSize(i);
        int size2 = menu.getVisibleItems().size();
        int childCount = getChildCount();
        int i6 = this.height;
        // Every child is given exactly the bar height (1073741824 is EXACTLY).
        int makeMeasureSpec2 = MeasureSpec.makeMeasureSpec(i6, 1073741824);
        // i3 stays 1 when the selected item is shifted (wider than the others)
        if (getLabelVisibilityMode() == -1) {
            // Auto label mode (-1) shifts only with four or more visible items; mode 0 always
            // shifts, and any other mode never does.
            if (size2 <= 3) {
                i3 = 0;
            }
        } else if (getLabelVisibilityMode() != 0) {
            i3 = 0;
        }
        int[] iArr = this.childWidths;
        if (i3 == 0 || !this.itemHorizontalTranslationEnabled) {
            // Equal split capped at activeMaxItemWidth, with leftover pixels handed out one each
            // to the first visible children. Example: 1001 px, three items and a cap of 400 give
            // 333 each with 2 left over, so the widths are 334, 334 and 333.
            mode = Math.min(size / (size2 == 0 ? 1 : size2), this.activeMaxItemWidth);
            labelVisibilityMode = size - (size2 * mode);
            for (size2 = 0; size2 < childCount; size2++) {
                if (getChildAt(size2).getVisibility() != 8) {
                    iArr[size2] = mode;
                    if (labelVisibilityMode > 0) {
                        iArr[size2] = mode + 1;
                        labelVisibilityMode--;
                    }
                } else {
                    iArr[size2] = 0;
                }
            }
        } else {
            // Shifting: the selected child is first measured AT_MOST activeMaxItemWidth to learn
            // its natural width, floored at activeMinItemWidth.
            View childAt = getChildAt(getSelectedItemPosition());
            i3 = this.activeMinItemWidth;
            if (childAt.getVisibility() != 8) {
                childAt.measure(MeasureSpec.makeMeasureSpec(this.activeMaxItemWidth, Integer.MIN_VALUE), makeMeasureSpec2);
                i3 = Math.max(i3, childAt.getMeasuredWidth());
            }
            if (childAt.getVisibility() != 8) {
                i4 = 1;
            } else {
                i4 = 0;
            }
            size2 -= i4;
            // The selected width leaves at least minItemWidth for each other item. The rest is
            // split equally among the others, capped at maxItemWidth, and leftover pixels are
            // added one each from the first visible child. Example: 360 px, five items, the
            // selected item measures 120, min 56, max 96: the selected item gets 120 and each of
            // the others gets (360-120)/4 = 60, with nothing left over.
            i4 = Math.min(size - (this.minItemWidth * size2), Math.min(i3, this.activeMaxItemWidth));
            i5 = size - i4;
            i3 = i5 / (size2 == 0 ? 1 : size2);
            min = Math.min(i3, this.maxItemWidth);
            i3 = i5 - (size2 * min);
            int i7 = 0;
            while (i7 < childCount) {
                if (getChildAt(i7).getVisibility() != 8) {
                    if (i7 == getSelectedItemPosition()) {
                        labelVisibilityMode = i4;
                    } else {
                        labelVisibilityMode = min;
                    }
                    iArr[i7] = labelVisibilityMode;
                    if (i3 > 0) {
                        labelVisibilityMode = iArr[i7] + 1;
                        iArr[i7] = labelVisibilityMode;
                        i3--;
                    }
                } else {
                    iArr[i7] = 0;
                }
                i7++;
            }
        }
        mode = 0;
        // The final pass measures each visible child at exactly its computed width, writes that
        // width back into its layout params, and sums the widths to get the bar width.
        for (labelVisibilityMode = 0; labelVisibilityMode < childCount; labelVisibilityMode++) {
            View childAt2 = getChildAt(labelVisibilityMode);
            if (childAt2.getVisibility() != 8) {
                childAt2.measure(MeasureSpec.makeMeasureSpec(iArr[labelVisibilityMode], 1073741824), makeMeasureSpec2);
                childAt2.getLayoutParams().width = childAt2.getMeasuredWidth();
                mode += childAt2.getMeasuredWidth();
            }
        }
        setMeasuredDimension(View.resolveSizeAndState(mode, MeasureSpec.makeMeasureSpec(mode, 1073741824), 0), View.resolveSizeAndState(i6, makeMeasureSpec2, 0));
    }

    public void setItemHorizontalTranslationEnabled(boolean z) {
        this.itemHorizontalTranslationEnabled = z;
    }
}
