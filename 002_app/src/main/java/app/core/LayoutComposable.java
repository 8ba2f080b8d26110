/*
 * Emits one Compose layout node for a scaffold-style screen from the fields of a holder object.
 * Each pass reads the layout direction and remembers a color pair, swapped for right-to-left. A
 * row measure policy is rebuilt only when the directive changes and is otherwise refreshed in
 * place, then wrapped for measuring. Five content lambdas are joined in a fixed order and composed
 * as the node's children. When nothing relevant changed the body is skipped, and a restart lambda
 * lets the group recompose on its own.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

public final class LayoutComposable {

    public static final LayoutComposable instance = new LayoutComposable();

    /**
     * The dirty value gets 4 when the composer sees a different holder instance, else 2, ORed with
     * the caller's bits. For example, changed 0 with the same holder gives dirty 2, so the body is
     * skipped whenever the composer allows skipping.
     */
    public final void compose(Modifier3 holder, Composer composer, int changed) {
        ScaffoldConfig config = (ScaffoldConfig)holder.config;
        Colors2 colors = (Colors2)holder.colors;
        composer.startRestartGroup(-59484306);
        int dirty = (composer.changedInstance(holder) ? 4 : 2) | changed;
        boolean execute = ((dirty & 3) != 2 || !composer.getSkipping());
        if (execute) {
            TextDirection2 textDirection = (TextDirection2)composer.consume(CompositionLocalErrorsKt.layoutDirection);
            ScaffoldSpec spec = config.spec;
            ProgressIndicatorSectionHolder node = (ProgressIndicatorSectionHolder)holder.section;

            // Each rememberedValue/updateRememberedValue pair reads the next slot by position, so
            // these remember blocks must run in the same order on every pass. The pair is
            // recomputed only on changed colors, a changed direction or an empty first-time slot.
            boolean changedInput = composer.changed(colors) | composer.changed(textDirection.ordinal());
            Object pendingColor = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changedInput || pendingColor == empty) {
                // Mirror the pair for right-to-left layouts.
                if (textDirection == TextDirection2.Rtl) {
                    // With colors (A, B), a right-to-left pass remembers (B, A), while
                    // left-to-right keeps (A, B).
                    colors = new Colors2(colors.second, colors.first);
                }
                composer.updateRememberedValue(colors);
                pendingColor = colors;
            }
            Colors2 containerColor = (Colors2)pendingColor;

            ContentLayout contentLayout = node.currentLayout();
            ComposableLambda topBottomContent = (ComposableLambda)holder.firstContent;
            ComposableLambda leftRightContent = (ComposableLambda)holder.secondContent;

            ComposableContent contentContent = (ComposableContent)holder.thirdContent;
            // An absent third slot is replaced by a shared empty content, so the list below holds
            // no null.
            if (contentContent == null) {
                contentContent = BorderModifiers.emptyContent;
            }

            SwitchLambda2 topContent = new SwitchLambda2(holder, (byte)17);
            ComposableContent topContentLambda = ComposableLambdaKt.composableLambda(composer, -1040725425, true, topContent);

            SwitchLambda2 contentLambda = new SwitchLambda2(contentLayout, (byte)18);
            ComposableContent contentLambdaWrapped = ComposableLambdaKt.composableLambda(composer, -2077735826, true, contentLambda);

            List orderedContent = ArrayUtils.listOf(new ComposableContent[]{
                topBottomContent,
                leftRightContent,
                contentContent,
                topContentLambda,
                contentLambdaWrapped
            });

            boolean dirChanged = composer.changed((ScaffoldDirective)holder.directive);
            Object rowMeasurePolicy = composer.rememberedValue();
            // Only a directive change rebuilds the policy. Other passes keep the remembered
            // instance, and the three setValue calls below push the current state, layout and
            // colors into it.
            if (dirChanged || rowMeasurePolicy == empty) {
                RowMeasurePolicy newPolicy = new RowMeasurePolicy((ScaffoldState)holder.state, contentLayout, (ScaffoldDirective)holder.directive, containerColor, config);
                composer.updateRememberedValue(newPolicy);
                rowMeasurePolicy = newPolicy;
            }
            RowMeasurePolicy measurePolicy = (RowMeasurePolicy)rowMeasurePolicy;
            ScaffoldState state = (ScaffoldState)holder.state;
            measurePolicy.state.setValue(state);
            measurePolicy.layout.setValue(contentLayout);
            measurePolicy.colors.setValue(containerColor);

            ComposeUtilsKt.bindSpec(node, spec, composer, 0);

            Modifier layoutModifier = ComposeHelpers4.then((Modifier)holder.modifier, new StateChangeHandler(spec, (byte)21));

            ComposableLambda contentComposable = UiUtils3.combine(orderedContent);

            // Keyed on the policy object, so the measuring wrapper is replaced exactly when the
            // row policy above was rebuilt.
            boolean policyChanged = composer.changed(measurePolicy);
            Object policyValue = composer.rememberedValue();
            if (policyChanged || policyValue == empty) {
                policyValue = new ScaffoldMeasurePolicy(measurePolicy);
                composer.updateRememberedValue(policyValue);
            }
            LayoutMeasurer policy = (LayoutMeasurer)policyValue;

            int hashInput = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, layoutModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();

            // A first insertion creates a new node; a later pass reuses the one already in the
            // slot table.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            NodeUpdater.set(policy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);

            Function2 layoutKey = ComposeUiNode.Companion.getSetCompositeKeyHash();

            // The compound key hash is remembered and applied to the node only on insertion or
            // when it differs from the last applied value.
            if (composer.getInserting() || !ObjectUtils.areEqual(composer.rememberedValue(), hashInput)) {
                composer.updateRememberedValue(hashInput);
                composer.apply(hashInput, layoutKey);
            }

            NodeUpdater.set(contentModifier, ComposeUiNode.Companion.getSetModifier(), composer);
            // Content runs before endNode, so its children attach to this node.
            contentComposable.invoke(composer, Integer.valueOf(0));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Hands the scope a LambdaDispatcher built from this instance, the holder and the
            // original change bits, for the runtime to use when it recomposes this scope alone.
            scope.updateScope(new LambdaDispatcher((byte)20, changed, this, holder));
        }
    }
}
