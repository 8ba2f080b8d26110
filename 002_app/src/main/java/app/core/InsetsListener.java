/*
 * Shrinks window insets by the gaps between a container's content and its edges, with mode
 * choosing between two kinds of container. In mode 0 the container is a ViewHolder: onProgress
 * hands the work to its applyInsets, and onStart measures how far the inner node delegate sits
 * from each edge of the root node. In any other mode the container is an InsetsFrameLayout, and
 * both callbacks measure the gaps between its first child and its own bounds, unless insetsHandled
 * is set. If every gap is zero, the input is returned unchanged.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class InsetsListener extends ObjectProperty {
    /**
     * 0 selects the ViewHolder path and any other value selects the InsetsFrameLayout path; the
     * casts throw ClassCastException if container is not of the matching type.
     */
    public final byte mode;
    public final ViewGroup container;

    public InsetsListener(ViewGroup viewGroup, byte mode) {
        super(1);
        this.mode = mode;
        this.container = viewGroup;
    }

    @Override
    public final StartupInitializer onProgress(StartupInitializer insets, List list) {
        byte mode = this.mode;
        ViewGroup container = this.container;
        switch (mode) {
            case 0:
                // Mode 0 makes no adjustment of its own during progress, so the result comes
                // entirely from the ViewHolder.
                return ((ViewHolder) container).applyInsets(insets);
            default: {
                InsetsFrameLayout layout = (InsetsFrameLayout) container;
                if (!layout.insetsHandled) {
                    View childAt = layout.getChildAt(0);
                    // Each gap is clamped at zero, so a child that overhangs the layout never adds
                    // to the insets. Example: a layout 1080 wide with the child's right edge at
                    // 1040 gives a right gap of 40.
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, layout.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, layout.getHeight() - childAt.getBottom());
                    // When all four gaps are zero the inset call is skipped and the same insets
                    // object is returned.
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        insets = insets.impl.inset(max, max2, max3, max4);
                    }
                }
                return insets;
            }
        }
    }

    @Override
    public final OkClickListener onStart(InsetsAnimation animation, OkClickListener windowInsets) {
        byte mode = this.mode;
        ViewGroup viewGroup = this.container;
        int bottom = 0;
        switch (mode) {
            case 0: {
                NodeDelegate delegate = (NodeDelegate) ((ViewHolder) viewGroup).root.nodes.innerDelegate;
                // If the tail node is not attached, nothing is measured and the insets pass
                // through unchanged.
                if (delegate.tailNode.isAttached) {
                    // The rounded root offset of the node's origin packs x into the high 32 bits
                    // and y into the low 32 bits; these become the left and top gaps.
                    long position = UiHelpers.roundOffset(delegate.localToRoot(0L));
                    int left = (int) (position >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int) (position & 0xffffffffL);
                    if (top < 0) {
                        top = 0;
                    }
                    // The root size uses the same packing, with width in the high half and height
                    // in the low half.
                    long rootSize = AppRuntime.findRootNode(delegate).getSize();
                    int rootHeight = (int) (rootSize & 0xffffffffL);
                    long size = delegate.measuredSize;
                    // Position of the bottom right corner in root coordinates
                    long bottomRight = UiHelpers.roundOffset(delegate.localToRoot(
                            (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                            | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL));
                    // The right gap is the root width minus the x of the far corner. Example: a
                    // root 1080 wide with the corner at x 1000 gives 80, and negative values are
                    // clamped to 0.
                    int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    int bottomGap = rootHeight - (int) (bottomRight & 0xffffffffL);
                    // A negative bottom gap leaves bottom at its initial 0, which is the same
                    // clamp used for the other sides.
                    if (bottomGap >= 0) {
                        bottom = bottomGap;
                    }
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        // The lower and upper values are both shrunk by the same four gaps, and a
                        // new OkClickListener replaces the one passed in.
                        windowInsets = new OkClickListener(
                                InsetsMath.shrink((InsetsValues) windowInsets.lower, left, top, right, bottom),
                                InsetsMath.shrink((InsetsValues) windowInsets.upper, left, top, right, bottom),
                                (byte) 17);
                    }
                }
                return windowInsets;
            }
            default: {
                InsetsFrameLayout layout = (InsetsFrameLayout) viewGroup;
                // If the layout has insetsHandled set, none of its gaps are applied and the insets
                // are returned as given.
                if (!layout.insetsHandled) {
                    View childAt = layout.getChildAt(0);
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, layout.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, layout.getHeight() - childAt.getBottom());
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        InsetsValues of = InsetsValues.of(max, max2, max3, max4);
                        int left = of.left;
                        int top = of.top;
                        int right = of.right;
                        int bottomInset = of.bottom;
                        // This matches the mode 0 result, but each bound is shrunk through
                        // StartupInitializer.insetValues.
                        windowInsets = new OkClickListener(
                                StartupInitializer.insetValues((InsetsValues) windowInsets.lower, left, top, right,
                                        bottomInset),
                                StartupInitializer.insetValues((InsetsValues) windowInsets.upper, left, top, right,
                                        bottomInset),
                                (byte) 17);
                    }
                }
                return windowInsets;
            }
        }
    }
}
