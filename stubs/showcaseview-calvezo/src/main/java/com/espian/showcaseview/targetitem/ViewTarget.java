/*
 * Stand-in for ShowcaseView's ViewTarget: the view a tutorial overlay points at.
 */
package com.espian.showcaseview.targetitem;

import android.graphics.Point;
import android.view.View;

public class ViewTarget {

    private final View mView;

    public ViewTarget(View view) {
        mView = view;
    }

    public View getView() {
        return mView;
    }

    /**
     * Centre of the view on the screen.
     */
    public Point getPoint() {
        int[] location = new int[2];
        mView.getLocationInWindow(location);
        return new Point(location[0] + mView.getWidth() / 2, location[1] + mView.getHeight() / 2);
    }
}
