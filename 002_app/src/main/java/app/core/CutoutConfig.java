/*
 * Holds a cutout configuration whose only per-instance value is isAlwaysMinimized. Both alignments
 * always come from the shared AccountRepository.DEFAULT_ALIGNMENT, and equals, hashCode and
 * toString cover all three fields.
 */
package app.core;

public final class CutoutConfig extends FocusAndPlanUtils {
   public final boolean isAlwaysMinimized;
   public final HorizontalBias2 minimizedAlignment;
   public final HorizontalBias2 expandedAlignment;

   public CutoutConfig(boolean isAlwaysMinimized) {
      super();
      this.isAlwaysMinimized = isAlwaysMinimized;
      this.minimizedAlignment = AccountRepository.DEFAULT_ALIGNMENT;
      // The expanded alignment is the very same object as the minimized one, not a separate
      // default.
      this.expandedAlignment = this.minimizedAlignment;
   }

   @Override
   public final String toString() {
      return "Cutout(isAlwaysMinimized=" + this.isAlwaysMinimized + ", minimizedAlignment=" + this.minimizedAlignment + ", expandedAlignment=" + this.expandedAlignment + ")";
   }

   @Override
   public final int hashCode() {
      // Folds in the flag, then the minimized bias, then the expanded bias, using multiplier 31.
      // These are the same fields equals compares.
      int hash = Boolean.hashCode(this.isAlwaysMinimized) * 31;
      hash = FieldFormatHelpers.hashFloat(this.minimizedAlignment.bias, hash, 31);
      return Float.hashCode(this.expandedAlignment.bias) + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CutoutConfig)) {
         return false;
      } else {
         CutoutConfig config = (CutoutConfig)other;
         return this.isAlwaysMinimized == config.isAlwaysMinimized && Intrinsics.areEqual(this.minimizedAlignment, config.minimizedAlignment) && Intrinsics.areEqual(this.expandedAlignment, config.expandedAlignment);
      }
   }
}
