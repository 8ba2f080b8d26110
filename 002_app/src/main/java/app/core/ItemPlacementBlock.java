/*
 * Places precomputed child placeables when invoked with a PlacementReceiver, walking five groups
 * in a fixed order and computing each group's offset from the captured sizes, insets and paddings.
 * Leading and trailing items go at the origin and center items are centred horizontally. Footer
 * items sit above the content bottom, and tail items are placed only when an indicator item
 * exists.
 */
package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ItemPlacementBlock implements Function1 {

    public final ArrayList<PlaceableBlock> leadingItems;
    public final ArrayList<PlaceableBlock> trailingItems;
    public final ArrayList<PlaceableBlock> centerItems;
    public final ArrayList<PlaceableBlock> footerItems;
    public final ChatListItem indicator;
    public final int viewportWidth;
    public final int contentOffset;
    public final InsetsSource alignment;
    public final DensityValue layoutScope;
    public final int contentHeight;
    public final int verticalOffset;
    public final Integer topPadding;
    public final ArrayList<PlaceableBlock> tailItems;
    public final Integer bottomPadding;

    public ItemPlacementBlock(ArrayList<PlaceableBlock> leadingItems, ArrayList<PlaceableBlock> trailingItems, ArrayList<PlaceableBlock> centerItems, ArrayList<PlaceableBlock> footerItems, ChatListItem indicator, int viewportWidth, int contentOffset, InsetsSource alignment, DensityValue layoutScope, int contentHeight, int verticalOffset, Integer topPadding, ArrayList<PlaceableBlock> tailItems, Integer bottomPadding) {
        this.leadingItems = leadingItems;
        this.trailingItems = trailingItems;
        this.centerItems = centerItems;
        this.footerItems = footerItems;
        this.indicator = indicator;
        this.viewportWidth = viewportWidth;
        this.contentOffset = contentOffset;
        this.alignment = alignment;
        this.layoutScope = layoutScope;
        this.contentHeight = contentHeight;
        this.verticalOffset = verticalOffset;
        this.topPadding = topPadding;
        this.tailItems = tailItems;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementReceiver placementReceiver = (PlacementReceiver) obj;
        for (PlaceableBlock placeable : leadingItems) {
            PlacementReceiver.paintAtOffset(placementReceiver, placeable, 0, 0);
        }
        for (PlaceableBlock placeable : trailingItems) {
            PlacementReceiver.paintAtOffset(placementReceiver, placeable, 0, 0);
        }
        for (PlaceableBlock placeable : centerItems) {
            // x is half of the free width plus the right-minus-left inset difference, using
            // integer division: viewport 400, content offset 300, right 20 and left 0 give (100 +
            // 20) / 2 = 60. layoutScope must also implement LayoutDirectionProvider for the casts.
            PlacementReceiver.paintAtOffset(placementReceiver, placeable, ((viewportWidth - contentOffset) + (alignment.getRight(layoutScope, ((LayoutDirectionProvider) layoutScope).getLayoutDirection()) - alignment.getLeft(layoutScope, ((LayoutDirectionProvider) layoutScope).getLayoutDirection()))) / 2, contentHeight - verticalOffset);
        }
        for (PlaceableBlock placeable : footerItems) {
            // A null topPadding counts as zero, which places the footer at contentHeight.
            PlacementReceiver.paintAtOffset(placementReceiver, placeable, 0, contentHeight - (topPadding != null ? topPadding : 0));
        }
        if (indicator != null) {
            for (PlaceableBlock placeable : tailItems) {
                // bottomPadding is unboxed here, so it must be non-null whenever indicator is set;
                // x comes from the indicator's offset.
                PlacementReceiver.paintAtOffset(placementReceiver, placeable, indicator.offset, contentHeight - bottomPadding);
            }
        }
        return SentinelMarker.INSTANCE;
    }
}
