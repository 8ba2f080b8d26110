/*
 * Maps TriState ordinals 0, 1 and 2 to case numbers 1, 2 and 3; the array is sized by
 * TriState.values(), so any later slots stay 0.
 */
package app.core;

public abstract class EnumSwitchMap3 {
   public static final int[] $SwitchMap$app$core$TriState;

   static {
      int[] map = new int[TriState.values().length];
      try {
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$core$TriState = map;
   }
}
