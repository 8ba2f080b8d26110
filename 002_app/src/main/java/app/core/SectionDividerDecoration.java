/*
 * A RecyclerView decoration that reserves space under qualifying settings rows and paints a
 * divider there. getItemOffsets and onDraw both use shouldDrawDivider, so reserved space and
 * painting always agree. A row qualifies only if it is a SettingsItemViewHolder with isTitleHidden
 * set and the next attached child is a SettingsItemViewHolder with isDividerVisible; for the last
 * attached child, drawLast decides.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionDividerDecoration extends ItemDecorationBase {
    /**
     * Result for the last attached child, which has no next row to check; true from construction.
     */
    public boolean drawLast;
    public Drawable divider;
    public int dividerHeight;
    public final SectionHost host;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView) {
        if (shouldDrawDivider(view, recyclerView)) {
            // Only bottom is set, and the other edges keep the values the Rect already holds.
            rect.bottom = this.dividerHeight;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        // With no drawable nothing is painted, but getItemOffsets still reserves the space.
        Drawable drawable = this.divider;
        if (drawable != null) {
            int childCount = recyclerView.getChildCount();
            int width = recyclerView.getWidth();
            int i = 0;
            while (i < childCount) {
                View childAt = recyclerView.getChildAt(i);
                if (shouldDrawDivider(childAt, recyclerView)) {
                    // getY includes translation, so dividers move with rows while they animate.
                    int y = (int) childAt.getY();
                    int height = y + childAt.getHeight();
                    // Full width from the row's bottom down by dividerHeight; a row at y 100 and
                    // 48 tall with height 2 gets bounds 0, 148, width, 150.
                    drawable.setBounds(0, height, width, this.dividerHeight + height);
                    drawable.draw(canvas);
                }
                i++;
            }
        }
    }

    public SectionDividerDecoration(SectionHost sectionHost) {
        this.host = sectionHost;
        this.drawLast = true;
    }

    public final boolean shouldDrawDivider(View view, RecyclerView recyclerView) {
        ViewHolder5 childViewHolder = recyclerView.L(view);
        if (childViewHolder instanceof SettingsItemViewHolder) {
            SettingsItemViewHolder settingsItemViewHolder = (SettingsItemViewHolder) childViewHolder;
            if (!settingsItemViewHolder.isTitleHidden) {
                return false;
            }
            boolean z = this.drawLast;
            int indexOfChild = recyclerView.indexOfChild(view);
            // The index counts attached children only, so the lowest visible row takes drawLast
            // even when the adapter has more items.
            if (indexOfChild >= recyclerView.getChildCount() - 1) {
                return z;
            }
            View childAt = recyclerView.getChildAt(indexOfChild + 1);
            ViewHolder5 childViewHolder2 = recyclerView.L(childAt);
            if ((childViewHolder2 instanceof SettingsItemViewHolder) && ((SettingsItemViewHolder) childViewHolder2).isDividerVisible) {
                return true;
            }
        }
        return false;
    }
}
