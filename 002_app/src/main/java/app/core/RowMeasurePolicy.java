/*
 * Compose measure policy that lays out scaffold panes in a row. measure takes the first measurable
 * of groups 0 to 3 plus one extra measurable. It hands them, with the constraints, to a
 * PanePlacement that runs inside the layout block. measureRow measures panes into a buffer in the
 * order leading, Primary, trailing. distributeSpace fits pane widths to the row and calls
 * placeItemsInColumn for each pane, which places the pane and an optional accessory and records
 * their bounds through placeItem. placeItem updates the PaneTransition kept in placeholderState
 * for each pane variant. The directive, width strategy and colors are held in snapshot mutable
 * state.
 */
package app.core;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RowMeasurePolicy implements MeasurePolicy {
    public final LayoutDirection layoutDirection;
    /**
     * Holds the PaneScaffoldDirective that getScaffoldDirective reads.
     */
    public final ParcelableSnapshotMutableState layoutDirectionState;
    /**
     * Maps each pane variant to its PaneTransition.
     */
    public final PlaceholderRegistry placeholderState;
    /**
     * Holds the Colors2 value given at construction.
     */
    public final ParcelableSnapshotMutableState strategyState;
    public final ParcelableSnapshotMutableState widthStrategyState;

    public RowMeasurePolicy(PaneScaffoldDirective paneScaffoldDirective, WidthStrategy widthStrategy, LayoutDirection layoutDirection, Colors2 colors2, PlaceholderRegistry placeholderRegistry) {
        this.layoutDirection = layoutDirection;
        this.placeholderState = placeholderRegistry;
        this.layoutDirectionState = CommonUtils.createMutableState(paneScaffoldDirective);
        this.widthStrategyState = CommonUtils.createMutableState(widthStrategy);
        this.strategyState = CommonUtils.createMutableState(colors2);
    }

    public final PaneScaffoldDirective getScaffoldDirective() {
        return (PaneScaffoldDirective) this.layoutDirectionState.getValue();
    }

    /**
     * Records the bounds on the item, then updates its variant's transition. Shared-content or
     * ANIMATED items get start and target geometry; other items only copy staticValue.
     */
    public final void placeItem(IntRect boundsIn, MeasuredPane item, boolean useSharedContent) {
        item.bounds = boundsIn;
        PaneTransition transition = this.placeholderState.get(item.variant);
        if (useSharedContent || ObjectUtils.areEqual(item.mode, LayoutKeys.ANIMATED)) {
            IntRect intRect = item.bounds;
            // bounds was just set from boundsIn, so this is null only when a null rectangle is
            // passed.
            if (intRect != null) {
                if (!transition.started) {
                    // On the first placement, the start comes from an earlier target if one
                    // exists, otherwise from these bounds; later calls move only the target.
                    transition.startSize = transition.hasTarget ? transition.targetSize : intRect.getSize();
                    transition.startOffset = transition.hasTarget ? transition.targetOffset : intRect.getTopLeft();
                    transition.started = true;
                }
                transition.targetSize = intRect.getSize();
                transition.targetOffset = intRect.getTopLeft();
                transition.hasTarget = true;
                return;
            }
            return;
        }
        transition.staticValue = item.staticValue;
    }

    public final void placeItemsInColumn(IntRect intRect, int spacing, MeasuredPane mainItem, List accessoryItems, boolean useSharedContent) {
        MeasuredPane accessory = null;
        // Only the first accessory is used; an empty list places the main item alone.
        if (!accessoryItems.isEmpty()) {
            accessory = (MeasuredPane) accessoryItems.get(0);
        }
        ButtonVariant variant = mainItem.variant;
        int height = intRect.getHeight();
        mainItem.height = height;
        if (accessory != null) {
            // The accessory's top follows the main item's height plus spacing, e.g. top 0, height
            // 300 and spacing 16 give 316.
            placeItem(IntRect.copy(intRect, 0, intRect.top + height + spacing, 0, 0, 13), accessory, useSharedContent);
        }
        // The main item's bottom is its top plus the height just stored, e.g. 0 + 300 = 300.
        placeItem(IntRect.copy(intRect, 0, 0, 0, intRect.top + mainItem.height, 7), mainItem, useSharedContent);
    }

    public final void distributeSpace(IntRect intRect, int spacing, int accessorySpacing, List list, ObjectArrayList objectArrayList, boolean useSharedContent) {
        if (!list.isEmpty()) {
            // Space left after the gaps between panes, e.g. width 1000, 3 panes and spacing 24
            // give 952.
            int available = intRect.getWidth() - ((list.size() - 1) * spacing);
            int count = list.size();
            int totalWidth = 0;
            for (int i = 0; i < count; i++) {
                totalWidth += ((MeasuredPane) list.get(i)).width;
            }
            if (available > totalWidth) {
                // The leftover space goes to the pane with the highest priority
                Iterator it = list.iterator();
                if (!it.hasNext()) {
                    ErrorThrower.throwNoSuchElement();
                    return;
                }
                Object obj = it.next();
                // Ties keep the earliest pane, because only a strictly greater priority replaces
                // it.
                if (it.hasNext()) {
                    byte maxPriority = ((MeasuredPane) obj).priority;
                    do {
                        Object next = it.next();
                        byte priority = ((MeasuredPane) next).priority;
                        if (maxPriority < priority) {
                            obj = next;
                            maxPriority = priority;
                        }
                    } while (it.hasNext());
                }
                MeasuredPane widest = (MeasuredPane) obj;
                // E.g. available 952 with widths summing to 900: the chosen pane grows by 52.
                widest.width = (available - totalWidth) + widest.width;
            } else if (available < totalWidth) {
                // Every width is scaled by the same ratio and truncated, e.g. 952/1100 turns 400
                // into 346, so the total can end a few pixels short.
                float f = ((float) available) / ((float) totalWidth);
                int count2 = list.size();
                for (int i = 0; i < count2; i++) {
                    MeasuredPane pane = (MeasuredPane) list.get(i);
                    pane.width = (int) (((float) pane.width) * f);
                }
            }
            // Panes are placed left to right at a running left edge, each spanning the full
            // height, with spacing added after each one.
            int left = intRect.left;
            int count3 = list.size();
            for (int i = 0; i < count3; i++) {
                MeasuredPane pane = (MeasuredPane) list.get(i);
                int measuredWidth = pane.width;
                // Each column gets the same accessory list, and placeItemsInColumn uses only its
                // first entry.
                placeItemsInColumn(new IntRect(left, intRect.top, measuredWidth + left, intRect.bottom), accessorySpacing, pane, objectArrayList, useSharedContent);
                left += measuredWidth + spacing;
            }
        }
    }

    public final ObjectArrayList measureRow(MeasureScope measureScope, Colors2 colors2, Measurable measurable, WidthStrategy widthStrategy, Measurable measurable2, Measurable measurable3, long constraints, Function1 function1) {
        ObjectArrayList createBuffer = ArrayUtils.createBuffer();
        // The measurer closes over this policy and the buffer, so each invoke appends that
        // variant's result to createBuffer.
        PaneMeasurer measurer = new PaneMeasurer(widthStrategy, function1, this, createBuffer, measurable, measureScope, constraints, measurable2, measurable3);
        // The order is fixed: leading, Primary, then trailing, so the buffer lists panes in that
        // order.
        measurer.invoke(colors2.leading);
        measurer.invoke(ButtonVariant.Primary);
        measurer.invoke(colors2.trailing);
        return ArrayUtils.orEmptyBuilder(createBuffer);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        // measurables is treated as a list of lists, one per content group, and five groups are
        // read.
        ArrayList groups = (ArrayList) measurables;
        int i = 0;
        Measurable group0First = (Measurable) ListUtils.first((List) groups.get(0));
        Measurable group1First = (Measurable) ListUtils.first((List) groups.get(1));
        Measurable group2First = (Measurable) ListUtils.first((List) groups.get(2));
        Measurable group3First = (Measurable) ListUtils.first((List) groups.get(3));
        List leadingGroups = groups.subList(0, 3);
        int size = leadingGroups.size();
        Measurable extra;
        // The first of groups 0..2 holding more than one measurable supplies the extra one, otherwise group 4 does
        while (true) {
            if (i >= size) {
                extra = (Measurable) ListUtils.first((List) groups.get(4));
                break;
            }
            List group = (List) leadingGroups.get(i);
            if (group.size() > 1) {
                extra = (Measurable) group.get(1);
                break;
            }
            i++;
        }
        // The layout size comes from the constraints; panes are positioned later by PanePlacement.
        int width = ConstraintsUtils.getWidth(constraints);
        int height = ConstraintsUtils.getHeight(constraints);
        PanePlacement placement = new PanePlacement(constraints, this, measureScope, group0First, group1First, group2First, group3First, extra);
        return measureScope.layout(width, height, AlignmentLines.NONE, placement);
    }
}
