/*
 * Keeps the focus requester nodes registered with one requester, and through visitChildren offers
 * each of them to the focus targets beneath it. Three shared instances act as identity sentinels;
 * Default and Cancel are reported through ComposerMetadataReporter.l before any traversal. For an
 * instance that has nodes, each node's subtree is walked depth-first with an explicit stack until
 * a FocusTarget returns true from o1(7).
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.focus.FocusRequesterNode;

public final class FocusRequesterState {
    /**
     * The sentinels are compared by identity only. visitChildren turns away Default and Cancel but
     * lets Captured through to the size check.
     */
    public static final FocusRequesterState Default = new FocusRequesterState();
    public static final FocusRequesterState Cancel = new FocusRequesterState();
    public static final FocusRequesterState Captured = new FocusRequesterState();

    /**
     * Requester nodes attached to this instance, starting empty with room for 16. An empty list
     * makes visitChildren print the not-initialized warning instead of traversing.
     */
    public final ObjectArrayList2 children = new ObjectArrayList2(0, new FocusRequesterNode[16]);

    public static void visitChildren(FocusRequesterState state) {
        if (state == Default || state == Cancel) {
            ComposerMetadataReporter.l("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        ObjectArrayList2 requesters = state.children;
        int count = requesters.size;
        if (count == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        Object[] elements = requesters.elements;
        for (int i = 0; i < count; i++) {
            FocusRequesterNode requester = (FocusRequesterNode) elements[i];
            // Each requester node is checked through its m field's z flag, and an unattached node
            // is reported through Check.c.
            if (!((Modifier.Node) requester).m.z) {
                Check.c("visitChildren called on an unattached node");
            }
            // A fresh stack for each requester. It is seeded with root.r when that exists, and
            // otherwise with the nodes ComposeUtils3.collectChildNodes gathers from root.
            ObjectArrayList2 branches = new ObjectArrayList2(0, new Modifier.Node[16]);
            Modifier.Node root = ((Modifier.Node) requester).m;
            Modifier.Node child = root.r;
            if (child == null) {
                ComposeUtils3.collectChildNodes(branches, root);
            } else {
                branches.add(child);
            }
            // Depth-first search for the first focus target that accepts the request
            search:
            while (true) {
                int remaining = branches.size;
                if (remaining == 0) {
                    break;
                }
                remaining--;
                // Removing the last element makes branches a LIFO stack, so the most recently
                // pushed node is explored first, which gives depth-first order.
                Modifier.Node node = (Modifier.Node) branches.removeAt(remaining);
                // When p lacks bit 1024, the node itself is not inspected; its children are pushed
                // instead and the loop moves on.
                if ((node.p & 1024) == 0) {
                    ComposeUtils3.collectChildNodes(branches, node);
                    continue;
                }
                // Walks the chain through r up to the first node whose kindFlags carry bit 1024.
                // Only that node is processed, and the break after the inner loop skips the rest
                // of the chain.
                for (; node != null; node = node.r) {
                    if ((node.kindFlags & 1024) != 0) {
                        ObjectArrayList2 pending = null;
                        while (node != null) {
                            // A FocusTarget that returns true from o1(7) ends the search for this
                            // requester only; the outer loop still goes on to the next requester
                            // node.
                            if (node instanceof FocusTarget) {
                                if (((FocusTarget) node).o1(7)) {
                                    break search;
                                }
                            } else if ((node.kindFlags & 1024) != 0 && node instanceof ParentFocusNode) {
                                // A ParentFocusNode is expanded in place through its delegates.
                                // With one flagged delegate, node simply becomes that delegate.
                                // With three flagged delegates, pending receives the first, second
                                // and third in that order, and node becomes null.
                                Modifier.Node delegate = ((ParentFocusNode) node).B;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.r) {
                                    if ((delegate.kindFlags & 1024) != 0) {
                                        if (++matches == 1) {
                                            node = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new ObjectArrayList2(0, new Modifier.Node[16]);
                                            }
                                            if (node != null) {
                                                pending.add(node);
                                                node = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                // Exactly one match leaves node pointing at that delegate and
                                // re-enters the inner loop without touching pending.
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // A rejecting FocusTarget, a node with zero or several flagged
                            // delegates, or any other node falls through to here. The next node
                            // then comes from pending via ComposeUtils3.popNode.
                            node = ComposeUtils3.popNode(pending);
                        }
                        break;
                    }
                }
            }
        }
    }
}
