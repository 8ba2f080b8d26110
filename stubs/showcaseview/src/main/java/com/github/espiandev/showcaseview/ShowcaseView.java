/*
 * Stand-in for the early ShowcaseView tutorial overlay (package com.github.espiandev.showcaseview,
 * not served in this form by any registry), written from the calls of 001_at: insertShowcaseView
 * lays a dimmed overlay over the activity's window with a ring around the view of the given id, a
 * title, a text and an OK button; OK hides the overlay and tells the OnShowcaseEventListener.
 * animateGesture moves a small marker across the ring's centre to show a swipe.
 */
package com.github.espiandev.showcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ShowcaseView extends RelativeLayout {

    /** Told when an overlay is shown and when it is hidden. */
    public interface OnShowcaseEventListener {
        void onShowcaseViewHide(ShowcaseView showcaseView);

        void onShowcaseViewShow(ShowcaseView showcaseView);
    }

    /** Options shared by the overlays of one tutorial. */
    public static class ConfigOptions {
    }

    private final Paint mClear = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRing = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final View mTarget;
    private final TextView mTitle;
    private final TextView mText;
    private final Button mOk;
    private int mDimColor = Color.argb(190, 0, 0, 0);
    private float mRadius;
    private float mCx = -1;
    private float mCy = -1;
    private OnShowcaseEventListener mListener;

    protected ShowcaseView(Context context, View target, String title, String text) {
        super(context);
        mTarget = target;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mRadius = 48 * context.getResources().getDisplayMetrics().density;
        mClear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mRing.setStyle(Paint.Style.STROKE);
        mRing.setColor(Color.WHITE);
        mRing.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(22);
        mTitle.setText(title);
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setTextSize(16);
        mText.setText(text);
        box.addView(mTitle);
        box.addView(mText);
        LayoutParams boxParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        boxParams.addRule(CENTER_VERTICAL);
        addView(box, boxParams);

        mOk = new Button(context);
        mOk.setText(android.R.string.ok);
        mOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        LayoutParams okParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        okParams.addRule(ALIGN_PARENT_BOTTOM);
        okParams.addRule(ALIGN_PARENT_RIGHT);
        okParams.setMargins(pad, pad, pad, pad);
        addView(mOk, okParams);
    }

    public static ShowcaseView insertShowcaseView(int viewId, Activity activity, String title, String text,
                                                  ConfigOptions options) {
        return insertShowcaseViewWithType(0, viewId, activity, title, text, options);
    }

    /**
     * The type tells what kind of item the id names; every kind is looked up in the activity's
     * window by its id, so the type only travels along.
     */
    public static ShowcaseView insertShowcaseViewWithType(int type, int viewId, Activity activity, String title,
                                                          String text, ConfigOptions options) {
        View target = activity.findViewById(viewId);
        ShowcaseView sv = new ShowcaseView(activity, target, title, text);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(sv,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return sv;
    }

    public void setOnShowcaseEventListener(OnShowcaseEventListener listener) {
        mListener = listener;
        if (mListener != null && getParent() != null) {
            mListener.onShowcaseViewShow(this);
        }
    }

    /** The colour of the dimmed area around the ring. */
    @Override
    public void setBackgroundColor(int color) {
        mDimColor = color;
        invalidate();
    }

    public void setShowcaseRadius(float radius) {
        mRadius = radius * getResources().getDisplayMetrics().density;
        invalidate();
    }

    public String getTitleText() {
        return mTitle.getText().toString();
    }

    /** Removes the overlay and tells the listener. */
    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            if (mListener != null) {
                mListener.onShowcaseViewHide(this);
            }
        }
    }

    /**
     * Moves a marker from the ring's centre plus (startX, startY) to the centre plus (endX, endY),
     * e.g. a swipe across the screen.
     */
    public void animateGesture(final int startX, final int startY, final int endX, final int endY) {
        final View hand = new View(getContext());
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.argb(200, 255, 255, 255));
        hand.setBackground(dot);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        addView(hand, new LayoutParams(size, size));
        post(new Runnable() {
            @Override
            public void run() {
                updateCentre();
                hand.setX(mCx + startX - hand.getWidth() / 2f);
                hand.setY(mCy + startY - hand.getHeight() / 2f);
                hand.animate().x(mCx + endX - hand.getWidth() / 2f).y(mCy + endY - hand.getHeight() / 2f)
                        .setDuration(1500).setStartDelay(500);
            }
        });
    }

    private void updateCentre() {
        if (mTarget != null && mTarget.getWidth() > 0) {
            int[] t = new int[2];
            int[] me = new int[2];
            mTarget.getLocationInWindow(t);
            getLocationInWindow(me);
            mCx = t[0] - me[0] + mTarget.getWidth() / 2f;
            mCy = t[1] - me[1] + mTarget.getHeight() / 2f;
        } else {
            mCx = getWidth() / 2f;
            mCy = getHeight() / 2f;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        updateCentre();
        canvas.drawColor(mDimColor);
        canvas.drawCircle(mCx, mCy, mRadius, mClear);
        canvas.drawCircle(mCx, mCy, mRadius, mRing);
        super.dispatchDraw(canvas);
    }

    /** The overlay takes every touch, so the screen below waits until it is hidden. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
