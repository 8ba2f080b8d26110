/*
 * Fills the layout's measured bounds with a mostly opaque dark gray rectangle before drawing its
 * children, so they appear over that backdrop.
 */
package com.ixnevan.teamviewerlib.gui.extention;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * This class is a LinearLayout which has a semi-transparent gray background.
 **/
public class TVTransparentLinearLayout extends LinearLayout {

    private Paint backgroundPaint = new Paint();

    public TVTransparentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 225 of 255 leaves the gray (75,75,75) slightly see-through.
        backgroundPaint.setARGB(225, 75, 75, 75);
        backgroundPaint.setAntiAlias(true);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        RectF rf = new RectF();
        rf.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // Painting before super.dispatchDraw keeps children on top; reversing the order would
        // cover them.
        canvas.drawRect(rf, backgroundPaint);
        super.dispatchDraw(canvas);
    }

}
