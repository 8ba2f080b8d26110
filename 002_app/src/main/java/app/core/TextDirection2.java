/*
 * Two-value direction enum: Ltr for left-to-right and Rtl for right-to-left.
 */
package app.core;

public enum TextDirection2 {
   Ltr,
   Rtl;

   private TextDirection2() {
   }
}
