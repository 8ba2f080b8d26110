/*
 * Tracks, per stream id, a running total and the part of it that has been acknowledged, with both
 * additions and the unacknowledged read done under the counter's lock.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class WindowCounter {
   public final int streamId;
   public long total;
   public long acknowledged;

   public WindowCounter(int streamId) {
      this.streamId = streamId;
   }

   /**
    * Bit 1 of mask replaces total with 0 and bit 2 replaces acknowledged with 0, so mask 3 adds
    * nothing to either field.
    */
   public static void add(WindowCounter counter, long total, long acknowledged, int mask) {
      if ((mask & 1) != 0) {
         total = 0L;
      }

      if ((mask & 2) != 0) {
         acknowledged = 0L;
      }

      synchronized(counter) {
         if (total < 0L) {
            throw new IllegalStateException("Check failed.");
         }

         if (acknowledged < 0L) {
            throw new IllegalStateException("Check failed.");
         }

         // Negative inputs are rejected before any change, but the final check runs after both
         // sums are updated: with total 10 and acknowledged 4, adding acknowledged 7 throws yet
         // leaves acknowledged at 11.
         counter.total += total;
         counter.acknowledged += acknowledged;
         if (counter.acknowledged > counter.total) {
            throw new IllegalStateException("Check failed.");
         }
      }
   }

   public final synchronized long getUnacknowledged() {
      // Example: a total of 10 with 4 acknowledged gives 6.
      return this.total - this.acknowledged;
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("WindowCounter(streamId=");
      builder.append(this.streamId);
      builder.append(", total=");
      builder.append(this.total);
      builder.append(", acknowledged=");
      builder.append(this.acknowledged);
      builder.append(", unacknowledged=");
      builder.append(this.getUnacknowledged());
      builder.append(')');
      return builder.toString();
   }
}
