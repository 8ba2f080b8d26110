/*
 * Draws a horizontal row of dot images marking which page of a paged view is showing, with one
 * ImageView per page and the current page drawn active.
 */
package com.ixnevan.remotecontrollib.gui.tutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

import o.R;

public class TVPageIndicator extends LinearLayout {
    public TVPageIndicator(Context context) {
        super(context);
    }

    public TVPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TVPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must run before setPage, because it fills the indicators list. startupPage must lie in 0 to
     * pageCount - 1, or get throws. All dots share one LayoutParams.
     */
    public void initIndicators(Context context, int pageCount, int startupPage) {
        setOrientation(HORIZONTAL);
        final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < pageCount; i++) {
            ImageView imgView = new ImageView(context);
            imgView.setBackgroundResource(R.drawable.page_indicator_inactive);
            addView(imgView, params);
            indicators.add(imgView);
        }
        indicators.get(startupPage).setBackgroundResource(R.drawable.page_indicator_active);
    }

    public void setPage(int page) {
        // Out-of-range pages are ignored and the previous dot stays active. Otherwise every dot is
        // reset before the chosen one is lit.
        if (page < 0 || page >= indicators.size()) {
            return;
        }
        for (ImageView iv : indicators) {
            iv.setBackgroundResource(R.drawable.page_indicator_inactive);
        }
        indicators.get(page).setBackgroundResource(R.drawable.page_indicator_active);

    }

    /**
     * Filled only by initIndicators, in page order, so index i is the dot for page i.
     */
    List<ImageView> indicators = new LinkedList<>();

}
