/*
 * When recomposed with changed parameters, emits one layout node whose modifier carries the
 * padding field and IconButtonStyle.DEFAULT. It then renders the wrapped content inside that node,
 * with the color field and a resolved text style provided as composition locals.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

// Composable content that provides a color and a text style to the wrapped content.
public final class IconButtonContent implements kotlin.jvm.functions.Function2 {
    public final float padding;
    public final long color;
    public final ComposableLambda content;

    public IconButtonContent(float padding, long color, ComposableLambda content) {
        this.padding = padding;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;

        // Skips the group only when the low changed bits equal 2 and the composer is skipping.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            Modifier resolved = PaddingModifiers.withStyle(
                    androidx.compose.foundation.layout.b.o(Modifier.Companion, 40.0F, 24.0F, this.padding, 8),
                    IconButtonStyle.DEFAULT);

            MeasureRule policy = ColorResources.measureRuleFor(AccountRepository.defaultAlignment, false);

            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            // Materializing resolves composed modifier elements against this composer before the
            // modifier is set on the node.
            Modifier override = ComposedModifierKt.materializeModifier(composer, resolved);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // A new node is created while inserting; on recomposition the existing node is reused.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            // Policy, locals and key hash go first, and pending updates are applied before the
            // modifier is set.
            CommonUtils.applyUpdate(policy, AccountRepository.measurePolicySetter, composer);
            CommonUtils.applyUpdate(localValues, AccountRepository.localValuesSetter, composer);
            CommonUtils.applyUpdate(hash, AccountRepository.keyHashSetter, composer);
            NodeUpdater.applyPending(composer);
            CommonUtils.applyUpdate(override, AccountRepository.modifierSetter, composer);

            // Two locals are provided together: the color, boxed in Color3, and the text style
            // resolved from ComposeUtils5.styleToken for this composer.
            ProvidedEntry[] chain = new ProvidedEntry[2];
            androidx.compose.ui.text.TextStyle contentStyle = StyleResolver.resolve(ComposeUtils5.styleToken, composer);
            chain[0] = Styles.defaultStyle.provides(new Color3(this.color));
            chain[1] = TextStyles.local.provides(contentStyle);

            AlignmentConstants.provideValues(chain, this.content, composer, 8);
            // Closes the node opened above, after the content has been rendered into it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return SentinelMarker.INSTANCE;
    }
}
