/*
 * Maps each of three Priority constants to a small integer and back. The static block fills
 * priorityByLevel first and then builds the reverse priorityValues array from its entries, so both
 * tables always hold the same three pairs. toInt and fromInt read these tables only and pass
 * unknown inputs to the error helpers.
 */
package app.core;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
   public static final SparseArray priorityValues;
   public static final HashMap priorityByLevel;

   static {
      priorityValues = new SparseArray();
      HashMap map = new HashMap<>();
      priorityByLevel = map;
      map.put(Priority.DEFAULT, 0);
      priorityByLevel.put(Priority.VERY_LOW, 1);
      priorityByLevel.put(Priority.HIGHEST, 2);

      // Builds the inverse table, so DEFAULT becomes key 0, VERY_LOW key 1 and HIGHEST key 2; a
      // new pair added above reaches fromInt without further code.
      for (Priority priority : (Set<Priority>) priorityByLevel.keySet()) {
         priorityValues.append((Integer)priorityByLevel.get(priority), priority);
      }
   }

   public static int toInt(Priority priority) {
      Integer priorityValue = (Integer)priorityByLevel.get(priority);
      if (priorityValue != null) {
         return priorityValue;
      } else {
         // Reached only for a Priority with no entry in the map, including null; the 0 after the
         // call is only a fallback return value.
         ErrorThrower.throwIllegalStateValue(priority, "PriorityMapping is missing known Priority value ");
         return 0;
      }
   }

   public static Priority fromInt(int value) {
      Priority priority = (Priority)priorityValues.get(value);
      if (priority != null) {
         return priority;
      } else {
         // For example, fromInt(1) returns VERY_LOW, while fromInt(5) has no entry and falls
         // through to this error call, whose message ends with 5.
         ErrorThrower2.throwIllegalArgument(BuilderUtils.concatWithInt(value, "Unknown Priority for value "));
         return null;
      }
   }
}
