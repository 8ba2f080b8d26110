/*
 * Stand-in for ShowcaseView: a dimmed overlay over the activity's content with a title, a text and
 * an OK button, pointing at a target view (a ring drawn around it). insertShowcaseView adds it
 * hidden; show makes it visible and, for the one-shot type, records the shot in the shared
 * preferences file "oneshot" under the overlay id, where the app's OneShotExecutor reads it; OK
 * (or a touch outside the target, when allowed) hides it and takes it out of the window.
 */
package com.espian.showcaseview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.espian.showcaseview.targetitem.ViewTarget;

public class ShowcaseView extends FrameLayout {

    /**
     * Preferences file of the shots of one-shot overlays.
     */
    public static final String PREFERENCES_SHOTS = "oneshot";

    private static final int DIM_COLOR = 0xCC000000;
    private static final float RING_RADIUS_DP = 48;

    private final ViewTarget mTarget;
    private final ShowcaseOptions mOptions;
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextView mTitle;
    private final TextView mText;
    private OnShowcaseEventListener mListener;

    private ShowcaseView(Context context, ViewTarget target, ShowcaseOptions options) {
        super(context);
        mTarget = target;
        mOptions = options;
        setBackgroundColor(DIM_COLOR);
        setWillNotDraw(false);
        setClickable(true);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setColor(Color.WHITE);
        mRingPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(20);
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        Button ok = new Button(context);
        ok.setText("OK");
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        box.addView(mTitle);
        box.addView(mText);
        box.addView(ok);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * Adds a hidden overlay to the activity's content view.
     */
    public static ShowcaseView insertShowcaseView(ViewTarget target, Activity activity, String title, String text,
            ShowcaseOptions options) {
        ShowcaseView view = new ShowcaseView(activity, target, options);
        view.mTitle.setText(title);
        view.mText.setText(text);
        view.setVisibility(GONE);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setOnShowcaseEventListener(OnShowcaseEventListener listener) {
        mListener = listener;
    }

    public ShowcaseOptions getOptions() {
        return mOptions;
    }

    public void show() {
        setVisibility(VISIBLE);
        if (mOptions.getShotType() == ShowcaseOptions.SHOT_TYPE_ONCE) {
            getContext().getApplicationContext().getSharedPreferences(PREFERENCES_SHOTS, Context.MODE_PRIVATE)
                    .edit().putBoolean(String.valueOf(mOptions.getShowcaseId()), true).apply();
        }
        if (mListener != null) {
            mListener.onShowcaseViewShow(this);
        }
    }

    public void hide() {
        if (mListener != null) {
            mListener.onShowcaseViewHide(this);
        }
        setVisibility(GONE);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (mListener != null) {
            mListener.onShowcaseViewDidHide(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mOptions.isHideOnClickOutside() && !isOnTarget(event)) {
            hide();
        }
        return true;
    }

    private boolean isOnTarget(MotionEvent event) {
        View target = mTarget.getView();
        int[] location = new int[2];
        target.getLocationInWindow(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x <= location[0] + target.getWidth()
                && y >= location[1] && y <= location[1] + target.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Point point = mTarget.getPoint();
        int[] own = new int[2];
        getLocationInWindow(own);
        canvas.drawCircle(point.x - own[0], point.y - own[1],
                RING_RADIUS_DP * getResources().getDisplayMetrics().density, mRingPaint);
    }
}
