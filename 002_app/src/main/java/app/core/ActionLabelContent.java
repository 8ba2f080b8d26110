/*
 * Emits one Box-style layout node around the incoming modifier and renders the label content
 * inside it from the stored tint color, text style and click callback. The Compose changed-bit
 * protocol decides whether the node is rebuilt or the group is skipped. The node's children are
 * whatever FontFileOpener.render emits between startReusableNode and endNode.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

public final class ActionLabelContent implements ThreeArgComposable {
    public final long tintColor;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final kotlin.jvm.functions.Function2 onActionClick;

    public ActionLabelContent(long tintColor, androidx.compose.ui.text.TextStyle textStyle, kotlin.jvm.functions.Function2 onActionClick) {
        this.tintColor = tintColor;
        this.textStyle = textStyle;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object renderContent(Object scope, Object composer, Object changedBits) {
        Modifier modifier = (Modifier) scope;
        Composer l = (Composer) composer;
        int flags = (Integer) changedBits;
        // When bits 1–2 (mask 6) are clear, the caller gave no change information, so the composer
        // is asked directly: 4 marks the modifier as changed and 2 as unchanged.
        if ((flags & 6) == 0) {
            flags |= l.changed(modifier) ? 4 : 2;
        }
        // Work is skipped only when the masked bits read exactly 18 (modifier unchanged, bit 0
        // clear) and the composer allows skipping.
        if (((flags & 19) != 18 || !l.getSkipping())) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(LayoutKeys.BoxStyleKey, false);
            int hashCode = l.getCompoundKeyHash();
            CompositionLocalMap compositionContext = l.getCurrentCompositionLocalMap();
            Modifier layoutModifier = ModifierLayout.materialize(l, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // On first insertion a fresh node is built from the ComposeUiNode constructor. On
            // recomposition the existing node is reused.
            l.startReusableNode();
            if (l.getInserting()) {
                l.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                l.useNode();
            }
            NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), l);
            NodeUpdater.set(compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), l);
            // Runs after the key hash is set and before the modifier is applied.
            CommonUtils.installEffect(l);
            NodeUpdater.set(layoutModifier, ComposeUiNode.Companion.getSetModifier(), l);
            // Called before endNode, so everything it emits becomes a child of this Box node.
            FontFileOpener.render(tintColor, textStyle, onActionClick, l, 0);
            l.endNode();
        } else {
            l.skipToGroupEnd();
        }
        return SentinelMarker.INSTANCE;
    }
}
