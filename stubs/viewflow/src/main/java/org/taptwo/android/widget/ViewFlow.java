/*
 * Stand-in for the copy-in android-viewflow widget (not served by any registry), written from the
 * calls of 001_at: a horizontal pager that shows one adapter view at a time, switches pages with a
 * horizontal swipe (unless locked) or setSelection, tells a ViewSwitchListener and a
 * CircleFlowIndicator about each switch, and exposes the shown page as the public fields
 * mCurrentScreen / mCurrentAdapterIndex (both the adapter position: every adapter view is kept as
 * a child, so there is no separate buffer index).
 */
package org.taptwo.android.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class ViewFlow extends FrameLayout {

    /** Called whenever another page becomes the shown one. */
    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }

    /** Position of the shown page in the adapter. */
    public int mCurrentScreen = 0;
    /** Same position, under the name the callers read it by. */
    public int mCurrentAdapterIndex = 0;

    private Adapter mAdapter;
    private ViewSwitchListener mListener;
    private CircleFlowIndicator mIndicator;
    private boolean mLocked = false;
    private float mDownX;
    private boolean mSwiping;
    private final int mTouchSlop;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }

        @Override
        public void onInvalidated() {
            reload();
        }
    };

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter, int initialPosition) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        mCurrentScreen = initialPosition;
        mCurrentAdapterIndex = initialPosition;
        reload();
    }

    public void setAdapter(Adapter adapter) {
        setAdapter(adapter, 0);
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setFlowIndicator(CircleFlowIndicator indicator) {
        mIndicator = indicator;
        if (mIndicator != null) {
            mIndicator.setViewFlow(this);
        }
    }

    public void setOnViewSwitchListener(ViewSwitchListener listener) {
        mListener = listener;
    }

    /** A locked flow ignores swipes; setSelection still works. */
    public void setLocked(boolean locked) {
        mLocked = locked;
    }

    public int getViewsCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    public View getSelectedView() {
        int count = getViewsCount();
        if (count == 0 || mCurrentScreen < 0 || mCurrentScreen >= count) {
            return null;
        }
        return mAdapter.getView(mCurrentScreen, null, this);
    }

    public int getSelectedItemPosition() {
        return mCurrentAdapterIndex;
    }

    public void setSelection(int position) {
        int count = getViewsCount();
        if (count == 0) {
            mCurrentScreen = 0;
            mCurrentAdapterIndex = 0;
            reload();
            return;
        }
        position = Math.max(0, Math.min(position, count - 1));
        boolean changed = position != mCurrentScreen;
        mCurrentScreen = position;
        mCurrentAdapterIndex = position;
        showCurrent();
        if (changed) {
            notifySwitched();
        }
    }

    /** Re-reads the adapter: every adapter view becomes a child, only the current one visible. */
    private void reload() {
        removeAllViews();
        int count = getViewsCount();
        if (count > 0) {
            if (mCurrentScreen >= count) {
                mCurrentScreen = count - 1;
            }
            if (mCurrentScreen < 0) {
                mCurrentScreen = 0;
            }
            mCurrentAdapterIndex = mCurrentScreen;
            for (int i = 0; i < count; i++) {
                View child = mAdapter.getView(i, null, this);
                if (child.getParent() instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) child.getParent()).removeView(child);
                }
                addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        } else {
            mCurrentScreen = 0;
            mCurrentAdapterIndex = 0;
        }
        showCurrent();
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == mCurrentScreen ? View.VISIBLE : View.GONE);
        }
        if (mIndicator != null) {
            mIndicator.onSwitched(mCurrentScreen, getViewsCount());
        }
    }

    private void notifySwitched() {
        if (mListener != null && mCurrentScreen < getChildCount()) {
            mListener.onSwitched(getChildAt(mCurrentScreen), mCurrentScreen);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mLocked || getViewsCount() < 2) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mSwiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mSwiping = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLocked) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mSwiping = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                if (mSwiping || Math.abs(dx) > mTouchSlop) {
                    if (dx < 0) {
                        setSelection(mCurrentScreen + 1);
                    } else {
                        setSelection(mCurrentScreen - 1);
                    }
                }
                mSwiping = false;
                return true;
            default:
                return true;
        }
    }
}
