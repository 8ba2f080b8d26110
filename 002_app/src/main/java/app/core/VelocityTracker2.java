/*
 * Estimates velocity along one axis from a 20-slot ring of timestamped samples. addSample
 * overwrites the oldest slot, and computeVelocity walks back from the newest sample until data is
 * stale or gapped, then applies the strategy's method and scales by 1000. getClampedVelocity
 * bounds the magnitude of that result. Differential axes treat each sample as a change rather than
 * a position.
 */
package app.core;

import androidx.annotation.NonNull;

public final class VelocityTracker2 {
   public final boolean differential;
   public int index;
   public final int requiredSamples;
   @NonNull
   public final float[] scratch;
   @NonNull
   public final DataPointAtTime[] samples;
   @NonNull
   public final VelocityStrategy strategy;
   @NonNull
   public final float[] timestamps;
   @NonNull
   public final float[] positions;

   public VelocityTracker2() {
      this(false, VelocityStrategy.Lsq2);
   }

   public VelocityTracker2(boolean differential) {
      this(differential, VelocityStrategy.Impulse);
   }

   /**
    * Differential axes reject Lsq2; strategy ordinal 0 needs three samples and ordinal 1 needs
    * two, and any other ordinal goes to throwNoSuchElement. scratch holds the fit's three
    * coefficients.
    */
   public VelocityTracker2(boolean differential, @NonNull VelocityStrategy strategy) {
      this.differential = differential;
      this.strategy = strategy;
      if (differential && strategy.equals(VelocityStrategy.Lsq2)) {
         ErrorThrower2.throwIllegalState("Lsq2 not (yet) supported for differential axes");
         throw null;
      } else {
         switch (strategy.ordinal()) {
            case 0:
               this.requiredSamples = 3;
               break;
            case 1:
               this.requiredSamples = 2;
               break;
            default:
               PlatformAdapter.throwNoSuchElement();
               throw null;
         }

         this.samples = new DataPointAtTime[20];
         this.positions = new float[20];
         this.timestamps = new float[20];
         this.scratch = new float[3];
      }
   }

   public final void addSample(float value, long currentTimeMillis) {
      // The index advances before writing, so after each call it points at the newest sample; the
      // first sample lands in slot 1, and slot objects are reused once created.
      this.index = (this.index + 1) % 20;
      DataPointAtTime sample = this.samples[this.index];
      if (sample == null) {
         sample = new DataPointAtTime();
         sample.time = currentTimeMillis;
         sample.dataPoint = value;
         this.samples[this.index] = sample;
      } else {
         sample.time = currentTimeMillis;
         sample.dataPoint = value;
      }
   }

   public final float computeVelocity() {
      int index = this.index;
      DataPointAtTime[] samples = this.samples;
      DataPointAtTime newest = samples[index];
      if (newest == null) {
         return 0.0F;
      } else {
         boolean differential = this.differential;
         VelocityStrategy strategy = this.strategy;
         float[] positions = this.positions;
         float[] timestamps = this.timestamps;
         int count = 0;
         DataPointAtTime previous = newest;

         do {
            DataPointAtTime sample = samples[index];
            if (sample == null) {
               break;
            }

            long newestTime = newest.time;
            long sampleTime = sample.time;
            float age = newestTime - sampleTime;
            float gap = Math.abs(sampleTime - previous.time);
            // Impulse on absolute data measures gaps from the newest sample, otherwise from the neighbouring one
            previous = strategy != VelocityStrategy.Lsq2 && !differential ? newest : sample;
            // A sample older than 100 time units, or more than 40 away from the sample it is
            // compared with, ends the walk.
            if (age > 100.0F || gap > 40.0F) {
               break;
            }

            positions[count] = sample.dataPoint;
            // Times are stored as negative ages, so the newest sample sits at time 0 and older
            // ones before it.
            timestamps[count] = -age;
            // Stepping back from slot 0 wraps around to slot 19.
            if (index == 0) {
               index = 20;
            }

            --index;
            ++count;
         } while (count < 20);

         if (count < this.requiredSamples) {
            return 0.0F;
         } else {
            float velocity;
            switch (strategy.ordinal()) {
               case 0:
                  velocity = 0.0F;

                  try {
                     float[] coefficients = this.scratch;
                     ComposeUtils4.fitPolynomial(timestamps, positions, count, coefficients);
                     // The fit's coefficient at index 1 is taken as the velocity; an
                     // IllegalArgumentException from the fit yields 0.
                     velocity = coefficients[1];
                  } catch (IllegalArgumentException e) {
                     velocity = 0.0F;
                  }
                  break;
               case 1:
                  // Example: positions 30, 20, 10 at ages 0, 10, 20 give segment velocities of 1
                  // each; work becomes 1 and is halved to 0.5 for the oldest pair, the next pair
                  // adds (1 - sqrt(1)) × 1 = 0, so the result is sqrt(2 × 0.5) = 1, or 1000 after
                  // scaling.
                  int last = count - 1;
                  float previousTime = timestamps[last];
                  int current = last;
                  float work = 0.0F;

                  while (current > 0) {
                     int next = current - 1;
                     float nextTime = timestamps[next];
                     // Pairs with equal timestamps are skipped, which avoids dividing by zero.
                     if (previousTime != nextTime) {
                        float sampleVelocity;
                        if (differential) {
                           sampleVelocity = -positions[next];
                        } else {
                           sampleVelocity = positions[current] - positions[next];
                        }

                        sampleVelocity /= previousTime - nextTime;
                        work += (sampleVelocity - Math.signum(work) * (float)Math.sqrt((double)(Math.abs(work) * 2.0F))) * Math.abs(sampleVelocity);
                        if (current == last) {
                           work *= 0.5F;
                        }
                     }

                     --current;
                     previousTime = nextTime;
                  }

                  velocity = Math.signum(work) * (float)Math.sqrt((double)(Math.abs(work) * 2.0F));
                  break;
               default:
                  PlatformAdapter.throwNoSuchElement();
                  return 0.0F;
            }

            // With millisecond times this turns units per millisecond into units per second.
            return velocity * 1000.0F;
         }
      }
   }

   /**
    * A non-positive or NaN maximum goes to Check.illegalArgument. A zero or NaN velocity returns
    * 0; otherwise the magnitude is capped, so with a maximum of 500 a velocity of -800 becomes
    * -500 and 300 stays 300.
    */
   public final float getClampedVelocity(float maximumVelocity) {
      if (!(maximumVelocity > 0.0F)) {
         Check.illegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
      }

      float velocity = this.computeVelocity();
      if (velocity != 0.0F && !Float.isNaN(velocity)) {
         if (velocity > 0.0F) {
            return velocity > maximumVelocity ? maximumVelocity : velocity;
         } else {
            float minimumVelocity = -maximumVelocity;
            return velocity < minimumVelocity ? minimumVelocity : velocity;
         }
      } else {
         return 0.0F;
      }
   }
}
