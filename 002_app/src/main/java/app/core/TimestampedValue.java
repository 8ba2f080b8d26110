/*
 * An int value paired with the timestamp kept by TimestampedRecord.
 */
package app.core;

public final class TimestampedValue extends TimestampedRecord {
   public int value;

   public TimestampedValue(int value, long timestamp) {
      super(timestamp);
      this.value = value;
   }

   @Override
   public final TimestampedRecord copyNow() {
      // Copies the value under the current Clock2 time through withTimestamp, leaving this record
      // unchanged.
      return this.withTimestamp(Clock2.current().now());
   }

   @Override
   public final void copyFrom(TimestampedRecord origin) {
      // Only value is taken and this record's timestamp is kept; origin must be a TimestampedValue
      // or the cast throws ClassCastException.
      this.value = ((TimestampedValue)origin).value;
   }

   @Override
   public final TimestampedRecord withTimestamp(long timestamp) {
      return new TimestampedValue(this.value, timestamp);
   }
}
