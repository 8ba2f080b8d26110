/*
 * Anchor that places a pane split at a fraction of the available size; equality, hashing and the
 * text form depend only on that fraction.
 */
package app.core;

public final class ProportionPaneAnchor extends PaneAnchor {
   public final float proportion;

   public ProportionPaneAnchor(float proportion) {
      this.proportion = proportion;
   }

   @Override
   public final int anchorOffset(int size, DensityConverter density) {
      // Scales size by the proportion, passes it through ChatScreenContent.round and clamps it to
      // 0..size; e.g. size 800 at 0.25 gives 200, while 1.5 gives 1200, which is clamped to 800.
      return IndexMapper.coerceInInt(ChatScreenContent.round((float)size * this.proportion), 0, size);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProportionPaneAnchor)) {
         return false;
      } else {
         return this.proportion == ((ProportionPaneAnchor)other).proportion;
      }
   }

   public int hashCode() {
      return Float.hashCode(this.proportion);
   }

   public String toString() {
      return "PaneExpansionAnchor(Proportion = " + this.proportion + ")";
   }
}
