/*
 * Orders semantics nodes for traversal. Nodes are flattened into leaves, grouped into rows whose
 * vertical extents overlap, and sorted row by row in the layout direction. The list is then
 * expanded so that each traversal group's own ordered children follow or replace it.
 * collectLeafNodes and orderNodes call each other: a group's children are ordered by a separate
 * orderNodes call, and the result waits in a map keyed by node id until the parent list is built.
 */
package app.core;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class TreeLayoutSorter {
    /**
     * Index 0 is built on rightToLeft and index 1 on leftToRight; orderNodes picks one by the
     * container's layout direction.
     */
    public static final Comparator[] comparators;
    public static final SemanticsMergeFunction defaultOrder;

    static {
        Comparator[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            NodeComparators direction = i == 0 ? NodeComparators.rightToLeft : NodeComparators.leftToRight;
            MultiComparator multiComparator = new MultiComparator(direction, (byte) 2);
            comparatorArr[i] = new MultiComparator(multiComparator, (byte) 3);
        }
        comparators = comparatorArr;
        defaultOrder = new SemanticsMergeFunction((byte) 15);
    }

    /**
     * A node is added when it is a traversal group or passes isTraversable, and it must also pass
     * isIncluded. A missing traversalGroup property counts as false. A group stops the descent:
     * its children are ordered right away and saved under node.id. Any other node recurses into
     * every child.
     */
    public static final void collectLeafNodes(NodeInfo node, ArrayList arrayList, NodeFilter isIncluded, NodeFilter isTraversable, SparseRangeMap sparseRangeMap) {
        NodeProperties structuredProperties = node.properties;
        PropertyKey groupKey = SemanticsKeys.traversalGroup;
        Object obj = structuredProperties.map.get(groupKey);
        if (obj == null) {
            obj = Boolean.FALSE;
        }
        boolean isGroup = ((Boolean) obj).booleanValue();
        if ((isGroup || ((Boolean) isTraversable.invoke(node)).booleanValue()) && ((Boolean) isIncluded.invoke(node)).booleanValue()) {
            arrayList.add(node);
        }
        // a group orders its own children and is expanded later
        if (isGroup) {
            sparseRangeMap.put(node.id, orderNodes(node, isIncluded, isTraversable, NodeInfo.getChildren(7, node)));
            return;
        }
        List children = NodeInfo.getChildren(7, node);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectLeafNodes((NodeInfo) children.get(i), arrayList, isIncluded, isTraversable, sparseRangeMap);
        }
    }

    public static final ArrayList orderNodes(NodeInfo containerNode, NodeFilter isIncluded, NodeFilter isTraversable, List childNodes) {
        SparseRangeMap sparseRangeMap = SparseMaps.empty;
        SparseRangeMap groupChildren = new SparseRangeMap();
        ArrayList leaves = new ArrayList();
        int childCount = childNodes.size();
        for (int i = 0; i < childCount; i++) {
            collectLeafNodes((NodeInfo) childNodes.get(i), leaves, isIncluded, isTraversable, groupChildren);
        }
        boolean isRtl = containerNode.layoutNode.layoutDirection == TextDirection2.Rtl;
        // rows of nodes whose vertical extents overlap
        ArrayList rows = new ArrayList(leaves.size() / 2);
        int lastIndex = leaves.size() - 1;
        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                NodeInfo nodeInfo = (NodeInfo) leaves.get(i2);
                addToRow:
                {
                    // The first leaf always opens a row. Each later leaf joins the earliest row
                    // whose span overlaps its own, or opens a new row when none does.
                    if (i2 != 0) {
                        float top = nodeInfo.getBounds().top;
                        float bottom = nodeInfo.getBounds().bottom;
                        boolean isEmpty = top >= bottom;
                        int lastRow = rows.size() - 1;
                        if (lastRow >= 0) {
                            int i3 = 0;
                            while (true) {
                                BoundsRect boundsRect = (BoundsRect) ((Pair) rows.get(i3)).first;
                                float rowTop = boundsRect.top;
                                float rowBottom = boundsRect.bottom;
                                // Overlap needs both spans to be non-empty and max(tops) <
                                // min(bottoms), so spans that only touch do not overlap. Example:
                                // a row at 0..100 and a leaf at 50..150 overlap, while a leaf at
                                // 100..120 does not.
                                if (!isEmpty && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                    // The row shrinks to the vertical intersection, so later
                                    // leaves must overlap the narrower span. A row at 0..100
                                    // joined by a leaf at 50..150 becomes 50..100, and a next leaf
                                    // at 20..40 then opens a new row. Left is clamped to at least
                                    // 0, and right is kept.
                                    BoundsRect merged = new BoundsRect(Math.max(boundsRect.left, 0.0f), Math.max(boundsRect.top, top), Math.min(boundsRect.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                                    rows.set(i3, new Pair(merged, ((Pair) rows.get(i3)).second));
                                    ((List) ((Pair) rows.get(i3)).second).add(nodeInfo);
                                    break addToRow;
                                }
                                if (i3 == lastRow) {
                                    break;
                                }
                                i3++;
                            }
                        }
                    }
                    BoundsRect bounds = nodeInfo.getBounds();
                    rows.add(new Pair(bounds, ListUtils.mutableListOf(new NodeInfo[]{nodeInfo})));
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        CollectionSorting.sortWith(rows, NodeComparators.rowOrder);
        ArrayList ordered = new ArrayList();
        // The index is flipped, so RTL selects 0, built on rightToLeft, and LTR selects 1, built
        // on leftToRight.
        Comparator comparator = comparators[(isRtl ? 1 : 0) ^ 1];
        int rowCount = rows.size();
        for (int i4 = 0; i4 < rowCount; i4++) {
            Pair pair = (Pair) rows.get(i4);
            CollectionSorting.sortWith((List) pair.second, comparator);
            ordered.addAll((Collection) pair.second);
        }
        CollectionSorting.sortWith(ordered, new NodeOrderComparator((byte) 9));
        int i5 = 0;
        // Expands groups in place. A group that is not traversable is replaced by its ordered
        // children; a traversable group stays, and its children go right after it. i5 then skips
        // past the inserted nodes so they are not revisited. Example: [A, G, B], where G holds [x,
        // y] and is not traversable, becomes [A, x, y, B].
        while (i5 <= ordered.size() - 1) {
            List orderedSemanticsNodes = (List) groupChildren.get(((NodeInfo) ordered.get(i5)).id);
            if (orderedSemanticsNodes != null) {
                if (!((Boolean) isTraversable.invoke(ordered.get(i5))).booleanValue()) {
                    ordered.remove(i5);
                } else {
                    i5++;
                }
                ordered.addAll(i5, orderedSemanticsNodes);
                i5 += orderedSemanticsNodes.size();
            } else {
                i5++;
            }
        }
        return ordered;
    }
}
