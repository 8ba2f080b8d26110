package app.core;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

/**
 * Two-argument composable call: value1 is the composer and value2 the changed flags as an Integer.
 * Kind chooses which content host receives content.
 */
public final class ComposableContentLambda implements TwoArgFunction {
    public final byte kind;
    public final ComposableLambda2 content;

    /**
     * extra is ignored; both constructors give the same object.
     */
    public ComposableContentLambda(ComposableLambda2 content, int extra, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    public ComposableContentLambda(ComposableLambda2 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        byte kind = this.kind;
        boolean flag = false;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        ComposableLambda2 content = this.content;
        UiComposer composer = (UiComposer) value1;
        Integer changed = (Integer) value2;
        switch (kind) {
            case 0:
                changed.getClass();
                // changed.getClass() only null-checks value2. Its flags are not forwarded; the
                // callee receives a fixed value from interleaveBits.
                ObjectUtils.renderContent(content, composer, ComposeUtilsKt.interleaveBits(7));
                return marker;
            case 1: {
                int intValue = changed;
                // Bit 0 of changed and whether the low two bits equal 2 are passed to
                // shouldExecute. When it declines, skipToGroupEnd keeps the composer aligned with
                // the earlier composition.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    Integer integer1 = 6;
                    content.invokeWithScope(ScopeOwner.INSTANCE, composer, integer1);
                } else {
                    composer.skipToGroupEnd();
                }
                return marker;
            }
            case 2: {
                int intValue = changed;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long defaultDuration = AppHelper.getDefaultDurationMillis();
                    FillElement fillElement = androidx.compose.foundation.layout.b.a;
                    // Width and height are both taken from the same long value.
                    float width = SizeValues.getWidth(defaultDuration);
                    float height = SizeValues.getHeight(defaultDuration);
                    Modifier4 modifier = androidx.compose.foundation.layout.b.m(Modifier2.INSTANCE, width, height);
                    LayoutPolicy policy = ColorResources.measurePolicyFor(LayoutKeys.defaultAlignment, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap context = composer.currentLocals();
                    Modifier4 composed = ModifierLayout.materialize(composer, modifier);
                    ComposerMetadata.companion.getClass();
                    // A node is created only while inserting, otherwise the existing one is
                    // reused. The setters run after the node starts, and content runs before
                    // endNode so its children attach to this node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.e0);
                    } else {
                        composer.useNode();
                    }
                    CommonUtils.applyUpdate(policy, LayoutKeys.setPolicy, composer);
                    CommonUtils.applyUpdate(context, LayoutKeys.setLocals, composer);
                    CommonUtils.applyUpdate(hashCode, LayoutKeys.setKeyHash, composer);
                    CommonUtils.markUpdated(composer);
                    CommonUtils.applyUpdate(composed, LayoutKeys.setModifier, composer);
                    content.invoke(composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return marker;
            }
            case 3:
                changed.getClass();
                SharedUtils.provideContent(content, composer, ComposeUtilsKt.interleaveBits(7));
                return marker;
            case 4:
                changed.getClass();
                SharedUtils.decorateContent(content, composer, ComposeUtilsKt.interleaveBits(7));
                return marker;
            case 5:
                changed.getClass();
                ContentHost.show(content, composer, ComposeUtilsKt.interleaveBits(7));
                return marker;
            default:
                changed.getClass();
                AppTheme.render(content, composer, ComposeUtilsKt.interleaveBits(49));
                return marker;
        }
    }
}
