/*
 * Item animator that records each requested move or change as pending work and puts the views at
 * their starting offsets right away. A holder can appear in the pending lists, in the lists of
 * groups, or in the running animation lists. clearAnimation and endAnimations pull a holder out of
 * these lists, reset its translation or alpha, and report it finished through
 * dispatchAnimationFinished. prepareAnimation clears a holder before each new request, and
 * dispatchFinishedWhenDone acts only once hasPendingAnimations is false.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class ViewItemAnimator extends ItemAnimatorBase {
    /**
     * Each inner list is one group. clearAnimation removes a group from its outer list when the
     * group becomes empty.
     */
    public ArrayList<ArrayList<ViewHolder5>> additionsLists = new ArrayList<>();
    /**
     * These are holders with running view animations; cancelAll stops them and clearAnimation
     * drops a holder from them.
     */
    public ArrayList<ViewHolder5> addAnimations = new ArrayList<>();
    public ArrayList<ViewHolder5> changeAnimations = new ArrayList<>();
    public ArrayList<ArrayList<ChangeInfo>> changesLists = new ArrayList<>();
    public ArrayList<ViewHolder5> moveAnimations = new ArrayList<>();
    public ArrayList<ArrayList<Bounds>> movesLists = new ArrayList<>();
    /**
     * These hold requests that have been recorded but not started.
     */
    public ArrayList<ViewHolder5> pendingAdditions = new ArrayList<>();
    public ArrayList<ChangeInfo> pendingChanges = new ArrayList<>();
    public ArrayList<ViewHolder5> pendingRemovals = new ArrayList<>();
    public boolean running;
    public ArrayList<Bounds> pendingMoves = new ArrayList<>();
    /**
     * This interpolator is shared by all instances. It is created on the first prepareAnimation
     * from a default ValueAnimator and applied to every holder's view animator.
     */
    public static TimeInterpolator interpolator;
    public ArrayList<ViewHolder5> removeAnimations = new ArrayList<>();

    /**
     * The list is walked from the end, cancelling each view's property animation, and the list
     * itself is left unchanged.
     */
    public static void cancelAll(ArrayList<ViewHolder5> arrayList) {
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            arrayList.get(size).itemView.animate().cancel();
        }
    }

    @Override
    public final boolean animateChange(ViewHolder5 viewHolder5, ViewHolder5 viewHolder52, ChatListItem chatListItem, ChatListItem chatListItem2) {
        int i11;
        int i12;
        int i13 = chatListItem.left;
        int i14 = chatListItem.top;
        // A new holder that should be ignored takes the old position as its target, so the change
        // involves no movement.
        if (viewHolder52.shouldIgnore()) {
            i11 = chatListItem.left;
            i12 = chatListItem.top;
        } else {
            i11 = chatListItem2.left;
            i12 = chatListItem2.top;
        }
        // When one holder plays both roles, the change reduces to a move from the old position to
        // the new one.
        if (viewHolder5 == viewHolder52) {
            return animateMove(viewHolder5, i13, i14, i11, i12);
        }
        View view = viewHolder5.itemView;
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        float alpha = view.getAlpha();
        // prepareAnimation clears earlier work and can reset translation and alpha, so the old
        // view's values are read before it runs and restored after.
        prepareAnimation(viewHolder5);
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        view.setAlpha(alpha);
        View view2 = viewHolder52.itemView;
        prepareAnimation(viewHolder52);
        // The new view starts where the old one sits. With old left 10, new left 40 and old
        // translation 5, it is shifted by -(int)(30 - 5) = -25, and it starts fully transparent.
        view2.setTranslationX((float) ((-((int) (((float) (i11 - i13)) - translationX)))));
        view2.setTranslationY((float) ((-((int) (((float) (i12 - i14)) - translationY)))));
        view2.setAlpha(0.0f);
        ArrayList<ChangeInfo> arrayList = this.pendingChanges;
        ChangeInfo changeInfo = new ChangeInfo();
        changeInfo.oldHolder = viewHolder5;
        changeInfo.newHolder = viewHolder52;
        changeInfo.oldLeft = i13;
        changeInfo.oldTop = i14;
        changeInfo.newLeft = i11;
        changeInfo.newTop = i12;
        // Both holders and both positions are kept, so endChangeAnimation can later reset either
        // side.
        arrayList.add(changeInfo);
        return true;
    }

    @Override
    public final void clearAnimation(ViewHolder5 viewHolder5) {
        ArrayList<ArrayList<ViewHolder5>> arrayList = this.additionsLists;
        ArrayList<ArrayList<Bounds>> arrayList2 = this.movesLists;
        ArrayList<ArrayList<ChangeInfo>> arrayList3 = this.changesLists;
        View view = viewHolder5.itemView;
        view.animate().cancel();
        ArrayList<Bounds> arrayList4 = this.pendingMoves;
        // The lists are walked from the end, so removing an element does not shift the entries
        // still to be checked.
        for (int size = arrayList4.size() - 1; size >= 0; size--) {
            if (arrayList4.get(size).anchor == viewHolder5) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(viewHolder5);
                arrayList4.remove(size);
            }
        }
        removeChangeFor(this.pendingChanges, viewHolder5);
        // Ending a pending removal or addition restores alpha to 1, undoing any fade.
        if (this.pendingRemovals.remove(viewHolder5)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(viewHolder5);
        }
        if (this.pendingAdditions.remove(viewHolder5)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(viewHolder5);
        }
        for (int size = arrayList3.size() - 1; size >= 0; size--) {
            ArrayList<ChangeInfo> arrayList5 = arrayList3.get(size);
            removeChangeFor(arrayList5, viewHolder5);
            if (arrayList5.isEmpty()) {
                arrayList3.remove(size);
            }
        }
        for (int size = arrayList2.size() - 1; size >= 0; size--) {
            ArrayList<Bounds> arrayList6 = arrayList2.get(size);
            int size2 = arrayList6.size() - 1;
            // Only the first move for this holder in each group is ended before the search moves
            // to the next group.
            while (size2 >= 0) {
                if (arrayList6.get(size2).anchor == viewHolder5) {
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    dispatchAnimationFinished(viewHolder5);
                    arrayList6.remove(size2);
                    if (arrayList6.isEmpty()) {
                        arrayList2.remove(size);
                    }
                    break;
                }
                size2--;
            }
        }
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ArrayList<ViewHolder5> arrayList7 = arrayList.get(size);
            if (arrayList7.remove(viewHolder5)) {
                view.setAlpha(1.0f);
                dispatchAnimationFinished(viewHolder5);
                if (arrayList7.isEmpty()) {
                    arrayList.remove(size);
                }
            }
        }
        // Dropping the holder from the running lists lets the final check see whether any work
        // remains.
        this.changeAnimations.remove(viewHolder5);
        this.addAnimations.remove(viewHolder5);
        this.removeAnimations.remove(viewHolder5);
        this.moveAnimations.remove(viewHolder5);
        dispatchFinishedWhenDone();
    }

    @Override
    public final void endAnimations() {
        ViewHolder5 viewHolder5;
        View view;
        ArrayList<ChangeInfo> arrayList = this.pendingChanges;
        ArrayList<ArrayList<ChangeInfo>> arrayList2 = this.changesLists;
        ArrayList<ArrayList<ViewHolder5>> arrayList3 = this.additionsLists;
        ArrayList<ArrayList<Bounds>> arrayList4 = this.movesLists;
        ArrayList<ViewHolder5> arrayList5 = this.pendingAdditions;
        ArrayList<ViewHolder5> arrayList6 = this.pendingRemovals;
        ArrayList<Bounds> arrayList7 = this.pendingMoves;
        int size;
        // Pending moves are finished first, with translation reset to 0, so each view sits at its
        // layout position.
        for (size = arrayList7.size() - 1; size >= 0; size--) {
            Bounds bounds = arrayList7.get(size);
            View view2 = bounds.anchor.itemView;
            view2.setTranslationY(0.0f);
            view2.setTranslationX(0.0f);
            dispatchAnimationFinished(bounds.anchor);
            arrayList7.remove(size);
        }
        // Pending removals are reported finished without touching the view's alpha or translation.
        size = arrayList6.size() - 1;
        while (size >= 0) {
            dispatchAnimationFinished(arrayList6.get(size));
            arrayList6.remove(size);
            size--;
        }
        size = arrayList5.size() - 1;
        while (size >= 0) {
            viewHolder5 = arrayList5.get(size);
            viewHolder5.itemView.setAlpha(1.0f);
            dispatchAnimationFinished(viewHolder5);
            arrayList5.remove(size);
            size--;
        }
        // Each pending change ends both of its holders. The list is then cleared, because
        // endChangeAnimation only nulls the holder slots.
        size = arrayList.size() - 1;
        while (size >= 0) {
            ChangeInfo changeInfo = arrayList.get(size);
            viewHolder5 = changeInfo.oldHolder;
            if (viewHolder5 != null) {
                endChangeAnimation(changeInfo, viewHolder5);
            }
            viewHolder5 = changeInfo.newHolder;
            if (viewHolder5 != null) {
                endChangeAnimation(changeInfo, viewHolder5);
            }
            size--;
        }
        arrayList.clear();
        // Groups and running animations are visited only if something is still tracked after the
        // pending lists are emptied.
        if (hasPendingAnimations()) {
            for (size = arrayList4.size() - 1; size >= 0; size--) {
                ArrayList<Bounds> arrayList8 = arrayList4.get(size);
                for (int moveCount = arrayList8.size() - 1; moveCount >= 0; moveCount--) {
                    Bounds bounds2 = arrayList8.get(moveCount);
                    view = bounds2.anchor.itemView;
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    dispatchAnimationFinished(bounds2.anchor);
                    arrayList8.remove(moveCount);
                    if (arrayList8.isEmpty()) {
                        arrayList4.remove(arrayList8);
                    }
                }
            }
            for (size = arrayList3.size() - 1; size >= 0; size--) {
                ArrayList<ViewHolder5> arrayList9 = arrayList3.get(size);
                for (int addCount = arrayList9.size() - 1; addCount >= 0; addCount--) {
                    viewHolder5 = arrayList9.get(addCount);
                    viewHolder5.itemView.setAlpha(1.0f);
                    dispatchAnimationFinished(viewHolder5);
                    arrayList9.remove(addCount);
                    if (arrayList9.isEmpty()) {
                        arrayList3.remove(arrayList9);
                    }
                }
            }
            for (size = arrayList2.size() - 1; size >= 0; size--) {
                ArrayList<ChangeInfo> arrayList10 = arrayList2.get(size);
                for (int changeCount = arrayList10.size() - 1; changeCount >= 0; changeCount--) {
                    ChangeInfo changeInfo2 = arrayList10.get(changeCount);
                    viewHolder5 = changeInfo2.oldHolder;
                    if (viewHolder5 != null) {
                        endChangeAnimation(changeInfo2, viewHolder5);
                    }
                    viewHolder5 = changeInfo2.newHolder;
                    if (viewHolder5 != null) {
                        endChangeAnimation(changeInfo2, viewHolder5);
                    }
                    if (arrayList10.isEmpty()) {
                        arrayList2.remove(arrayList10);
                    }
                }
            }
            cancelAll(changeAnimations);
            cancelAll(moveAnimations);
            cancelAll(addAnimations);
            cancelAll(removeAnimations);
            if (finishedListeners.size() > 0) {
                finishedListeners.get(0).getClass();
                io.sentry.h2.f();
            } else
                finishedListeners.clear();
        }
    }

    @Override
    public final boolean hasPendingAnimations() {
        // Returns true while any of the eleven tracking lists holds an element; the running field
        // plays no part.
        return !pendingAdditions.isEmpty() || !pendingChanges.isEmpty() || !pendingMoves.isEmpty() || !pendingRemovals.isEmpty() || !moveAnimations.isEmpty() || !changeAnimations.isEmpty() || !addAnimations.isEmpty() || !removeAnimations.isEmpty() || !movesLists.isEmpty() || !additionsLists.isEmpty() || !changesLists.isEmpty();
    }

    public final boolean animateMove(ViewHolder5 viewHolder5, int i11, int i12, int i13, int i14) {
        View view = viewHolder5.itemView;
        // The start includes the view's current translation: fromX 100 with translationX 20 gives
        // 120, and moving to 150 gives deltaX 30, so the view is set back by -30.
        i11 = ((int) view.getTranslationX()) + i11;
        i12 = ((int) viewHolder5.itemView.getTranslationY()) + i12;
        prepareAnimation(viewHolder5);
        int deltaX = i13 - i11;
        int deltaY = i14 - i12;
        // A move of zero length is reported finished at once, and returning false tells the caller
        // that nothing is pending.
        if (deltaX == 0 && deltaY == 0) {
            dispatchAnimationFinished(viewHolder5);
            return false;
        }
        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        ArrayList<Bounds> arrayList = this.pendingMoves;
        // Bounds stores the start in left and top and the target in right and bottom.
        Bounds bounds = new Bounds();
        bounds.anchor = viewHolder5;
        bounds.left = i11;
        bounds.top = i12;
        bounds.right = i13;
        bounds.bottom = i14;
        arrayList.add(bounds);
        return true;
    }

    public final void dispatchFinishedWhenDone() {
        if (!hasPendingAnimations()) {
            if (finishedListeners.size() > 0) {
                finishedListeners.get(0).getClass();
                io.sentry.h2.f();
            } else
                finishedListeners.clear();
        }
    }

    public final void removeChangeFor(ArrayList<ChangeInfo> arrayList, ViewHolder5 viewHolder5) {
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ChangeInfo changeInfo = arrayList.get(size);
            // A change record is dropped only when both holders are gone, so ending one side keeps
            // the record for the other.
            if (endChangeAnimation(changeInfo, viewHolder5) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                arrayList.remove(changeInfo);
            }
        }
    }

    public final boolean endChangeAnimation(ChangeInfo changeInfo, ViewHolder5 viewHolder5) {
        // The new holder is checked first, so a holder filling both slots has only newHolder
        // cleared in one call.
        if (changeInfo.newHolder == viewHolder5) {
            changeInfo.newHolder = null;
        } else if (changeInfo.oldHolder == viewHolder5) {
            changeInfo.oldHolder = null;
        } else {
            return false;
        }
        View view = viewHolder5.itemView;
        View view2 = viewHolder5.itemView;
        view.setAlpha(1.0f);
        view2.setTranslationX(0.0f);
        view2.setTranslationY(0.0f);
        // Returning true tells callers such as removeChangeFor that this record was changed.
        dispatchAnimationFinished(viewHolder5);
        return true;
    }

    public final void prepareAnimation(ViewHolder5 viewHolder5) {
        if (interpolator == null) {
            interpolator = new ValueAnimator().getInterpolator();
        }
        viewHolder5.itemView.animate().setInterpolator(interpolator);
        // Clearing here finishes any earlier work for this holder before the new request positions
        // its view.
        clearAnimation(viewHolder5);
    }
}
