/*
 * Frame that keeps a 16:9 shape (height from width) while windowed, and takes all the room its
 * parent gives it while fullscreen.
 */
package com.calvezo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {

    /**
     * Width to height of the windowed frame.
     */
    private static final float ASPECT_RATIO = 16f / 9f;

    private boolean mFullscreen;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFullscreen(boolean fullscreen) {
        if (mFullscreen != fullscreen) {
            mFullscreen = fullscreen;
            requestLayout();
        }
    }

    public boolean isFullscreen() {
        return mFullscreen;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!mFullscreen && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // Example: 1080 px wide gives 607 px high.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width / ASPECT_RATIO);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
