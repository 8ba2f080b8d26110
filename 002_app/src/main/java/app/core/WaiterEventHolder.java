/*
 * Wraps one StateListener, whose toString output appears inside WaiterEB(...).
 */
package app.core;

public final class WaiterEventHolder {
   public final StateListener event;

   public WaiterEventHolder(StateListener event) {
      this.event = event;
   }

   @Override
   public final String toString() {
      return "WaiterEB(" + this.event + ")";
   }
}
