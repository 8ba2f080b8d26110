/*
 * Stand-in for the copy-in android-viewflow page indicator (not served by any registry), written
 * from the calls of 001_at: draws one circle per page of the attached ViewFlow, the shown page
 * filled.
 */
package org.taptwo.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleFlowIndicator extends View {

    private final Paint mActive = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInactive = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewFlow mViewFlow;
    private int mCurrent;
    private int mCount;

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 4 * context.getResources().getDisplayMetrics().density;
        mActive.setColor(Color.WHITE);
        mActive.setStyle(Paint.Style.FILL);
        mInactive.setColor(Color.GRAY);
        mInactive.setStyle(Paint.Style.STROKE);
    }

    public void setViewFlow(ViewFlow flow) {
        mViewFlow = flow;
        mCount = flow.getViewsCount();
        mCurrent = flow.mCurrentScreen;
        invalidate();
    }

    /** Called by the ViewFlow after each switch or adapter change. */
    public void onSwitched(int position, int count) {
        mCurrent = position;
        mCount = count;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (Math.max(mCount, 1) * mRadius * 3 + getPaddingLeft() + getPaddingRight());
        int h = (int) (mRadius * 2 + getPaddingTop() + getPaddingBottom() + 2);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = mRadius * 3;
        float left = (getWidth() - mCount * step) / 2f + mRadius * 1.5f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            canvas.drawCircle(left + i * step, cy, mRadius, i == mCurrent ? mActive : mInactive);
        }
    }
}
