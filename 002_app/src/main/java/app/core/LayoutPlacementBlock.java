/*
 * Placement pass for a row layout, run with the placement scope passed to invoke. It measures four
 * item lists through RowMeasurePolicy.measureRow and refreshes the shared scroll and direction
 * state when its inputs changed. It then splits the main items across the constraint rectangle,
 * either around obstacles, around a target or source divider position, or across the whole width.
 * Optional leading content is centred on the divider between exactly two main items, and optional
 * trailing content fills the whole rectangle. Finally it applies all parts in a fixed order and
 * returns SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LayoutPlacementBlock implements Function1 {

    /**
     * Packed constraints; their width and height, read through Constraints2, define the rectangle
     * that every item is fitted into.
     */
    public final long constraints;
    public final RowMeasurePolicy layoutState;
    public final MeasureScope density;
    public final Measurable startContent;
    public final Measurable centerContent;
    public final Measurable endContent;
    /**
     * Optional; when null, no divider content is measured or drawn.
     */
    public final Measurable leadingContent;
    /**
     * Optional; when present, it is measured to exactly the full rectangle and drawn at the
     * origin.
     */
    public final Measurable trailingContent;

    public LayoutPlacementBlock(long j, RowMeasurePolicy rowMeasurePolicy, MeasureScope measureScope, Measurable measurable, Measurable measurable2, Measurable measurable3, Measurable measurable4, Measurable measurable5) {
        this.constraints = j;
        this.layoutState = rowMeasurePolicy;
        this.density = measureScope;
        this.startContent = measurable;
        this.centerContent = measurable2;
        this.endContent = measurable3;
        this.leadingContent = measurable4;
        this.trailingContent = measurable5;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceholderState placeholderState = layoutState.placeholderState;
        MutableState mutableState = layoutState.heightState;
        MutableState mutableState2 = layoutState.depthState;
        PainterModifier painterModifier = (PainterModifier) obj;
        // Without an intrinsic size nothing is measured or placed; the obstacle step below needs
        // that size to translate obstacles into window coordinates.
        if (painterModifier.getIntrinsicSize() == null) {
            return SentinelMarker.INSTANCE;
        }
        // Packs the width into the high 32 bits and the height into the low 32 bits, so width 1080
        // and height 200 give 1080 << 32 | 200. The value is stored on placeholderState and passed
        // to every measureRow call.
        long jI = ((long) Constraints2.widthOf(this.constraints) << 32) | (Constraints2.heightOf(this.constraints) & 4294967295L);
        LayoutDirectionState layoutDirectionState = layoutState.layoutDirectionState;
        placeholderState.currentSize = jI;
        int i2 = Constraints2.widthOf(this.constraints);
        int iH = Constraints2.heightOf(this.constraints);
        // Full available area from the origin; i2 starts as its right edge, but the obstacle step
        // may lower it.
        IntRect intRect = new IntRect(0, 0, i2, iH);
        Colors2 colors2 = (Colors2) mutableState2.getValue();
        HeightValues heightValues = (HeightValues) mutableState.getValue();
        KeyDescriptor keyDescriptor = AccountRepository.MAIN_KEY;
        // The four measureRow calls differ only in their filter. This main list is the one split
        // across the width, the second list goes along with every placement, the third is centred,
        // and the fourth holds overlay items whose bounds come from placeholderState.
        ObjectArrayList objectArrayListMeasureRow = layoutState.measureRow(this.density, colors2, this.startContent, heightValues, this.centerContent, this.endContent, jI, new DispatchFunction12(keyDescriptor, (byte) 1));
        ObjectArrayList objectArrayListMeasureRow2 = layoutState.measureRow(this.density, (Colors2) mutableState2.getValue(), this.startContent, (HeightValues) mutableState.getValue(), this.centerContent, this.endContent, jI, new MeasureFilter((byte) 15));
        ObjectArrayList objectArrayListMeasureRow3 = layoutState.measureRow(this.density, (Colors2) mutableState2.getValue(), this.startContent, (HeightValues) mutableState.getValue(), this.centerContent, this.endContent, jI, new MeasureFilter((byte) 16));
        ObjectArrayList objectArrayListMeasureRow4 = layoutState.measureRow(this.density, (Colors2) mutableState2.getValue(), this.startContent, (HeightValues) mutableState.getValue(), this.centerContent, this.endContent, jI, new DispatchFunction12(AccountRepository.OVERLAY_KEY, (byte) 1));
        MeasureScope measureScope = this.density;
        ContentPlacement contentPlacement = this.leadingContent != null ? new ContentPlacement(this.leadingContent, measureScope) : null;
        // Spacing in pixels is the gap left around a divider or after an obstacle segment; padding
        // in pixels is passed to every placement.
        int iDpToRoundedPx = painterModifier.dpToRoundedPx(layoutState.getLayoutDirection().spacing);
        int iDpToRoundedPx2 = painterModifier.dpToRoundedPx(layoutState.getLayoutDirection().padding);
        // The state refresh runs only when isRtl() is false and the width, scope or layout
        // direction differs from the stored values, so repeated passes with the same inputs skip
        // the relayout.
        if (!measureScope.isRtl()) {
            int width = intRect.getWidth();
            TextDirection2 layoutDirection = measureScope.getLayoutDirection();
            if (width != layoutDirectionState.scrollState.getIntValue() || !ObjectUtils.areEqual(layoutDirectionState.directionProvider, measureScope) || layoutDirectionState.layoutDirectionValue != layoutDirection) {
                layoutDirectionState.scrollState.setIntValue(width);
                layoutDirectionState.directionProvider = measureScope;
                layoutDirectionState.layoutDirectionValue = layoutDirection;
                // Captures the current snapshot and its read observer and makes a handle current
                // for the state writes below; the finally block restores both even if child layout
                // throws.
                SnapshotHandle snapshotHandleD = CancelClickListener.getCurrent();
                Function1 readObserver = snapshotHandleD != null ? snapshotHandleD.getReadObserver() : null;
                SnapshotHandle snapshotHandleF = CancelClickListener.makeCurrent(snapshotHandleD);
                try {
                    SessionUiHelpers.layoutChildren((List) layoutDirectionState.childrenState.getValue(), width, measureScope, layoutDirectionState.layoutDirectionValue);
                    // When the state is anchored, or has no anchor, the scroll offset follows the
                    // target index if one is set. Otherwise the offset comes from the anchor and
                    // is mirrored for Rtl, so width 1000 and anchor position 300 give 700.
                    if (layoutDirectionState.isAnchored() || layoutDirectionState.getAnchorState().getAnchor() == null) {
                        if (layoutDirectionState.getTargetIndex() != -1) {
                            layoutDirectionState.setScrollOffset(layoutDirectionState.getTargetIndex());
                        }
                    } else {
                        ScrollAnchor anchor = layoutDirectionState.getAnchorState().getAnchor();
                        anchor.getClass();
                        TextDirection2 direction2 = layoutDirectionState.layoutDirectionValue;
                        int iB = anchor.calculatePosition(width, measureScope);
                        if (direction2 == TextDirection2.Rtl) {
                            iB = width - iB;
                        }
                        layoutDirectionState.setScrollOffset(iB);
                    }
                } finally {
                    CancelClickListener.restoreCurrent(snapshotHandleD, snapshotHandleF, readObserver);
                }
            }
        }
        // General distribution runs when no divider position exists (source -1, fraction NaN and
        // target -1) or when the main list does not hold exactly two items; otherwise the divider
        // branches below split the two items.
        if ((layoutDirectionState.getSourceIndex() == -1 && Float.isNaN(layoutDirectionState.getAnchorState().fraction.getFloatValue()) && layoutDirectionState.getTargetIndex() == -1) || objectArrayListMeasureRow.size() != 2) {
            if (!layoutState.getLayoutDirection().obstacles.isEmpty()) {
                // Split the free width into segments that avoid the obstacles.
                ArrayList arrayList = new ArrayList();
                Iterator it = layoutState.getLayoutDirection().obstacles.iterator();
                // i7 is the left edge of the next free segment and i2 the right limit; obstacles
                // are taken in iteration order, as if sorted from left to right.
                int i7 = 0;
                while (it.hasNext()) {
                    BoundsRect boundsRect = (BoundsRect) it.next();
                    IntrinsicSize intrinsicSize = painterModifier.getIntrinsicSize();
                    intrinsicSize.getClass();
                    IntRect intRectRoundToIntRect = ComposeUtils3.roundToIntRect(boundsRect.translate(intrinsicSize.toWindow(0L)));
                    int i8 = intRectRoundToIntRect.right;
                    int i9 = intRectRoundToIntRect.left;
                    // An obstacle starting at or before the cursor pushes the cursor past its
                    // right edge. One reaching the right limit shrinks the limit to its left edge.
                    // One in between closes a segment and moves the cursor past it, keeping at
                    // least the spacing. Example: width 1000, spacing 16, obstacles [0,100) and
                    // [400,500) give segments [100,400) and [500,1000).
                    if (i9 <= i7) {
                        i7 = Math.max(i7, i8);
                    } else if (i8 >= i2) {
                        i2 = Math.min(i9, i2);
                    } else {
                        arrayList.add(new IntRect(i7, 0, i9, iH));
                        i7 = Math.max(i8, i9 + iDpToRoundedPx);
                    }
                }
                if (i7 < i2) {
                    arrayList.add(new IntRect(i7, 0, i2, iH));
                }
                // An empty segment list places no main item.
                if (!arrayList.isEmpty()) {
                    // One segment takes all main items. With fewer segments than items (so at
                    // least three items), two items go into the wider of the first two segments
                    // and one into the other, keeping item order. Otherwise item i goes into
                    // segment i.
                    if (arrayList.size() == 1) {
                        layoutState.distributeSpace((IntRect) arrayList.get(0), iDpToRoundedPx, iDpToRoundedPx2, objectArrayListMeasureRow, objectArrayListMeasureRow2, measureScope.isRtl());
                    } else if (arrayList.size() < objectArrayListMeasureRow.size()) {
                        if (((IntRect) arrayList.get(0)).getWidth() > ((IntRect) arrayList.get(1)).getWidth()) {
                            layoutState.distributeSpace((IntRect) arrayList.get(0), iDpToRoundedPx, iDpToRoundedPx2, objectArrayListMeasureRow.subList(0, 2), objectArrayListMeasureRow2, measureScope.isRtl());
                            layoutState.placeItemsInColumn((IntRect) arrayList.get(1), iDpToRoundedPx2, (ItemPlacement) objectArrayListMeasureRow.get(2), objectArrayListMeasureRow2, measureScope.isRtl());
                        } else {
                            layoutState.placeItemsInColumn((IntRect) arrayList.get(0), iDpToRoundedPx2, (ItemPlacement) objectArrayListMeasureRow.get(0), objectArrayListMeasureRow2, measureScope.isRtl());
                            layoutState.distributeSpace((IntRect) arrayList.get(1), iDpToRoundedPx, iDpToRoundedPx2, objectArrayListMeasureRow.subList(1, 3), objectArrayListMeasureRow2, measureScope.isRtl());
                        }
                    } else {
                        int size = objectArrayListMeasureRow.size();
                        for (int i10 = 0; i10 < size; i10++) {
                            ItemPlacement itemPlacement = (ItemPlacement) objectArrayListMeasureRow.get(i10);
                            layoutState.placeItemsInColumn((IntRect) arrayList.get(i10), iDpToRoundedPx2, itemPlacement, objectArrayListMeasureRow2, measureScope.isRtl());
                        }
                    }
                }
            } else {
                // With no obstacles, the whole rectangle is shared among the main items.
                layoutState.distributeSpace(intRect, iDpToRoundedPx, iDpToRoundedPx2, objectArrayListMeasureRow, objectArrayListMeasureRow2, measureScope.isRtl());
            }
        } else if (layoutDirectionState.getTargetIndex() != -1) {
            // Half the spacing is kept clear on each side of the target. Example: width 1000,
            // spacing 16 and target 400 put item 0 in [0,392) and item 1 in [408,1000).
            int i5 = iDpToRoundedPx / 2;
            // A target within half the spacing of either edge leaves room for one item only. When
            // anchored, that item's rectangle is cut at twice the target: the left edge moves
            // there near the start, and the right edge becomes twice the target minus the width
            // near the end.
            if (layoutDirectionState.getTargetIndex() <= i5) {
                layoutState.placeItemsInColumn(layoutDirectionState.isAnchored() ? IntRect.copy(intRect, layoutDirectionState.getTargetIndex() * 2, 0, 0, 0, 14) : intRect, iDpToRoundedPx2, (ItemPlacement) objectArrayListMeasureRow.get(1), objectArrayListMeasureRow2, measureScope.isRtl());
            } else if (layoutDirectionState.getTargetIndex() >= intRect.getWidth() - i5) {
                layoutState.placeItemsInColumn(layoutDirectionState.isAnchored() ? IntRect.copy(intRect, 0, 0, (layoutDirectionState.getTargetIndex() * 2) - i2, 0, 11) : intRect, iDpToRoundedPx2, (ItemPlacement) objectArrayListMeasureRow.get(0), objectArrayListMeasureRow2, measureScope.isRtl());
            } else {
                layoutState.placeItemsInColumn(IntRect.copy(intRect, 0, 0, layoutDirectionState.getTargetIndex() - i5, 0, 11), iDpToRoundedPx2, (ItemPlacement) objectArrayListMeasureRow.get(0), objectArrayListMeasureRow2, measureScope.isRtl());
                layoutState.placeItemsInColumn(IntRect.copy(intRect, layoutDirectionState.getTargetIndex() + i5, 0, 0, 0, 14), iDpToRoundedPx2, (ItemPlacement) objectArrayListMeasureRow.get(1), objectArrayListMeasureRow2, measureScope.isRtl());
            }
        } else {
            // Without a target, the split comes from the source index or, if that is -1, from the
            // fraction applied to the width left after the spacing.
            int i3 = Constraints2.widthOf(this.constraints);
            // Source 0 or fraction 0 gives the whole rectangle to item 1; a source within the
            // spacing of the right edge, or a fraction of at least 1, gives it to item 0.
            if (layoutDirectionState.getSourceIndex() == 0 || layoutDirectionState.getAnchorState().fraction.getFloatValue() == 0.0f) {
                layoutState.placeItemsInColumn(intRect, iDpToRoundedPx2, (ItemPlacement) objectArrayListMeasureRow.get(1), objectArrayListMeasureRow2, measureScope.isRtl());
            } else if (layoutDirectionState.getSourceIndex() >= i3 - iDpToRoundedPx || layoutDirectionState.getAnchorState().fraction.getFloatValue() >= 1.0f) {
                layoutState.placeItemsInColumn(intRect, iDpToRoundedPx2, (ItemPlacement) objectArrayListMeasureRow.get(0), objectArrayListMeasureRow2, measureScope.isRtl());
            } else {
                // Example: width 1000, spacing 16 and fraction 0.5 give a split at 492, so item 0
                // ends at 492 and item 1 starts at 508.
                int sourceIndex = layoutDirectionState.getSourceIndex() != -1 ? layoutDirectionState.getSourceIndex() : (int) (layoutDirectionState.getAnchorState().fraction.getFloatValue() * (i3 - iDpToRoundedPx));
                layoutState.placeItemsInColumn(IntRect.copy(intRect, 0, 0, sourceIndex, 0, 11), iDpToRoundedPx2, (ItemPlacement) objectArrayListMeasureRow.get(0), objectArrayListMeasureRow2, measureScope.isRtl());
                layoutState.placeItemsInColumn(IntRect.copy(intRect, sourceIndex + iDpToRoundedPx, 0, 0, 0, 14), iDpToRoundedPx2, (ItemPlacement) objectArrayListMeasureRow.get(1), objectArrayListMeasureRow2, measureScope.isRtl());
            }
        }
        // Leading content is positioned only between exactly two main items; otherwise
        // pendingOffset is reset to -1 when isRtl() is false.
        if (objectArrayListMeasureRow.size() == 2 && contentPlacement != null) {
            int targetIndex;
            // An anchored target is used directly. Otherwise the divider is the midpoint of the
            // gap, so item 0 ending at 492 and item 1 starting at 508 give 500. The fallbacks are
            // the first item's end, 0 when only the second item has bounds, or -1 when neither has
            // bounds.
            if (layoutDirectionState.isAnchored() && layoutDirectionState.getTargetIndex() != -1) {
                targetIndex = layoutDirectionState.getTargetIndex();
            } else {
                ItemPlacement first = (ItemPlacement) objectArrayListMeasureRow.get(0);
                ItemPlacement second = (ItemPlacement) objectArrayListMeasureRow.get(1);
                IntRect firstBounds = first.bounds;
                if (firstBounds != null && second.bounds != null) {
                    int firstEnd = Math.max(firstBounds.getWidth(), 0) + firstBounds.left;
                    IntRect secondBounds = second.bounds;
                    targetIndex = ((secondBounds != null ? secondBounds.left : 0) + firstEnd) / 2;
                } else if (firstBounds != null) {
                    targetIndex = Math.max(firstBounds.getWidth(), 0) + firstBounds.left;
                } else if (second.bounds != null) {
                    targetIndex = 0;
                } else {
                    targetIndex = -1;
                }
                // Only a computed position is recorded, and only when isRtl() is false.
                if (!measureScope.isRtl()) {
                    layoutDirectionState.pendingOffset = targetIndex;
                }
            }
            int i6 = iDpToRoundedPx / 2;
            if (targetIndex != -1) {
                int right = intRect.right;
                // The divider is clamped to at least half the spacing from both edges. If it then
                // lies nearer an edge than half the content size, the offset becomes twice the
                // content size minus that distance. Example: size 40 and a divider at 8 give (40 -
                // 8) * 2 = 64; otherwise the offset is 40.
                int iCoerceInInt = SharedUtils.coerceInInt(targetIndex, i6, right - i6);
                int iMin = Math.min(iCoerceInInt, right - iCoerceInInt);
                int placementSize = contentPlacement.size;
                int offsetValue = iMin < placementSize / 2 ? (placementSize - iMin) * 2 : placementSize;
                contentPlacement.placed = true;
                contentPlacement.offsetValue = offsetValue;
                contentPlacement.crossSize = intRect.getHeight();
                long center = intRect.getCenter();
                // Packs the clamped divider as x in the high bits and the rectangle's vertical
                // centre as y in the low bits.
                contentPlacement.position = new OffsetUtils(((int) (center & 4294967295L) & 4294967295L) | ((long) iCoerceInInt << 32));
            }
        } else if (!measureScope.isRtl()) {
            layoutDirectionState.pendingOffset = -1;
        }
        TextDirection2 layoutDirection2 = measureScope.getLayoutDirection();
        boolean zIsRtl = measureScope.isRtl();
        int size2 = objectArrayListMeasureRow3.size();
        for (int i11 = 0; i11 < size2; i11++) {
            // Center the item, clamped to the available size, inside the bounds.
            ItemPlacement itemPlacement = (ItemPlacement) objectArrayListMeasureRow3.get(i11);
            // Example: a 300 by 80 item in a 1000 by 200 rectangle sits at x 350, y 60. f2 is 0 or
            // -0, so the horizontal factor is 1 in both layout directions.
            int iMin = Math.min(itemPlacement.width, intRect.getWidth());
            long itemSize = (Math.min(itemPlacement.height, intRect.getHeight()) & 4294967295L) | ((long) iMin << 32);
            long availableSize = intRect.getSize();
            float f = ((int) (availableSize >> 32) - (int) (itemSize >> 32)) / 2.0f;
            float f1 = ((int) (availableSize & 4294967295L) - (int) (itemSize & 4294967295L)) / 2.0f;
            float f2 = layoutDirection2 == TextDirection2.Ltr ? 0.0f : -0.0f;
            float f3 = f1 * 1.0f;
            layoutState.placeItem(ComposeUtils3.createRect(((long) Math.round((1.0f + f2) * f) << 32) | (Math.round(f3) & 4294967295L), itemSize), itemPlacement, zIsRtl);
        }
        int size3 = objectArrayListMeasureRow4.size();
        for (int i12 = 0; i12 < size3; i12++) {
            ItemPlacement itemPlacement = (ItemPlacement) objectArrayListMeasureRow4.get(i12);
            // The loop stops at the first invisible overlay item and leaves it and all later ones
            // unchanged.
            if (!itemPlacement.visible) {
                break;
            }
            MeasuredItem measuredItemFindItem = placeholderState.findItem(itemPlacement.itemId);
            long j = measuredItemFindItem.origin;
            // Bounds run from the measured item's origin (x in the high bits, y in the low bits)
            // to its right edge and to origin y plus the extent height; alpha is its baseline
            // minus 0.1.
            itemPlacement.bounds = new IntRect((int) (j >> 32), (int) (4294967295L & j), UserInfo.rightEdge(measuredItemFindItem), (int) (measuredItemFindItem.origin & 4294967295L) + ((int) (measuredItemFindItem.extent & 4294967295L)));
            itemPlacement.alpha = measuredItemFindItem.baseline + (-0.1f);
        }
        // Parts are applied in a fixed order: main items, secondary items, leading content,
        // trailing content, centred items, then overlay items.
        int size4 = objectArrayListMeasureRow.size();
        for (int i13 = 0; i13 < size4; i13++) {
            ((ItemPlacement) objectArrayListMeasureRow.get(i13)).applyTo(painterModifier, intRect);
        }
        int size5 = objectArrayListMeasureRow2.size();
        for (int i14 = 0; i14 < size5; i14++) {
            ((ItemPlacement) objectArrayListMeasureRow2.get(i14)).applyTo(painterModifier, intRect);
        }
        if (contentPlacement != null && contentPlacement.placed) {
            // Measured from the offset and cross size set above, then drawn centred on the stored
            // position by subtracting half its measured width and height.
            AbstractLayoutNode abstractLayoutNodeQ = ((Measurable) contentPlacement.measurable).measure(ConstraintsFactory.createWithDefaults(contentPlacement.offsetValue, 0, 0, contentPlacement.crossSize, 6));
            OffsetUtils offsetUtils = (OffsetUtils) contentPlacement.position;
            painterModifier.paintWithAlpha(abstractLayoutNodeQ, (offsetUtils != null ? (int) (offsetUtils.packedValue >> 32) : 0) - (abstractLayoutNodeQ.measuredWidth / 2), (offsetUtils != null ? (int) (offsetUtils.packedValue & 4294967295L) : 0) - (abstractLayoutNodeQ.measuredHeight / 2), 0.0f);
        }
        Measurable measurable = this.trailingContent;
        if (measurable != null) {
            // Trailing content gets exact constraints equal to the rectangle and is drawn at the
            // origin; a negative size fails the argument check first.
            int width2 = intRect.getWidth();
            int height = intRect.getHeight();
            if (!(height >= 0 & width2 >= 0)) {
                ArgumentCheck.fail("width and height must be >= 0");
            }
            painterModifier.paintWithAlpha(measurable.measure(ConstraintsFactory.create(width2, width2, height, height)), 0, 0, 0.0f);
        }
        int size6 = objectArrayListMeasureRow3.size();
        for (int i15 = 0; i15 < size6; i15++) {
            ((ItemPlacement) objectArrayListMeasureRow3.get(i15)).applyTo(painterModifier, intRect);
        }
        int size7 = objectArrayListMeasureRow4.size();
        for (int i16 = 0; i16 < size7; i16++) {
            ((ItemPlacement) objectArrayListMeasureRow4.get(i16)).applyTo(painterModifier, intRect);
        }
        return SentinelMarker.INSTANCE;
    }
}
