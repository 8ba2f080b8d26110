package app.core;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The swipe handling of an alarm list (ItemTouchHelper's callback): the role of the R8-merged
 * ItemTouchState's kind 0, written beside it with the same bodies (that class keeps its case). Rows
 * are swiped, not dragged; a finished swipe goes to the list's swipe listener.
 */
public final class AlertSwipeCallback extends ItemTouchHelper.Callback {
    public static final QuinticInterpolator sDecelerateInterpolator = new QuinticInterpolator((byte) 0);
    public static final QuinticInterpolator sScrollInterpolator = new QuinticInterpolator((byte) 1);
    public int count;
    public final View holder;
    public final AlertSwipeListener extra;

    /**
     * count starts at -1 so interpolateOutOfBoundsScroll loads the per-frame scroll limit from
     * resources on first use and caches it.
     */
    public AlertSwipeCallback(View view, AlertSwipeListener alertSwipeListener) {
        this.count = -1;
        this.holder = view;
        this.extra = alertSwipeListener;
    }

    /**
     * Uses the holder's layout id as the direction bits and repeats it one byte higher, e.g. 0x0C
     * gives 0x0C0C. Holders of any other class get 0.
     */
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int n;
        if (viewHolder instanceof DeviceAlertViewHolder) {
            n = ((DeviceAlertViewHolder) viewHolder).getLayoutId();
        } else {
            n = 0;
        }
        return n | n << 8;
    }

    /** No drag flags are given, so rows are never moved. */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        this.extra.onSwiped(viewHolder.getAdapterPosition(), direction);
    }

    /**
     * Undoes onChildDraw: restores the saved elevation and resets the translation.
     */
    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View view = ((DeviceAlertViewHolder) viewHolder).getForegroundAlertView();
        view.getClass();
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            view.setElevation((Float) tag);
        }
        // Clearing the tag lets onChildDraw record the elevation again on the next active drag.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    /**
     * |outOfBounds|/viewSize, capped at 1, scales the cached per-frame maximum. Elapsed time
     * elapsedMs ramps it up over 2000 ms. A zero result becomes 1 when outOfBounds is positive
     * and -1 otherwise.
     */
    @Override
    public final int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int outOfBounds, int totalSize, long elapsedMs) {
        int maxScroll = this.count;
        if (maxScroll == -1) {
            maxScroll = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
            this.count = maxScroll;
        }
        int absOutOfBounds = Math.abs(outOfBounds);
        int direction = (int) Math.signum(outOfBounds);
        float outOfBoundsRatio = Math.min(1.0f, absOutOfBounds * 1.0f / viewSize);
        int cappedScroll = (int) (sScrollInterpolator.getInterpolation(outOfBoundsRatio) * (direction * maxScroll));
        float timeRatio = elapsedMs <= 2000L ? elapsedMs / 2000.0f : 1.0f;
        float scrollAmount = cappedScroll;
        int result = (int) (sDecelerateInterpolator.getInterpolation(timeRatio) * scrollAmount);
        if (result == 0) {
            if (outOfBounds > 0) return 1;
            return -1;
        }
        return result;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        DeviceAlertViewHolder holder = (DeviceAlertViewHolder) viewHolder;
        View view = holder.getForegroundAlertView();
        view.getClass();
        float maxElevation = 0.0f;
        // In a swipe the secondary view shows when swiping right and the recheck view when
        // swiping left.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            SwipeDirection swipeLeft = SwipeDirection.SwipeLeft;
            SwipeDirection direction;
            if (dX > 0.0f) {
                direction = SwipeDirection.SwipeRight;
            } else {
                direction = swipeLeft;
            }
            View secondaryView = holder.getSecondaryView();
            if (secondaryView != null) {
                secondaryView.setAlpha(direction == swipeLeft ? 0.0f : 1.0f);
            }
            View recheckView = holder.getBackgroundRecheckView();
            if (recheckView != null) {
                recheckView.setAlpha(direction == swipeLeft ? 1.0f : 0.0f);
            }
        }
        // The swipe distance is capped at 70% of the item width.
        float maxDistance = view.getWidth() * 0.7f;
        if (Math.abs(dX) > maxDistance) {
            dX = Math.signum(dX) * maxDistance;
        }
        // Only on the first active frame: the view is lifted one unit above its highest sibling,
        // and its old elevation is stored in a tag for clearView.
        if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            Float previousElevation = view.getElevation();
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                View child = recyclerView.getChildAt(i);
                if (child != view) {
                    float elevation = child.getElevation();
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            view.setElevation(maxElevation + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, previousElevation);
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }
}
