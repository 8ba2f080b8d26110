/*
 * Abstract cursor over items; increment advances the index by one through the subclass's getter
 * and setter, with no bound check.
 */
package app.core;

public abstract class Counter {
   public static void increment(Counter counter) {
      counter.setIndex(counter.getIndex() + 1);
   }

   public abstract Object getItem();

   public abstract void setIndex(int index);

   public abstract int getIndex();
}
