package app.core;

import androidx.compose.ui.node.LayoutNode;

// Composable content that provides a color and a text style to the wrapped content.
public final class IconButtonContent implements TwoArgFunction {
    public final float padding;
    public final long color;
    public final ComposableLambda2 content;

    public IconButtonContent(float padding, long color, ComposableLambda2 content) {
        this.padding = padding;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ComposerState composer = (ComposerState) composerObj;
        int changed = (Integer) changedObj;

        // When shouldExecute returns false, the whole group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier4 resolved = PaddingModifiers.withStyle(
                    androidx.compose.foundation.layout.b.o(Modifier2.EMPTY, 40.0F, 24.0F, this.padding, 8),
                    IconButtonStyle.DEFAULT);

            MeasureRule policy = ColorResources.measureRuleFor(AccountRepository.defaultAlignment, false);

            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValues = composer.currentLocalValues();
            Modifier4 override = ModifierLayout.materialize(composer, resolved);

            ComposerMetadata.companion.getClass();
            // This startNode is balanced by the endGroup(true) at the end of this branch.
            composer.startNode();

            // A node is created on first insertion and reused afterwards.
            if (composer.inserting) {
                composer.createNode(LayoutNode.e0);
            } else {
                composer.useNode();
            }

            // Node properties are applied in this order: measure policy, local values, key hash,
            // then modifier.
            CommonUtils.applyUpdate(policy, AccountRepository.measurePolicySetter, composer);
            CommonUtils.applyUpdate(localValues, AccountRepository.localValuesSetter, composer);
            CommonUtils.applyUpdate(hash, AccountRepository.keyHashSetter, composer);
            CommonUtils.updateKeyHash(composer);
            CommonUtils.applyUpdate(override, AccountRepository.modifierSetter, composer);

            // The stored color and the resolved text style are both provided, so the wrapped
            // content sees both.
            ProvidedEntry[] chain = new ProvidedEntry[2];
            TextDirection3 contentStyle = StyleResolver.resolve(ComposeUtils5.styleToken, composer);
            chain[0] = Styles.defaultStyle.provides(new Color3(this.color));
            chain[1] = TextStyles.local.provides(contentStyle);

            // content renders inside these provided values and inside the node opened above.
            AlignmentConstants.provideValues(chain, this.content, composer, 8);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return SentinelMarker.INSTANCE;
    }
}
