/*
 * A node filter that applies one blank-text test to both elements and leaf nodes; subclasses may
 * override matchesItem to change the test.
 */
package app.core;

public abstract class SelectableFilter extends NodeEvaluator {
   @Override
   public final boolean matchesElement(DocElement root, DocElement element) {
      return this.matchesItem(element);
   }

   @Override
   public final boolean matchesLeaf(DocElement root, LeafNode leaf) {
      return this.matchesItem(leaf);
   }

   @Override
   public final boolean acceptsLeaves() {
      return true;
   }

   public boolean matchesItem(ElementNode node) {
      return TextChecks.isBlank(node.nodeText());
   }
}
