package app.core;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

public final class LayoutComposable {

    public static final LayoutComposable instance = new LayoutComposable();

    /**
     * Emits the scaffold layout node inside a restart group, so this method can rerun on its own
     * with the same holder and flags.
     */
    public final void compose(Modifier3 holder, SlotComposer composer, int changed) {
        ScaffoldConfig config = (ScaffoldConfig)holder.config;
        Colors2 colors = (Colors2)holder.colors;
        composer.startRestartGroup(-59484306);
        // Holder bits are 4 when the holder instance changed and 2 otherwise, combined with the
        // caller's bits. The body is skipped only when the bits report no change and the composer
        // permits skipping.
        int dirty = (composer.changedInstance(holder) ? 4 : 2) | changed;
        boolean execute = composer.shouldExecute(dirty & 1, (dirty & 3) != 2);
        if (execute) {
            TextDirection2 textDirection = (TextDirection2)composer.consume(CompositionLocalErrorsKt.layoutDirection);
            ScaffoldSpec spec = config.spec;
            ProgressIndicatorSectionHolder node = (ProgressIndicatorSectionHolder)holder.section;

            // The colour pair is recomputed only when the colours or the layout direction change.
            // In right-to-left layouts, the remembered value is the swapped pair.
            boolean changedInput = composer.changed(colors) | composer.changedInt(textDirection.ordinal());
            Object pendingColor = composer.rememberedValue();
            SharedHelper empty = SharedConstants.defaultKey;
            if (changedInput || pendingColor == empty) {
                // Mirror the pair for right-to-left layouts.
                if (textDirection == TextDirection2.Rtl) {
                    colors = new Colors2(colors.second, colors.first);
                }
                composer.updateRememberedValue(colors);
                pendingColor = colors;
            }
            Colors2 containerColor = (Colors2)pendingColor;

            ContentLayout contentLayout = node.currentLayout();
            ComposableLambda2 topBottomContent = (ComposableLambda2)holder.firstContent;
            ComposableLambda2 leftRightContent = (ComposableLambda2)holder.secondContent;

            ComposableContent contentContent = (ComposableContent)holder.thirdContent;
            // A null third slot is replaced with empty content, so the combined list always has
            // five entries in this fixed order.
            if (contentContent == null) {
                contentContent = BorderModifiers.emptyContent;
            }

            SwitchLambda2 topContent = new SwitchLambda2(holder, (byte)17);
            ComposableContent topContentLambda = ObjectUtils.composableLambda(-1040725425, topContent, composer);

            SwitchLambda2 contentLambda = new SwitchLambda2(contentLayout, (byte)18);
            ComposableContent contentLambdaWrapped = ObjectUtils.composableLambda(-2077735826, contentLambda, composer);

            List orderedContent = ArrayUtils.listOf(new ComposableContent[]{
                topBottomContent,
                leftRightContent,
                contentContent,
                topContentLambda,
                contentLambdaWrapped
            });

            boolean dirChanged = composer.changed((ScaffoldDirective)holder.directive);
            Object rowMeasurePolicy = composer.rememberedValue();
            // The measure policy is recreated only when the directive changes. State, layout and
            // colours are pushed on every run, so an existing policy still sees current values.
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

            Modifier4 layoutModifier = ComposeHelpers4.then((Modifier4)holder.modifier, new StateChangeHandler(spec, (byte)21));

            ComposableLambda2 contentComposable = UiUtils3.combine(orderedContent);

            boolean policyChanged = composer.changed(measurePolicy);
            Object policyValue = composer.rememberedValue();
            // The wrapper is rebuilt only when the measure policy instance changes.
            if (policyChanged || policyValue == empty) {
                policyValue = new ScaffoldMeasurePolicy(measurePolicy);
                composer.updateRememberedValue(policyValue);
            }
            LayoutMeasurer policy = (LayoutMeasurer)policyValue;

            int hashInput = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier4 contentModifier = ModifierLayout.materialize(composer, layoutModifier);
            ComposerMetadata.companion.getClass();
            composer.startReusableNode();

            // The node is created on first insertion and reused afterwards. The setters below
            // apply only values that differ from the remembered ones.
            if (composer.inserting) {
                composer.createNode(LayoutNode.e0);
            } else {
                composer.useNode();
            }

            CommonUtils.keyedEffect(policy, LayoutKeys.setMeasurePolicy, composer);
            CommonUtils.keyedEffect(localMap, LayoutKeys.setLocalMap, composer);

            NodeSetter layoutKey = LayoutKeys.setKeyHash;

            // The key hash is reapplied only on insertion or when the compound key hash changed.
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), hashInput)) {
                composer.updateRememberedValue(hashInput);
                composer.apply(hashInput, layoutKey);
            }

            CommonUtils.keyedEffect(contentModifier, LayoutKeys.setModifier, composer);
            contentComposable.invoke(composer, Integer.valueOf(0));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        // A null scope means nothing here can trigger recomposition, so no restart lambda is
        // registered.
        if (scope != null) {
            scope.block = new LambdaDispatcher((byte)20, changed, this, holder);
        }
    }
}
