/*
 * Wraps a composable content lambda as a two-argument function taking a Composer and a
 * changed-flags Integer, and kind chooses how the content is emitted. Kinds 0, 3, 4, 5 and every
 * other value pass the content to a helper, with fresh flags from updateChangedFlags. Kinds 1 and
 * 2 skip when Compose allows it. Otherwise they run the content with a scope receiver, or as the
 * child of a layout node built here. Each branch returns the shared SentinelMarker instance.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

public final class ComposableContentLambda implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final ComposableLambda content;

    /**
     * The extra argument is ignored; both constructors store only content and kind.
     */
    public ComposableContentLambda(ComposableLambda content, int extra, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    public ComposableContentLambda(ComposableLambda content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        byte kind = this.kind;
        boolean flag = false;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        ComposableLambda content = this.content;
        Composer composer = (Composer) value1;
        Integer changed = (Integer) value2;
        switch (kind) {
            case 0:
                // getClass only makes a null changed argument throw NullPointerException; its
                // value is otherwise unused, and the helper receives updateChangedFlags(7).
                changed.getClass();
                ObjectUtils.renderContent(content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return marker;
            case 1: {
                int intValue = changed;
                // flag is always false here, so this is the usual skip test: composition runs
                // unless the low two bits of changed equal 2 and the composer is skipping. For
                // example, changed 6 gives 6 & 3 = 2, so a skipping composer jumps to the group
                // end, while changed 0 gives 0 and always composes.
                if (((intValue & 3) != 2 ? true : flag || !composer.getSkipping())) {
                    Integer integer1 = 6;
                    // The content is invoked with ScopeOwner.INSTANCE as its receiver and changed
                    // flags 6.
                    content.invokeWithScope(ScopeOwner.INSTANCE, composer, integer1);
                } else {
                    composer.skipToGroupEnd();
                }
                return marker;
            }
            case 2: {
                int intValue = changed;
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // Both width and height are derived from the same default-duration value
                    // through SizeValues, then applied to the modifier.
                    long defaultDuration = AppHelper.getDefaultDurationMillis();
                    FillElement fillElement = androidx.compose.foundation.layout.b.a;
                    float width = SizeValues.getWidth(defaultDuration);
                    float height = SizeValues.getHeight(defaultDuration);
                    Modifier modifier = androidx.compose.foundation.layout.b.m(Modifier.Companion, width, height);
                    LayoutPolicy policy = ColorResources.measurePolicyFor(LayoutKeys.defaultAlignment, false);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                    Modifier composed = ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Between startReusableNode and endNode the composer tracks one node. While
                    // inserting, a new ComposeUiNode comes from the companion's constructor;
                    // otherwise the existing node is reused, and the setters below update
                    // whichever node is current.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are applied in
                    // this order, with markUpdated called before the modifier is set.
                    NodeUpdater.set(policy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    NodeUpdater.set(context, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    CommonUtils.markUpdated(composer);
                    NodeUpdater.set(composed, ComposeUiNode.Companion.getSetModifier(), composer);
                    // The content runs while the node is still open, so what it emits is placed
                    // under this node; it gets changed flags 0.
                    content.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return marker;
            }
            case 3:
                changed.getClass();
                SharedUtils.provideContent(content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return marker;
            case 4:
                changed.getClass();
                SharedUtils.decorateContent(content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return marker;
            case 5:
                changed.getClass();
                ContentHost.show(content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return marker;
            default:
                changed.getClass();
                // The fallback kind passes 49 to updateChangedFlags, where the other helper kinds
                // pass 7.
                AppTheme.ThemedContent(content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return marker;
        }
    }
}
