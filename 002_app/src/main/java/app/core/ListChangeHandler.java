/*
 * Turns a native ListChangeArgs event into RecyclerView adapter notifications. The change type is
 * mapped to a case number. Inserts, removes and updates are grouped into consecutive ranges, so
 * each range raises one notification; moves are sent pair by pair; reset and unknown types refresh
 * the whole list. Inserts and moves return the span of affected new positions, and the other cases
 * return null.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.chatviewmodel.swig.ListChangeArgs;
import com.ixnevan.chatviewmodel.swig.SizeTVector;

import java.util.LinkedList;
import java.util.List;

public abstract class ListChangeHandler extends RecyclerView.Adapter {

    public final ListChangeSpan convertListChange(ListChangeArgs listChangeArgs) {
        ListChangeArgs.ListChangeType changeType = listChangeArgs.GetListChangeType();
        int mappedType;
        // A null change type maps to -1 and falls to the default case, which is a full refresh.
        if (changeType == null) {
            mappedType = -1;
        } else {
            mappedType = ListChangeTypeMapping.$SwitchMap$com$teamviewer$chatviewmodel$swig$ListChangeArgs$ListChangeType[changeType.ordinal()];
        }

        int maxPos = 0;
        switch (mappedType) {
            case 1: {
                SizeTVector newRanges = listChangeArgs.GetNewPositions();
                newRanges.getClass();
                // Starting at the item count lets the first range lower the minimum; maxPos starts
                // at 0.
                int minPos = getItemCount();

                // Each pair is a start position and a count, as passed to notifyItemRangeInserted.
                // Example: ranges (3, 3) and (9, 1) notify twice and give the span 3 to 9.
                for (IntPair range : (LinkedList<IntPair>) ListChangeRanges.groupConsecutive(newRanges)) {
                    int min = range.first;
                    int count = range.second;
                    notifyItemRangeInserted(min, count);
                    minPos = (int) Math.min((double) min, (double) minPos);
                    maxPos = (int) Math.max((double) (min + count - 1), (double) maxPos);
                }

                return new ListChangeSpan(minPos, maxPos);
            }
            case 2: {
                SizeTVector oldRanges = listChangeArgs.GetOldPositions();
                oldRanges.getClass();

                for (IntPair range : (LinkedList<IntPair>) ListChangeRanges.groupConsecutive(oldRanges)) {
                    notifyItemRangeRemoved(range.first, range.second);
                }

                return null;
            }
            case 3: {
                List oldPositions = listChangeArgs.GetOldPositions();
                oldPositions.getClass();

                List newPositions = listChangeArgs.GetNewPositions();
                newPositions.getClass();
                int minPos = getItemCount();
                int size = oldPositions.size();

                // When the two position lists differ in length, nothing is notified and the span
                // stays (item count, 0).
                if (size == newPositions.size()) {
                    int max = 0;
                    for (int i = 0; i < size; ++i) {
                        // Old and new positions are paired by list index, and the span covers only
                        // the new positions.
                        int newPos = (int) ((Number) newPositions.get(i)).longValue();
                        int oldPos = (int) ((Number) oldPositions.get(i)).longValue();
                        notifyItemMoved(oldPos, newPos);
                        minPos = (int) Math.min((double) newPos, minPos);
                        max = (int) Math.max((double) newPos, max);
                    }
                    maxPos = max;
                }

                return new ListChangeSpan(minPos, maxPos);
            }
            case 4: {
                SizeTVector oldRanges = listChangeArgs.GetOldPositions();
                oldRanges.getClass();

                for (IntPair range : (LinkedList<IntPair>) ListChangeRanges.groupConsecutive(oldRanges)) {
                    notifyItemRangeChanged(range.first, range.second, null);
                }

                return null;
            }
            case 5:
                notifyDataSetChanged();
                return null;
            default:
                notifyDataSetChanged();
                return null;
        }
    }
}
