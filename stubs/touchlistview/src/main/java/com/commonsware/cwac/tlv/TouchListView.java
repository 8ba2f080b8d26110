/*
 * Stand-in for the copy-in CWAC TouchListView (not served by any registry), written from the calls
 * of 001_at: a ListView whose rows can be dragged to a new place (DropListener.drop(from, to)) or
 * flung sideways to be removed (RemoveListener.remove(which)) while it is not locked.
 * preRemove() ends a drag in progress before a row is removed from outside.
 */
package com.commonsware.cwac.tlv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListView;

public class TouchListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    public interface RemoveListener {
        void remove(int which);
    }

    private DropListener mDropListener;
    private RemoveListener mRemoveListener;
    private boolean mLocked = false;
    private int mDragFrom = INVALID_POSITION;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;

    public TouchListView(Context context) {
        this(context, null);
    }

    public TouchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDropListener(DropListener l) {
        mDropListener = l;
    }

    public void setRemoveListener(RemoveListener l) {
        mRemoveListener = l;
    }

    /** While locked, rows can neither be dragged nor flung away. */
    public void setLocked(boolean locked) {
        mLocked = locked;
        if (locked) {
            preRemove();
        }
    }

    /** Ends a drag in progress, so a row removed from outside is not dropped afterwards. */
    public void preRemove() {
        mDragging = false;
        mDragFrom = INVALID_POSITION;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mLocked && (mDropListener != null || mRemoveListener != null)) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    mDragFrom = pointToPosition((int) ev.getX(), (int) ev.getY());
                    mDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mDragFrom != INVALID_POSITION
                            && (Math.abs(ev.getY() - mDownY) > mTouchSlop || Math.abs(ev.getX() - mDownX) > mTouchSlop)) {
                        mDragging = true;
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mLocked && !mDragging && mDragFrom != INVALID_POSITION && ev.getAction() == MotionEvent.ACTION_MOVE
                && (Math.abs(ev.getY() - mDownY) > mTouchSlop || Math.abs(ev.getX() - mDownX) > mTouchSlop)) {
            // the row under the finger took no touch, so the drag starts here
            mDragging = true;
        }
        if (mDragging && !mLocked) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_UP) {
                int from = mDragFrom;
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                preRemove();
                if (Math.abs(dx) > getWidth() / 2f && Math.abs(dx) > Math.abs(dy)) {
                    if (mRemoveListener != null) {
                        mRemoveListener.remove(from);
                    }
                } else {
                    int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                    if (to == INVALID_POSITION) {
                        to = ev.getY() < 0 ? getFirstVisiblePosition() : getLastVisiblePosition();
                    }
                    if (to != INVALID_POSITION && to != from && mDropListener != null) {
                        mDropListener.drop(from, to);
                    }
                }
                return true;
            } else if (action == MotionEvent.ACTION_CANCEL) {
                preRemove();
                return true;
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
