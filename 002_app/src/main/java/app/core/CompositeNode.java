/*
 * Aggregates child SizedNodes: it caches their count and total size, keeps a second list of them
 * ordered by NodeOrderKey, and reports a flag when any child is flagged. getSize and hasFlag
 * return only these cached values. Only recalculate refreshes the cache, and the list constructor
 * calls it once. Code that edits children afterwards must call recalculate again, or the cached
 * values go stale. prepare forwards to every child in insertion order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class CompositeNode extends SizedNode {
   public int childCount = 0;
   public int totalSize = 0;
   public boolean hasNested;
   public final ArrayList children = new ArrayList();
   public final ArrayList sortedChildren = new ArrayList();

   public CompositeNode(List chl) {
      this();
      this.children.addAll(chl);
      this.recalculate();
   }

   public CompositeNode() {
   }

   @Override
   public final int getSize() {
      return this.totalSize;
   }

   @Override
   public final boolean hasFlag() {
      return this.hasNested;
   }

   @Override
   public final void prepare() {
      Iterator it = this.children.iterator();
      while (it.hasNext()) {
         ((SizedNode) it.next()).prepare();
      }

   }

   /**
    * Example: children sized 3, 5 and 2 give childCount 3 and totalSize 10. The sort is stable, so
    * children with equal keys keep their insertion order.
    */
   public final void recalculate() {
      ArrayList chl = this.children;
      this.childCount = chl.size();
      this.totalSize = 0;
      Iterator it = chl.iterator();

      while(it.hasNext()) {
         SizedNode child = (SizedNode)it.next();
         this.totalSize += child.getSize();
      }

      ArrayList childToSort = this.sortedChildren;
      childToSort.clear();
      childToSort.addAll(chl);
      childToSort.sort(Comparator.comparingInt(new NodeOrderKey()));
      Iterator cit = chl.iterator();

      // hasNested is reset here and set true only while some child is flagged.
      this.hasNested = false;
      while(cit.hasNext()) {
         SizedNode child = (SizedNode)cit.next();
         if (child.hasFlag()) {
            this.hasNested = true;
            break;
         }
      }

   }
}
