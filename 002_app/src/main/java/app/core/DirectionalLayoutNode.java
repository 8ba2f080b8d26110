/*
 * Modifier node that keeps one lifecycle delegate and one CachedNodeDelegate. The delegate is
 * taken from secondaryInput or primaryInput, as useSecondary selects. The cached node is built
 * from the node's pane, orientation, alignment, padding and density. onLayoutAttach attaches the
 * delegate and creates the cached node once. After that, updateFrom, onShow and onModelChanged
 * keep both in step: they detach and rebuild the delegate when its source changes, and they push
 * every setting into the cached node. isRtl must be recomputed whenever attachment or orientation
 * may change, because the cached node takes a copy of it.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;

public final class DirectionalLayoutNode extends BaseState implements PropertyAnimatable, LayoutListener {

    public NodeReference primaryInput;


    public boolean hasBorder;

    public FloatSampler contentAlignment;

    public ChannelHandler padding;

    public OffsetClamper density;
    public boolean useSecondary;
    public NodeReference secondaryInput;
    public CachedNodeDelegate cachedNode;
    public LifecycleCallbacks delegate;
    public boolean isRtl;
    public Orientation orientation;


    public NestedScrollHandler pane;
    public ModifierKey lastKey;

    @Override
    public final boolean isLegacyLayout() {
        return false;
    }
    @Override
    public final void onLayoutAttach() {
        // Computed before the cached node is built, so the node receives the current value.
        isRtl = computeRtl();
        updateDelegate();
        // Built only once; later changes reach it through its own updateFrom.
        if (cachedNode == null) {
            NestedScrollHandler handler = pane;
            NodeReference node = useSecondary ? secondaryInput : primaryInput;
            FloatSampler sampler = contentAlignment;
            Orientation orientation = this.orientation;
            boolean border = hasBorder;
            boolean rtl = isRtl;
            ChannelHandler padding = this.padding;
            OffsetClamper density = this.density;
            CachedNodeDelegate cached = new CachedNodeDelegate(node, density, sampler, padding, orientation, handler, border, rtl);
            attachDelegate(cached);
            cachedNode = cached;
        }
    }

    @Override
    public final void onShow() {
        boolean rtl = computeRtl();
        // Only a change in the computed flag triggers a refresh. updateFrom recomputes the flag
        // again and passes it on.
        if (isRtl != rtl) {
            isRtl = rtl;
            NestedScrollHandler handler = pane;
            Orientation orientation = this.orientation;
            boolean secondary = this.useSecondary;
            NodeReference node = secondary ? this.secondaryInput : this.primaryInput;
            boolean border = this.hasBorder;
            updateFrom(node, this.density, this.contentAlignment, this.padding, orientation, handler, secondary, border);
        }
    }

    @Override
    public final void onLayoutDetach() {
        // The delegate reference is kept after detaching, so a later updateDelegate re-attaches
        // the same delegate if its scope is detached.
        LifecycleCallbacks callbacks = this.delegate;
        if (callbacks != null) {
            detachDelegate(callbacks);
        }
    }

    public final void updateDelegate() {
        LifecycleCallbacks callbacks = this.delegate;
        // With no delegate, the selected input's node is adopted only if it is not yet attached. A
        // null input leaves delegate null.
        if (callbacks == null) {
            if (useSecondary) {
                // Snapshot observation is registered on every call made with no delegate while
                // useSecondary is on.
                ComposeHelpers5.observeSnapshot(this, new DispatchCallable(this, (byte) 12));
            }
            NodeReference node = this.useSecondary ? this.secondaryInput : this.primaryInput;
            if (node != null) {
                Modifier.Node target = node.node;
                if (!target.aggregate.isAttached) {
                    attachDelegate(target);
                    this.delegate = target;
                }
            }
        } else {
            // An existing delegate is re-attached only when its scope reports detached, so
            // repeated calls do not attach it twice.
            if (!callbacks.getScope().isAttached) {
                attachDelegate(callbacks);
            }
        }

    }

    public final boolean computeRtl() {
        // An unattached node has no layout node to ask, so Ltr is assumed.
        TextDirection2 direction = this.isAttached ? ComposeUtils3.requireLayoutNode(this).layoutDirection : TextDirection2.Ltr;
        Orientation orientation = this.orientation;
        // True unless the direction is Rtl and the orientation is not Vertical. For example, Rtl
        // with Horizontal gives false, and Rtl with Vertical gives true.
        return direction != TextDirection2.Rtl || orientation == Orientation.Vertical;
    }

    public final void updateFrom(NodeReference selectedModifier,  OffsetClamper density,FloatSampler alignment,  ChannelHandler padding, Orientation orientation, NestedScrollHandler pane, boolean useConstraintLayout,boolean isLeftToRight) {
        this.pane = pane;
        this.orientation = orientation;
        boolean changedPrimary = false;
        boolean changedSelected = false;

        if (this.useSecondary != useConstraintLayout) {
            this.useSecondary = useConstraintLayout;
            changedPrimary = true;
        }
        if (!ObjectUtils.areEqual(this.primaryInput, selectedModifier)) {
            this.primaryInput = selectedModifier;
            changedSelected = true;
        }

        // primaryInput is used only while useSecondary is off. So a new primary input on its own
        // rebuilds the delegate only in that case, while a flip of useSecondary always rebuilds
        // it.
        if (changedPrimary || (changedSelected && !useConstraintLayout)) {
            LifecycleCallbacks delegate = this.delegate;
            if (delegate != null) {
                detachDelegate(delegate);
            }
            this.delegate = null;
            updateDelegate();
        }
        // The last argument is stored in hasBorder and passed to the cached node in the same slot.
        this.hasBorder = isLeftToRight;
        this.contentAlignment = alignment;
        this.padding = padding;
        this.density = density;
        // Recomputed after orientation is stored, because the result depends on it.
        boolean rtl = computeRtl();
        this.isRtl = rtl;
        CachedNodeDelegate cachedNode = this.cachedNode;
        if (cachedNode != null) {
            NodeReference updatedSelectedModifier = this.useSecondary ? this.secondaryInput : this.primaryInput;
            cachedNode.updateFrom(updatedSelectedModifier, density, alignment, padding, orientation, pane, isLeftToRight, rtl);
        }
    }


    @Override
    public final void onModelChanged() {
        ModifierKey key = (ModifierKey) CoroutineUtils.get(this, ComposeUiNode.Companion.getSetModifier());
        // Nothing happens while the modifier key is unchanged. A new key discards secondaryInput
        // and rebuilds the delegate from the current selection before the cached node is
        // refreshed.
        if (!ObjectUtils.areEqual(key, this.lastKey)) {
            this.lastKey = key;
            this.secondaryInput = null;
            LifecycleCallbacks callbacks = this.delegate;
            if (callbacks != null) {
                detachDelegate(callbacks);
            }

            this.delegate = null;
            this.updateDelegate();
            CachedNodeDelegate cached = this.cachedNode;
            if (cached != null ){
                NestedScrollHandler handler = this.pane;
                Orientation orientation = this.orientation;
                NodeReference node = this.useSecondary ? this.secondaryInput : this.primaryInput;
                boolean border = this.hasBorder;
                boolean rtl = this.isRtl;
                FloatSampler alignment = this.contentAlignment;
                ChannelHandler padding = this.padding;
                cached.updateFrom(node, this.density, alignment, padding, orientation, handler, border, rtl);
            }
        }
    }
}
