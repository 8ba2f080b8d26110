package app.core;

import androidx.compose.ui.node.LayoutNode;

/**
 * Emits a row of three nodes: a box with the first animated child, a weighted box holding the
 * caller's content, and a box with the second animated child.
 */
public final class LabeledRowContent implements TwoArgComposable {
    public final float itemSpacing;
    public final PaddingValues modifier;
    public final LayoutArrangement verticalAlignment;
    public final DurationSpec firstLabel;
    public final DurationSpec firstValue;
    public final DurationSpec secondLabel;
    public final DurationSpec secondValue;
    public final long firstColor;
    public final ComposableLambda2 content;
    public final long secondColor;

    public LabeledRowContent(float itemSpacing, PaddingValues modifier, LayoutArrangement verticalAlignment, DurationSpec firstLabel, DurationSpec firstValue, DurationSpec secondLabel, DurationSpec secondValue, long firstColor, ComposableLambda2 content, long secondColor) {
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
        // When the change bits say nothing changed and the composer agrees, the whole body is
        // skipped through Q() below.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            float chipPadding = FilterChip.b;
            ModifierCompanion modifierCompanion = ModifierCompanion.m;
            // The padding from FilterChip.b and itemSpacing is built first, and the caller's
            // PaddingValues is applied on top of it.
            Modifier2 rowModifier = PaddingModifiers.B(androidx.compose.foundation.layout.b.b(androidx.compose.foundation.layout.b.q(modifierCompanion, chipPadding, 1), 0.0f, this.itemSpacing, 1), this.modifier);
            AlignmentKey alignmentKey = LayoutKeys.y;
            LayoutArrangement layoutArrangement = this.verticalAlignment;
            LayoutResult rowPolicy = BoxLayoutFactory.a(layoutArrangement, alignmentKey, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            CompositionContext rowContext = composer.l();
            Modifier2 rowMaterialized = ModifierLayout.Y(composer, rowModifier);
            ComposerMetadata composerMetadata = ComposerMetadata.c;
            composerMetadata.getClass();
            // Each node follows the same sequence: start it, create a fresh node while inserting
            // (S), or reuse the existing one. Then set policy, context, hash and modifier in that
            // order.
            composer.a0();
            if (composer.S) {
                composer.k(LayoutNode.e0);
            } else {
                composer.j0();
            }
            ComposerSetter setPolicy = LayoutKeys.K;
            ComposerUtil.z(rowPolicy, setPolicy, composer);
            ComposerSetter setContext = LayoutKeys.J;
            ComposerUtil.z(rowContext, setContext, composer);
            ComposerSetter setHash = LayoutKeys.L;
            ComposerUtil.z(Integer.valueOf(rowHash), setHash, composer);
            ComposerUtil.u(composer);
            ComposerSetter setModifier = LayoutKeys.I;
            ComposerUtil.z(rowMaterialized, setModifier, composer);
            MeasurePolicy firstBoxPolicy = ColorResources.c(LayoutKeys.boxAlignment, false);
            int firstBoxHash = Long.hashCode(composer.T);
            CompositionContext firstBoxContext = composer.l();
            Modifier2 firstBoxModifier = ModifierLayout.Y(composer, ModifierCompanion.m);
            composer.a0();
            if (composer.S) {
                composer.k(LayoutNode.e0);
            } else {
                composer.j0();
            }
            ComposerUtil.z(firstBoxPolicy, setPolicy, composer);
            ComposerUtil.z(firstBoxContext, setContext, composer);
            NodeUpdater.q(firstBoxHash, composer, setHash, composer);
            ComposerUtil.z(firstBoxModifier, setModifier, composer);
            // The first box uses LayoutKeys.A and the second uses LayoutKeys.C. The label and
            // value specs and the secondValue duration are shared by both.
            StyleHolder firstEnter = DefaultTheme.b(this.firstLabel, LayoutKeys.A, 12).a(DefaultTheme.e(this.firstValue, 2));
            DurationSpec durationSpec = this.secondValue;
            MathUtils.e(false, null, firstEnter, DefaultTheme.h(this.secondLabel, LayoutKeys.A, 12).a(DefaultTheme.f(durationSpec, 2)), null, ObjectUtils.G(-181659180, new ByteProvider(this.firstColor, (byte) 1), composer), composer, 1572870);
            // This group is closed by p(false) after the spacer. The following p(true) closes the
            // first box, so every start needs exactly one matching close.
            composer.W(-37113233);
            ComposeSupportKt.a(composer, androidx.compose.foundation.layout.b.p(ModifierCompanion.m, 0.0f));
            composer.p(false);
            composer.p(true);
            // The weight is fixed at 1, so the range check and the Float.MAX_VALUE clamp never
            // fire. The middle box takes the space the side boxes leave.
            float weight = 1.0f;
            if (!(1.0f > 0.0)) {
                Requirements.a("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false);
            LayoutResult contentPolicy = BoxLayoutFactory.a(Alignment.contentArrangement, alignmentKey, composer, 54);
            int contentHash = Long.hashCode(composer.T);
            CompositionContext contentContext = composer.l();
            Modifier2 contentModifier = ModifierLayout.Y(composer, weightModifier);
            composer.a0();
            if (composer.S) {
                composer.k(LayoutNode.e0);
            } else {
                composer.j0();
            }
            ComposerUtil.z(contentPolicy, setPolicy, composer);
            ComposerUtil.z(contentContext, setContext, composer);
            NodeUpdater.q(contentHash, composer, setHash, composer);
            ComposerUtil.z(contentModifier, setModifier, composer);
            // The caller's content is emitted inside the weighted box, between the two side boxes.
            this.content.invoke(composer, 0);
            composer.p(true);
            MeasurePolicy secondBoxPolicy = ColorResources.c(LayoutKeys.boxAlignment, false);
            int secondBoxHash = Long.hashCode(composer.T);
            CompositionContext secondBoxContext = composer.l();
            Modifier2 secondBoxModifier = ModifierLayout.Y(composer, ModifierCompanion.m);
            composer.a0();
            if (composer.S) {
                composer.k(LayoutNode.e0);
            } else {
                composer.j0();
            }
            ComposerUtil.z(secondBoxPolicy, setPolicy, composer);
            ComposerUtil.z(secondBoxContext, setContext, composer);
            NodeUpdater.q(secondBoxHash, composer, setHash, composer);
            ComposerUtil.z(secondBoxModifier, setModifier, composer);
            // ByteProvider variant 2 carries secondColor, just as variant 1 carried firstColor for
            // the first box.
            MathUtils.e(false, null, DefaultTheme.b(this.firstLabel, LayoutKeys.C, 12).a(DefaultTheme.e(this.firstValue, 2)), DefaultTheme.h(this.secondLabel, LayoutKeys.C, 12).a(DefaultTheme.f(durationSpec, 2)), null, ObjectUtils.G(-1090690805, new ByteProvider(this.secondColor, (byte) 2), composer), composer, 1572870);
            composer.W(-1514776840);
            ComposeSupportKt.a(composer, androidx.compose.foundation.layout.b.p(ModifierCompanion.m, 0.0f));
            composer.p(false);
            composer.p(true);
            // This closes the outer row opened first. The three p(true) calls here and above must
            // mirror the four node starts.
            composer.p(true);
            return SentinelMarker.INSTANCE;
        }
        composer.Q();
        return SentinelMarker.INSTANCE;
    }
}
