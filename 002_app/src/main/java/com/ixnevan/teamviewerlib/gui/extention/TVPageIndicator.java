/*
 * Horizontal row of image dots, one per page, in which one dot has the active drawable and the
 * others the inactive one. initDots creates the dots and marks the starting page, and setPage
 * later moves that mark.
 */
package com.ixnevan.teamviewerlib.gui.extention;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixnevan.teamviewerlib.Drawables;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/***
 * Row of dots that shows which page is currently selected.
 */
public class TVPageIndicator extends LinearLayout
{

    /**
     * Dots are kept in the order they were added to the layout, so index i is the dot for page i.
     */
    List dots = new LinkedList();

    public TVPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TVPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TVPageIndicator(Context context) {
        super(context);
    }

    /**
     * Each call appends numPages new dots and keeps any earlier ones; calling it twice with 3
     * leaves six dots.
     */
    public void initDots(Context ctx, int numPages, int currPage) {
        // Adds one Dot per page to the Layout
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        setOrientation(HORIZONTAL);

        for (int i = 0; i < numPages; i++) {
            ImageView img = new ImageView(ctx);
            img.setBackgroundResource(Drawables.page_indicator_inactive);
            addView(img, params);
            dots.add(img);
        }

        // currPage must be between 0 and the list size minus 1; for example, numPages 3 and
        // currPage 1 marks the middle dot.
        ImageView startView = (ImageView) dots.get(currPage);
        startView.setBackgroundResource(Drawables.page_indicator_active);
    }

    public void setPage(int page) {
        // Pages outside the range are ignored and the current mark stays; with 3 dots, setPage(3)
        // does nothing.
        if (page >= 0 && page < dots.size()) {
            // Every dot is reset before the new page is marked, so only one dot is active whatever
            // page was marked before.
            for (Iterator it = dots.iterator(); it.hasNext();) {
                ImageView img = (ImageView) it.next();
                img.setBackgroundResource(Drawables.page_indicator_inactive);
            }
            ImageView currentPage = (ImageView) dots.get(page);
            currentPage.setBackgroundResource(Drawables.page_indicator_active);
        }
    }
}
