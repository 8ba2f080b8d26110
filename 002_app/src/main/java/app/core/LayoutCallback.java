/*
 * Placement lambda for a row with an optional leading node, up to three stacked nodes and an
 * optional trailing node, each placed through fq5.j. Vertical positions are either topOffset or
 * centered within containerHeight. The stack starts at leadingX plus the leading node's m and
 * moves down by each placed node's n; null nodes take no space.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import app.core.dg8;
import app.core.fq5;
import app.core.gq5;

public final class LayoutCallback implements Function1 {
   public final gq5 leadingNode;
   public final int leadingX;
   public final boolean alignToTop;
   public final int topOffset;
   public final gq5 middleNode;
   public final gq5 upperNode;
   public final gq5 lowerNode;
   public final int containerHeight;
   public final gq5 trailingNode;
   public final int containerWidth;
   public final int trailingPadding;

   public LayoutCallback(gq5 leadingNode, int leadingX, boolean alignToTop, int topOffset, gq5 middleNode, gq5 upperNode, gq5 lowerNode, int containerHeight, gq5 trailingNode, int containerWidth, int trailingPadding) {
      this.leadingNode = leadingNode;
      this.leadingX = leadingX;
      this.alignToTop = alignToTop;
      this.topOffset = topOffset;
      this.middleNode = middleNode;
      this.upperNode = upperNode;
      this.lowerNode = lowerNode;
      this.containerHeight = containerHeight;
      this.trailingNode = trailingNode;
      this.containerWidth = containerWidth;
      this.trailingPadding = trailingPadding;
   }

   @Override
   public final Object invoke(Object argument) {
      fq5 scope = (fq5)argument;
      gq5 leading = this.leadingNode;
      int leadingX = this.leadingX;
      boolean alignToTop = this.alignToTop;
      int topOffset = this.topOffset;
      int containerHeight = this.containerHeight;
      if (leading != null) {
         // Centered y is round((containerHeight - n) / 2); example: containerHeight 48 and n 20
         // give 14.
         fq5.j(scope, leading, leadingX, alignToTop ? topOffset : Math.round((containerHeight - leading.n) / 2.0F * 1.0F));
      }

      int textX = leadingX + (leading != null ? leading.m : 0);
      gq5 middle = this.middleNode;
      gq5 upper = this.upperNode;
      gq5 lower = this.lowerNode;
      int textY;
      // Example: containerHeight 60 with stacked n values 16, 20 and none gives textY round(24 /
      // 2) = 12.
      if (alignToTop) {
         textY = topOffset;
      } else {
         // center the stacked middle nodes vertically
         textY = Math.round((containerHeight - ((middle != null ? middle.n : 0) + (upper != null ? upper.n : 0) + (lower != null ? lower.n : 0))) / 2.0F * 1.0F);
      }

      if (upper != null) {
         fq5.j(scope, upper, textX, textY);
      }

      // Each stacked node starts where the one above ends, in the order upper, middle, lower.
      int middleY = textY + (upper != null ? upper.n : 0);
      if (middle != null) {
         fq5.j(scope, middle, textX, middleY);
      }

      int lowerY = middleY + (middle != null ? middle.n : 0);
      if (lower != null) {
         fq5.j(scope, lower, textX, lowerY);
      }

      gq5 trailing = this.trailingNode;
      if (trailing != null) {
         // The trailing node's right edge lands trailingPadding inside containerWidth.
         fq5.j(scope, trailing, this.containerWidth - this.trailingPadding - trailing.m, !alignToTop ? Math.round((containerHeight - trailing.n) / 2.0F * 1.0F) : topOffset);
      }

      return dg8.a;
   }
}
