package app.core;

import androidx.compose.ui.node.LayoutNode;

/**
 * Box content that draws the action label with the given tint, text style and click callback.
 */
public final class ActionLabelContent implements ThreeArgComposable {
    public final long tintColor;
    public final TextDirection3 textStyle;
    public final Function2 onActionClick;

    public ActionLabelContent(long tintColor, TextDirection3 textStyle, Function2 onActionClick) {
        this.tintColor = tintColor;
        this.textStyle = textStyle;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object renderContent(Object scope, Object composer, Object changedBits) {
        Modifier4 modifier = (Modifier4) scope;
        Composer l = (Composer) composer;
        int flags = (Integer) changedBits;
        // When the caller gave no change information for the modifier, it is computed here. Bit 4
        // means the modifier changed and bit 2 means it is the same.
        if ((flags & 6) == 0) {
            flags |= l.changed(modifier) ? 4 : 2;
        }
        // Skipping is allowed only when the modifier is known to be unchanged and the caller
        // allows it. Otherwise the box is emitted again.
        if (l.shouldExecute(flags & 1, (flags & 19) != 18)) {
            MeasurePolicy measurePolicy = ColorResources.boxPolicy(LayoutKeys.BoxStyleKey, false);
            int hashCode = Long.hashCode(l.contextKey);
            CompositionContext compositionContext = l.getCompositionContext();
            Modifier4 layoutModifier = ModifierLayout.materialize(l, modifier);
            ComposerMetadata.INSTANCE.getClass();
            l.startReusableNode();
            if (l.inserting) {
                l.createNode(LayoutNode.e0);
            } else {
                l.useNode();
            }
            // These setters must run after the node is created or reused and before endNode. Keep
            // the same order as in other layout nodes.
            CommonUtils.keyedEffect(measurePolicy, LayoutKeys.SetMeasurePolicy, l);
            CommonUtils.keyedEffect(compositionContext, LayoutKeys.SetCompositionContext, l);
            CommonUtils.keyedEffect(hashCode, LayoutKeys.SetCompositeKeyHash, l);
            CommonUtils.installEffect(l);
            CommonUtils.keyedEffect(layoutModifier, LayoutKeys.SetModifier, l);
            FontFileOpener.render(tintColor, textStyle, onActionClick, l, 0);
            l.endNode(true);
        } else {
            l.skipToGroupEnd();
        }
        return SentinelMarker.INSTANCE;
    }
}
