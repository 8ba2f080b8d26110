/*
 * Holds buffers for pending draw, layout, measure and semantics work on an AndroidComposeView,
 * plus a scheduled flag. scheduleUpdate uses that flag so that at most one runner is posted to the
 * view's C0 buffer until the flag is reset. visitSubtreeIf walks the modifier nodes below a root
 * depth-first, using an explicit stack. It stops descending into any branch where a
 * LocalConsumerNode with kind bit 0x20 can handle the given provider.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.AndroidComposeView;

public final class NodeTreeUpdater {
   public InteractionBuffer dirtyDraw;
   public InteractionBuffer dirtyLayout;
   public InteractionBuffer dirtyMeasure;
   public InteractionBuffer dirtySemantics;
   public boolean scheduled;
   public final AndroidComposeView view;

   public NodeTreeUpdater(AndroidComposeView view) {
      this.view = view;
   }

   public static void visitSubtreeIf(Modifier.Node root, Provider2 provider) {
      // The root's head must be attached before a walk starts; otherwise Check.fail is called.
      if (!root.head.attached) {
         Check.fail("visitSubtreeIf called on an unattached node");
      }

      // The explicit stack starts with room for 16 nodes and replaces recursion.
      ObjectArrayList2 stack = new ObjectArrayList2(0, new Modifier.Node[16]);
      Modifier.Node head = root.head;
      Modifier.Node child = head.child;
      // With no direct child, the walk starts from the head's collected children; otherwise it
      // starts from that one child.
      if (child == null) {
         ComposeUtils3.collectChildNodes(stack, head);
      } else {
         stack.add(child);
      }

      outer:
      while (true) {
         int size = stack.size;
         if (size == 0) {
            return;
         }

         size--;
         // Taking from the end makes the traversal last-in, first-out, which gives depth-first
         // order.
         Modifier.Node current = (Modifier.Node) stack.removeAt(size);
         // The chain below current is scanned only when its aggregate kind set carries bit 0x20.
         if ((current.aggregateChildKindSet & 0x20) != 0) {
            for (Modifier.Node node = current; node != null && node.attached; node = node.child) {
               if ((node.kindSet & 0x20) != 0) {
                  Modifier.Node candidate = node;
                  ObjectArrayList2 pending = null;
                  while (candidate != null) {
                     if (candidate instanceof LocalConsumerNode) {
                        if (((LocalConsumerNode) candidate).getLocalMap().canHandle(provider)) {
                           // A matching consumer ends this branch: continuing the outer loop skips
                           // collectChildNodes, so current's children are never pushed.
                           continue outer;
                        }
                     } else if ((candidate.kindSet & 0x20) != 0 && candidate instanceof BaseState) {
                        // A delegating node is replaced by its delegates that carry bit 0x20. A
                        // single delegate becomes the next candidate directly; with two or more,
                        // all of them, including the first, go to pending and are checked one at a
                        // time.
                        Modifier.Node delegate = ((BaseState) candidate).childHead;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 0x20) != 0) {
                              if (++count == 1) {
                                 candidate = delegate;
                              } else {
                                 if (pending == null) {
                                    pending = new ObjectArrayList2(0, new Modifier.Node[16]);
                                 }

                                 if (candidate != null) {
                                    pending.add(candidate);
                                    candidate = null;
                                 }

                                 pending.add(delegate);
                              }
                           }
                        }

                        if (count == 1) {
                           continue;
                        }
                     }

                     // The next candidate comes from pending, and the inner loop ends when that
                     // yields null.
                     candidate = ComposeUtils3.popNode(pending);
                  }
               }
            }
         }

         // Reached only when no consumer in this branch handled the provider.
         ComposeUtils3.collectChildNodes(stack, current);
      }
   }

   public final void scheduleUpdate() {
      // Repeated calls add nothing while the flag is set, and the contains check keeps an equal
      // runner from being queued twice.
      if (!this.scheduled) {
         this.scheduled = true;
         ActionRunner2 runner = new ActionRunner2(this, (byte) 12);
         InteractionBuffer buffer = this.view.C0;
         if (!buffer.contains(runner)) {
            buffer.add(runner);
         }
      }
   }
}
