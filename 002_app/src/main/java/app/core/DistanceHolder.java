/*
 * Holds the codes, labels, icons, position, size and flags of one item belonging to a KeyLayout,
 * taking height, width, gap and edge flags from the XmlLayoutParams defaults. It also measures a
 * point's squared distance from the item's center. The static arrays are Android drawable state
 * sets combining pressed, checkable and checked.
 */
package app.core;

import android.graphics.drawable.Drawable;

public final class DistanceHolder {
   public static final int[] STATE_CHECKABLE_CHECKED = {android.R.attr.state_checkable, android.R.attr.state_checked};
   public static final int[] STATE_PRESSED_CHECKABLE_CHECKED = {android.R.attr.state_pressed, android.R.attr.state_checkable,
         android.R.attr.state_checked};
   public static final int[] STATE_CHECKABLE = {android.R.attr.state_checkable};
   public static final int[] STATE_PRESSED_CHECKABLE = {android.R.attr.state_pressed, android.R.attr.state_checkable};
   public static final int[] STATE_EMPTY = new int[0];
   public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
   public int[] codes;
   public CharSequence label;
   public Drawable icon;
   public Drawable iconPreview;
   public boolean sticky;
   public int x;
   public int y;
   public boolean pressed;
   public boolean on;
   public CharSequence text;
   public CharSequence popupCharacters;
   public int popupResId;
   public boolean repeatable;
   public final KeyLayout layout;
   public int height;
   public int width;
   public int gap;
   public int edgeFlags;

   public DistanceHolder(XmlLayoutParams params) {
      this.layout = params.layout;
      this.height = params.defaultHeight;
      this.width = params.defaultWidth;
      this.gap = params.defaultGap;
      this.edgeFlags = params.edgeFlags;
   }

   // Squared distance from the given point to the center of this item
   public final int squaredDistanceFrom(int x, int y) {
      // Example: x=10, y=20, width=40, height=30 and point (15,25) give dx=20+10-15=15 and
      // dy=15+20-25=10, so the result is 225+100=325. Odd sizes lose half a pixel to integer
      // division.
      int dx = this.width / 2 + this.x - x;
      int dy = this.height / 2 + this.y - y;
      return dy * dy + dx * dx;
   }
}
