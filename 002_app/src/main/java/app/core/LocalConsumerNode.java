/*
 * Lets a Compose modifier node read a modifier-local value by searching upward for the nearest
 * node that holds ByteArrays.LOCAL_KEY. getModifierLocalValue requires the node to be attached. It
 * first walks the nodes above this one in the same layout node's chain, then each parent layout
 * node's chain from its tail, and falls back to the key's factory when nothing holds the key.
 * getLocalMap is the hook implementers override; with the default empty map a node offers no
 * values to nodes below it.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.LayoutNode;

public interface LocalConsumerNode extends LifecycleCallbacks {
   default Object getModifierLocalValue() {
      Provider2 localKey = ByteArrays.LOCAL_KEY;
      // The cast means every implementer must also be a Modifier.Node, or a ClassCastException is
      // thrown.
      Modifier.Node self = (Modifier.Node)this;
      if (!self.node.isAttached) {
         Check.requireFailed("ModifierLocal accessed from an unattached node");
      }

      if (!self.node.isAttached) {
         Check.checkFailed("visitAncestors called on an unattached node");
      }

      // Walks up through the ancestors for the nearest consumer whose local map holds the key
      Modifier.Node current = self.node.parent;
      LayoutNode layoutNode = ComposeUtils3.requireLayoutNode(this);
      while (layoutNode != null) {
         // A layout node whose chain has no node with kind bit 32 set is skipped whole, so its
         // nodes are never visited one by one.
         if ((((Modifier.Node)layoutNode.nodes.head).aggregateChildKindSet & 32) != 0) {
            for (; current != null; current = current.parent) {
               if ((current.kindSet & 32) != 0) {
                  Modifier.Node candidate = current;
                  ObjectArrayList2 stack = null;
                  while (candidate != null) {
                     if (candidate instanceof LocalConsumerNode) {
                        LocalConsumerNode consumer = (LocalConsumerNode)candidate;
                        if (consumer.getLocalMap().canHandle(localKey)) {
                           return consumer.getLocalMap().unsupportedOperation(localKey);
                        }
                     } else if ((candidate.kindSet & 32) != 0 && candidate instanceof BaseState) {
                        // A single matching delegate is visited directly, several are queued on the stack
                        Modifier.Node delegate = ((BaseState)candidate).delegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 32) != 0) {
                              if (++count == 1) {
                                 candidate = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new ObjectArrayList2(0, new Modifier.Node[16]);
                                 }

                                 // On the second match the delegate already held in candidate is
                                 // moved onto the stack first, so all matching delegates are then
                                 // visited from the stack.
                                 if (candidate != null) {
                                    stack.add(candidate);
                                    candidate = null;
                                 }

                                 stack.add(delegate);
                              }
                           }
                        }

                        // With exactly one match the loop re-enters on that delegate without
                        // touching the stack; otherwise the next node comes from the stack.
                        if (count == 1) {
                           continue;
                        }
                     }

                     candidate = ComposeUtils3.popNode(stack);
                  }
               }
            }
         }

         // Parent layout nodes are searched from their chain's tail, so the whole parent chain is
         // in scope, unlike the first level, where only nodes above this one are.
         layoutNode = layoutNode.getParent();
         if (layoutNode != null) {
            Modifier3 chain = layoutNode.nodes;
            if (chain != null) {
               current = (TailNode)chain.tail;
               continue;
            }
         }

         current = null;
      }

      // No node up to the root held the key, so a new default from the key's factory is returned.
      return localKey.factory.create();
   }

   default ComposeUtils3 getLocalMap() {
      return ModifierLocalDefaults.EMPTY;
   }
}
