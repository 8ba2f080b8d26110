/*
 * Composable body that emits a row of three layout nodes: a leading box, a middle box that holds
 * the caller's content under a weight modifier, and a trailing box. The row's modifier is chained
 * from FilterChip.b, itemSpacing and the stored PaddingValues, and its policy comes from the
 * stored arrangement. Each side box calls MathUtils.e with specs built from the four DurationSpec
 * fields and a lambda carrying that side's color. The two sides differ only in LayoutKeys.A versus
 * LayoutKeys.C, their group keys and their color.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

public final class LabeledRowContent implements Function2 {
    /**
     * Passed as the second float to the row modifier's b.b call; the first float there is fixed at
     * 0.
     */
    public final float itemSpacing;
    public final PaddingValues modifier;
    public final LayoutArrangement verticalAlignment;
    /**
     * firstLabel with firstValue forms the third MathUtils.e argument, and secondLabel with
     * secondValue forms the fourth. The same pairing is used for both side boxes.
     */
    public final DurationSpec firstLabel;
    public final DurationSpec firstValue;
    public final DurationSpec secondLabel;
    public final DurationSpec secondValue;
    /**
     * Wrapped in a ByteProvider of type 1 for the leading box; secondColor goes into type 2 for
     * the trailing box.
     */
    public final long firstColor;
    public final ComposableLambda content;
    public final long secondColor;

    public LabeledRowContent(float itemSpacing, PaddingValues modifier, LayoutArrangement verticalAlignment, DurationSpec firstLabel, DurationSpec firstValue, DurationSpec secondLabel, DurationSpec secondValue, long firstColor, ComposableLambda content, long secondColor) {
        this.itemSpacing = itemSpacing;
        this.modifier = modifier;
        this.verticalAlignment = verticalAlignment;
        this.firstLabel = firstLabel;
        this.firstValue = firstValue;
        this.secondLabel = secondLabel;
        this.secondValue = secondValue;
        this.firstColor = firstColor;
        this.content = content;
        this.secondColor = secondColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Recomposition is skipped only when the low two bits of changed equal 2 and the composer
        // reports it is skipping; otherwise the whole row is emitted again.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            float chipPadding = FilterChip.b;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Modifier chain, innermost first: b.q with FilterChip.b, then b.b with 0 and
            // itemSpacing, then the stored PaddingValues applied by PaddingModifiers.B.
            Modifier rowModifier = PaddingModifiers.B(androidx.compose.foundation.layout.b.b(androidx.compose.foundation.layout.b.q(modifierCompanion, chipPadding, 1), 0.0f, this.itemSpacing, 1), this.modifier);
            AlignmentKey alignmentKey = LayoutKeys.y;
            LayoutArrangement layoutArrangement = this.verticalAlignment;
            // The row's measure policy combines the stored arrangement with LayoutKeys.y. The
            // middle box reuses the same LayoutKeys.y.
            LayoutResult rowPolicy = BoxLayoutFactory.a(layoutArrangement, alignmentKey, composer, 48);
            // The key hash, composition locals and materialized modifier are read before the node
            // group opens, then written into the node by the setters below.
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion composerMetadata = androidx.compose.ui.node.ComposeUiNode.Companion;
            composerMetadata.getClass();
            // Each startReusableNode pairs with one endNode. The leading, middle and trailing
            // boxes open and close in turn inside the row, and the final endNode closes the row
            // itself.
            composer.startReusableNode();
            // While inserting, a new node is created from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The same four setters run for every node in the same order: policy, locals, key
            // hash, modifier. Only the row also calls ComposerUtil.u between the hash and the
            // modifier.
            ComposerSetter setPolicy = LayoutKeys.K;
            NodeUpdater.set(rowPolicy, setPolicy, composer);
            ComposerSetter setContext = LayoutKeys.J;
            NodeUpdater.set(rowContext, setContext, composer);
            ComposerSetter setHash = LayoutKeys.L;
            NodeUpdater.set(Integer.valueOf(rowHash), setHash, composer);
            ComposerUtil.u(composer);
            ComposerSetter setModifier = LayoutKeys.I;
            NodeUpdater.set(rowMaterialized, setModifier, composer);
            // Both side boxes use the cached top-start box policy with propagateMinConstraints
            // false.
            androidx.compose.ui.layout.MeasurePolicy firstBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int firstBoxHash = composer.getCompoundKeyHash();
            CompositionLocalMap firstBoxContext = composer.getCurrentCompositionLocalMap();
            Modifier firstBoxModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(firstBoxPolicy, setPolicy, composer);
            NodeUpdater.set(firstBoxContext, setContext, composer);
            NodeUpdater.set(firstBoxHash, setHash, composer);
            NodeUpdater.set(firstBoxModifier, setModifier, composer);
            // The leading box builds its specs with LayoutKeys.A, and its lambda carries
            // firstColor. durationSpec keeps secondValue so the trailing box can reuse it.
            StyleHolder firstEnter = DefaultTheme.b(this.firstLabel, LayoutKeys.A, 12).a(DefaultTheme.e(this.firstValue, 2));
            DurationSpec durationSpec = this.secondValue;
            MathUtils.e(false, null, firstEnter, DefaultTheme.h(this.secondLabel, LayoutKeys.A, 12).a(DefaultTheme.f(durationSpec, 2)), null, ObjectUtils.G(-181659180, new ByteProvider(this.firstColor, (byte) 1), composer), composer, 1572870);
            // The replace group has its own key and must be closed by endReplaceGroup before the
            // box's endNode.
            composer.startReplaceGroup(-37113233);
            ComposeSupportKt.a(composer, androidx.compose.foundation.layout.b.p(Modifier.Companion, 0.0f));
            composer.endReplaceGroup();
            // Closes the leading box, so the middle node is emitted as its sibling inside the row.
            composer.endNode();
            float weight = 1.0f;
            // The weight is the constant 1, so this requirement always holds and the clamp below
            // leaves it at 1. The second WeightModifier argument is false.
            if (!(1.0f > 0.0)) {
                Requirements.a("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false);
            // The middle node uses Alignment.contentArrangement with LayoutKeys.y, and its only
            // modifier is the weight modifier.
            LayoutResult contentPolicy = BoxLayoutFactory.a(Alignment.contentArrangement, alignmentKey, composer, 54);
            int contentHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentContext = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(contentPolicy, setPolicy, composer);
            NodeUpdater.set(contentContext, setContext, composer);
            NodeUpdater.set(contentHash, setHash, composer);
            NodeUpdater.set(contentModifier, setModifier, composer);
            // The caller's content is emitted inside the middle node and is passed changed flags
            // of 0.
            this.content.invoke(composer, 0);
            composer.endNode();
            // The trailing box mirrors the leading one, using LayoutKeys.C, secondColor and
            // different group keys.
            androidx.compose.ui.layout.MeasurePolicy secondBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int secondBoxHash = composer.getCompoundKeyHash();
            CompositionLocalMap secondBoxContext = composer.getCurrentCompositionLocalMap();
            Modifier secondBoxModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(secondBoxPolicy, setPolicy, composer);
            NodeUpdater.set(secondBoxContext, setContext, composer);
            NodeUpdater.set(secondBoxHash, setHash, composer);
            NodeUpdater.set(secondBoxModifier, setModifier, composer);
            MathUtils.e(false, null, DefaultTheme.b(this.firstLabel, LayoutKeys.C, 12).a(DefaultTheme.e(this.firstValue, 2)), DefaultTheme.h(this.secondLabel, LayoutKeys.C, 12).a(DefaultTheme.f(durationSpec, 2)), null, ObjectUtils.G(-1090690805, new ByteProvider(this.secondColor, (byte) 2), composer), composer, 1572870);
            composer.startReplaceGroup(-1514776840);
            ComposeSupportKt.a(composer, androidx.compose.foundation.layout.b.p(Modifier.Companion, 0.0f));
            composer.endReplaceGroup();
            // Closes the trailing box; the next endNode closes the row that was opened first.
            composer.endNode();
            composer.endNode();
            return SentinelMarker.INSTANCE;
        }
        // A skipped recomposition leaves the whole row as it was last emitted; both paths return
        // SentinelMarker.INSTANCE.
        composer.skipToGroupEnd();
        return SentinelMarker.INSTANCE;
    }
}
