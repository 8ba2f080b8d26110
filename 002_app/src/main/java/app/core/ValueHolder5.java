/*
 * Plain mutable holder for an int, a long and an object, with no behaviour and no synchronization.
 */
package app.core;

public final class ValueHolder5 {
   public int changes;
   public long downTime;
   public Object value;
}
