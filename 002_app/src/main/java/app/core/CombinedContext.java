/*
 * Joins two modifiers into one chain element that all, fold and equality treat as the left
 * modifier followed by the right. fold passes the accumulator through the left side first, then
 * the right. toString folds the chain into a bracketed string through that same fold.
 */
package app.core;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class CombinedContext implements Modifier {
   public final Modifier left;
   public final Modifier right;

   public CombinedContext(Modifier left, Modifier right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof CombinedContext) {
         CombinedContext context = (CombinedContext) other;
         Modifier otherLeft = context.left;
         if (Equality.areEqual(this.left, otherLeft) && Equality.areEqual(this.right, context.right)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean all(Function1 predicate) {
      return this.left.all(predicate) && this.right.all(predicate);
   }

   @Override
   public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
      Object folded = this.left.fold(initial, operation);
      return this.right.fold(folded, operation);
   }

   @Override
   public final int hashCode() {
      int leftHash = this.left.hashCode();
      // Swapping left and right usually changes the hash, in line with equals, which compares each
      // side only to its counterpart.
      return this.right.hashCode() * 31 + leftHash;
   }

   @Override
   public final String toString() {
      return ((StringBuilder) this.fold(new StringBuilder("["), new ScreenContentLambda((byte) 11))).append("]").toString();
   }
}
