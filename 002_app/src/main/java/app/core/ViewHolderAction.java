/*
 * A layout callback for a ViewHolder bound to a LayoutNode, with its job chosen by the mode byte.
 * Mode 0 runs after measuring: it places the holder and records its screen position and packed
 * size. When either changed, it re-dispatches window insets. Mode 1 attaches the holder to an
 * AndroidComposeView owner, registering it in both handler maps, and makes sure the holder
 * contains its view. Every other mode only re-places the holder.
 */
package app.core;

import android.view.View;
import android.view.WindowInsets;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function1;

public final class ViewHolderAction implements Function1 {
    public final byte mode;
    public final ViewHolder holder;
    public final LayoutNode layoutNode;

    public ViewHolderAction(ViewHolder viewHolder, LayoutNode layoutNode, byte mode) {
        this.mode = mode;
        this.holder = viewHolder;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                MeasuredLayout it = (MeasuredLayout) obj;
                // Placement runs before the location is read, so the comparison below sees the new
                // position.
                HolderLayouts.placeAtNodeOffset(this.holder, this.layoutNode);
                ((AndroidComposeView) this.holder.owner).P = true;
                // The location array is reused. The old coordinates are copied into x1 and y1
                // before getLocationOnScreen overwrites the array in place.
                int[] location = this.holder.location;
                int x1 = location[0];
                int y1 = location[1];
                View view = this.holder.view;
                view.getLocationOnScreen(location);
                // The old size is kept for comparison before lastSize is replaced with the newly
                // measured packed size.
                final long oldSize = this.holder.lastSize;
                final long newSize = it.getPackedSize();
                this.holder.lastSize = newSize;
                final InsetsSnapshot windowInsets = this.holder.insets;
                // re-dispatch insets when the position or size changed
                if (windowInsets != null) {
                    // Insets are re-sent only when the view moved or resized. For example, (10,20)
                    // becoming (10,25) at the same size triggers a dispatch, while an unchanged
                    // position and size does not.
                    if (x1 != location[0] || y1 != location[1] || !PackedSize.isEqual(oldSize, newSize)) {
                        WindowInsets platformInsets = this.holder.convertInsets(windowInsets).toPlatformInsets();
                        // A null platform conversion skips the dispatch.
                        if (platformInsets != null) {
                            view.dispatchApplyWindowInsets(platformInsets);
                        }
                    }
                }
                return SentinelMarker.INSTANCE;
            case 1:
                final View holderView = this.holder.view;
                Owner owner = (Owner) obj;
                AndroidComposeView composeView;
                // An owner that is not an AndroidComposeView skips registration, but the holder
                // still adopts its view below.
                if (owner instanceof AndroidComposeView) {
                    composeView = (AndroidComposeView) owner;
                } else {
                    composeView = null;
                }
                if (composeView != null) {
                    // Both maps are filled, holder to node and node to holder, so each can be
                    // looked up from the other.
                    composeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(this.holder, this.layoutNode);
                    composeView.getAndroidViewsHandler$ui().addView(this.holder);
                    composeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(this.layoutNode, this.holder);
                    // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                    this.holder.setImportantForAccessibility(1);
                    ViewCompatTags.setOwnerTag(this.holder, new ViewSyncListener(composeView, this.layoutNode, composeView));
                }
                // The view is added only when the holder is not already its parent, so a repeated
                // attach does not add it twice.
                if (holderView.getParent() != this.holder) {
                    this.holder.addView(holderView);
                }
                return SentinelMarker.INSTANCE;
            default:
                PlacementInfo it2 = (PlacementInfo) obj;
                // This path only re-places the holder. It reads nothing from the PlacementInfo.
                HolderLayouts.placeAtNodeOffset(this.holder, this.layoutNode);
                return SentinelMarker.INSTANCE;
        }
    }
}
