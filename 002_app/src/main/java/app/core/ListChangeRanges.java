package app.core;

import com.ixnevan.chatviewmodel.swig.SizeTVector;

import java.util.LinkedList;

/**
 * Splits the positions of a native list change into runs of consecutive values. This is the
 * groupConsecutive role of the R8-merged SharedUtils, written beside it with the same body (its
 * IndexRun is IntPair here: first = start value, second = run length).
 */
public abstract class ListChangeRanges {
  public static LinkedList<IntPair> groupConsecutive(SizeTVector vector) {
    // Values [3, 4, 5, 9, 10] give the runs (3, 3) and (9, 2), and an empty vector gives an empty
    // list. Run starts are narrowed to int, while the adjacency test compares the full long
    // values.
    LinkedList<IntPair> runs = new LinkedList<>();
    int size = vector.size();
    if (size > 0) {
      int runStartIndex = 0;
      int runStartValue = (int) ((Number) vector.get(0)).longValue();
      for (int i = 1; i < size; i++) {
        long previous = ((Number) vector.get(i - 1)).longValue();
        long current = ((Number) vector.get(i)).longValue();
        if (previous + 1L != current) {
          runs.add(new IntPair(runStartValue, i - runStartIndex));
          runStartValue = (int) current;
          runStartIndex = i;
        }
      }
      // The last run is never closed inside the loop, so it is added here.
      runs.add(new IntPair(runStartValue, size - runStartIndex));
    }
    return runs;
  }
}
