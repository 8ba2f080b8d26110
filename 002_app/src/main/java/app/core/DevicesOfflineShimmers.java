/*
 * Draws the loading placeholder for a contact-info screen as a tree of Compose layout nodes, whose
 * leaves are shimmerBox calls painted with one shared ShimmerBrush. contactInfoShimmer is the
 * entry point: a scrolling column that calls headerShimmer, actionsShimmer and detailsShimmer in
 * that order, and detailsShimmer in turn uses sectionTitleShimmer and cardContentShimmer. Every
 * function follows the same restartable pattern: open a restart group, fold the caller's change
 * flags with fresh comparisons, skip when nothing changed or else emit nodes, then register a
 * lambda that can re-run it with the same arguments. Nodes opened with startReusableNode must be
 * closed by endNode in reverse order of opening.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

public abstract class DevicesOfflineShimmers {
    /**
     * This is the default corner shape for shimmerBox when the caller sets bit 4 of its default
     * mask. Callers pass null as the shape in that case.
     */
    public static final CornerShape largeSpacing = DpUnits.rounded(24.0f);
    /**
     * This rounded 8dp shape is passed explicitly for the icon box in the details row and for the
     * bar in the header row.
     */
    public static final CornerShape smallSpacing = DpUnits.rounded(8.0f);

    /**
     * Emits a padded full-width row of three identical action placeholders, spaced 8dp apart and
     * aligned to the top. Each placeholder is a centered column holding a circle over a full-width
     * line bar.
     */
    public static final void actionsShimmer(final ShimmerBrush brush, Composer composer, final int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // The integer is this function's group key. It must stay the same between compositions so
        // the composer can match the group it stored last time.
        composer.startRestartGroup(359648231);
        int i;
        // Bits 1-2 of changed carry what the caller already knows about brush. When both are zero,
        // the composer compares brush itself, giving 4 for changed and 2 for unchanged.
        if ((changed & 6) == 0) {
            i = (composer.changed(brush) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // The body runs unless bit 0 is clear and the brush bits read exactly 2, meaning
        // unchanged. For example, i = 2 with skipping allowed jumps to skipToGroupEnd, while i = 3
        // (bit 0 set) or i = 4 (brush changed) re-emits the nodes.
        if (((i & 3) != 2 || !composer.getSkipping())) {
            Modifier modifier2 = Modifier.Companion;
            Modifier contactInfoShimmer = PaddingModifiers.paddingSymmetricDefault(SizeKt.fillMaxWidth(modifier2, 1.0f), 8.0f, 0.0f, 2);
            // Row measure policy with 8dp spacing between children and top alignment. It is
            // installed on the row node just below.
            androidx.compose.ui.layout.MeasurePolicy rowContext = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, new ErrorThrower2((byte) 2)), Alignment.Companion.getTop(), composer, 6);
            int id2 = composer.getCompoundKeyHash();
            CompositionLocalMap start = composer.getCurrentCompositionLocalMap();
            Modifier orientation = ComposedModifierKt.materializeModifier(composer, contactInfoShimmer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // This is the node emission sequence repeated throughout the file. The existing node
            // is reused on recomposition and a new one is built from the factory only while
            // inserting. Then the measure policy, the composition locals and the compound key hash
            // are pushed, and the modifier is set last.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowContext, setPolicy, composer);
            NodeUpdater.set(start, setLocalMap, composer);
            NodeUpdater.set(id2, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(orientation, setModifier, composer);
            // The replace group wraps the loop so that the children the loop produces sit together
            // under one keyed group.
            composer.startReplaceGroup(-1064583786);
            // Each of the three iterations emits an identical column tagged for UI tests, each
            // column given its own WeightModifier(1.0f, true).
            for (int i3 = 0; i3 < 3; i3++) {
                Modifier messageTypeShimmer = TestTagKt.testTag(new WeightModifier(1.0f, true), "TVTA-devicesOfflineScreen-contactInfoActionShimmer");
                androidx.compose.ui.Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                androidx.compose.ui.layout.MeasurePolicy columnContext = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(6.0f, new ErrorThrower2((byte) 2)), alignment, composer, 54);
                int hash2 = composer.getCompoundKeyHash();
                CompositionLocalMap timeText2 = composer.getCurrentCompositionLocalMap();
                Modifier suggested = ComposedModifierKt.materializeModifier(composer, messageTypeShimmer);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(columnContext, setPolicy, composer);
                NodeUpdater.set(timeText2, setLocalMap, composer);
                NodeUpdater.set(hash2, setKeyHash, composer);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(suggested, setModifier, composer);
                Modifier iconModifier = androidx.compose.foundation.layout.b.l(modifier2, 40.0f);
                CornerShape circle = DpUnits.circle;
                // (i & 14) | 48 forwards the brush bits and fills both modifier bits. As a result,
                // shimmerBox neither compares the freshly built modifier nor lets it block
                // skipping. For example, an unchanged brush (2) gives 50.
                int i4 = (i & 14) | 48;
                shimmerBox(brush, iconModifier, circle, composer, i4, 0);
                // Default mask 4 with a null shape makes shimmerBox use largeSpacing for this bar.
                shimmerBox(brush, androidx.compose.foundation.layout.b.d(SizeKt.fillMaxWidth(modifier2, 1.0f), 16.0f), null, composer, i4, 4);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the row node after the replace group has ended and all three columns have
            // been closed inside the loop.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the registered
        // lambda re-invokes this function with the original brush and changed value, tagged with
        // byte 0.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BrushRestartLambda(brush, changed, (byte) 0));
        }
    }

    /**
     * Entry point that wraps the caller's modifier in a vertically scrolling, padded column tagged
     * for UI tests. The header, action and detail placeholders are stacked inside it, centered and
     * 24dp apart.
     */
    public static final void contactInfoShimmer(final ShimmerBrush brush, final Modifier modifier, Composer composer, final int changed) {
        composer.startRestartGroup(-1481227849);
        // Both arguments are always compared here: brush gives 4 or 2, and modifier gives 256 or
        // 128. The skip test masks 147 (bits 0, 1, 4 and 7) against 146. It therefore skips only
        // when bit 0 is clear, brush and modifier are unchanged, and the caller set bit 16. For
        // example, changed = 16 with both arguments unchanged gives 146 and skips.
        int i = (composer.changed(brush) ? 4 : 2) | changed | (composer.changed(modifier) ? 256 : 128);
        if (((i & 147) != 146 || !composer.getSkipping())) {
            // rememberScrollState stores the scroll position in the composition, so recompositions
            // keep the scroll offset. The caller's modifier comes first in the chain.
            Modifier contactInfoShimmer = TestTagKt.testTag(PaddingModifiers.paddingSymmetric(CallableHelpers.verticalScroll(modifier.then(androidx.compose.foundation.layout.b.c), CallableHelpers.rememberScrollState(composer), true), 16.0f, 8.0f), "TVTA-devicesOfflineScreen-contactInfoShimmer");
            androidx.compose.ui.Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnContext = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(24.0f, new ErrorThrower2((byte) 2)), alignment, composer, 54);
            int id2 = composer.getCompoundKeyHash();
            CompositionLocalMap start = composer.getCurrentCompositionLocalMap();
            Modifier orientation = ComposedModifierKt.materializeModifier(composer, contactInfoShimmer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnContext, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(start, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(id2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(orientation, ComposeUiNode.Companion.getSetModifier(), composer);
            // i & 126 keeps bits 1-6 for the header and details calls, while actionsShimmer
            // receives only the brush bits, i & 14.
            int i2 = i & 126;
            headerShimmer(brush, composer, i2);
            actionsShimmer(brush, composer, i & 14);
            detailsShimmer(brush, composer, i2);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps both brush and modifier, so a restart rebuilds the same
            // column around the same caller modifier.
            endRestartGroup.updateScope(new BrushModifierRestartLambda(brush, modifier, changed, (byte) 2));
        }
    }

    /**
     * Emits the details area: a full-width column with children 24dp apart, holding two sections.
     * Each section is a column that starts with a section title. The first section adds a row with
     * an icon box and a weighted bar; the second adds a themed card holding cardContentShimmer.
     */
    public static final void detailsShimmer(final ShimmerBrush brush, Composer composer, final int changed) {
        int i;
        composer.startRestartGroup(-1171058964);
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(brush) ? 4 : 2);
        } else {
            i = changed;
        }
        // The second flag slot, bits 4-5, is filled by comparing the constant true. That is why
        // the skip test below uses mask 19 (bits 0, 1 and 4) against 18.
        if ((changed & 48) == 0) {
            i |= composer.changed(true) ? 32 : 16;
        }
        // For example, i = 18 (brush unchanged, second slot unchanged, bit 0 clear) skips when the
        // composer allows, while i = 20 (brush changed) always emits.
        if (((i & 19) != 18 || !composer.getSkipping())) {
            Modifier modifier2 = Modifier.Companion;
            Modifier modifier = SizeKt.fillMaxWidth(modifier2, 1.0f);
            SpacedArrangement arrangement = new SpacedArrangement(24.0f, new ErrorThrower2((byte) 2));
            androidx.compose.ui.Alignment.Horizontal alignment = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnContext = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 6);
            int id2 = composer.getCompoundKeyHash();
            CompositionLocalMap start = composer.getCurrentCompositionLocalMap();
            Modifier rowIcon = ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(columnContext, setPolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(start, setLocalMap, composer);
            Integer integer = id2;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(integer, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(rowIcon, setModifier, composer);
            Modifier V = SizeKt.fillMaxWidth(modifier2, 1.0f);
            // The same top arrangement and start alignment serve both section columns, so their
            // children stack from the top with no added spacing.
            ArrangementSpec topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.layout.MeasurePolicy h = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, alignment, composer, 0);
            int hash2 = composer.getCompoundKeyHash();
            CompositionLocalMap timeText2 = composer.getCurrentCompositionLocalMap();
            Modifier suggested = ComposedModifierKt.materializeModifier(composer, V);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(h, setPolicy, composer);
            NodeUpdater.set(timeText2, setLocalMap, composer);
            // Nested nodes pass their key hash through StringUtils2.setKeyHash, whereas the outer
            // node uses the NodeUpdater.set and applyPending pair.
            StringUtils2.setKeyHash(hash2, composer, setKeyHash, composer);
            NodeUpdater.set(suggested, setModifier, composer);
            // i3 keeps only the brush bits, so every child call below starts from the caller's
            // knowledge about brush alone.
            int i3 = i & 14;
            sectionTitleShimmer(brush, composer, i3);
            // Modifier for the first section's row, built from a full-width modifier with the
            // value 72 and four padding values.
            Modifier contactInfoAvatarShimmer = PaddingModifiers.paddingEach(androidx.compose.foundation.layout.b.d(SizeKt.fillMaxWidth(modifier2, 1.0f), 72.0f), 16.0f, 8.0f, 24.0f, 8.0f);
            androidx.compose.ui.layout.MeasurePolicy rowContext = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(new SpacedArrangement(16.0f, new ErrorThrower2((byte) 2)), Alignment.Companion.getCenterVertically(), composer, 54);
            int hash3 = composer.getCompoundKeyHash();
            CompositionLocalMap timeText22 = composer.getCurrentCompositionLocalMap();
            Modifier rowIcon2 = ComposedModifierKt.materializeModifier(composer, contactInfoAvatarShimmer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowContext, setPolicy, composer);
            NodeUpdater.set(timeText22, setLocalMap, composer);
            StringUtils2.setKeyHash(hash3, composer, setKeyHash, composer);
            NodeUpdater.set(rowIcon2, setModifier, composer);
            // i3 | 432 fills the modifier bits (48) and the shape bits (384), so shimmerBox trusts
            // both. The explicit smallSpacing shape is used because the default mask is 0.
            shimmerBox(brush, androidx.compose.foundation.layout.b.l(modifier2, 40.0f), smallSpacing, composer, i3 | 432, 0);
            // Passing only i3 leaves the modifier bits at zero, so shimmerBox compares this
            // weighted modifier itself.
            shimmerBox(brush, androidx.compose.foundation.layout.b.d(new WeightModifier(1.0f, true), 24.0f), null, composer, i3, 4);
            // The first endNode closes the row and the second closes the first section's column,
            // before the second section opens as a sibling.
            composer.endNode();
            composer.endNode();
            Modifier V2 = SizeKt.fillMaxWidth(modifier2, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy h2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, alignment, composer, 0);
            int hash4 = composer.getCompoundKeyHash();
            CompositionLocalMap timeText23 = composer.getCurrentCompositionLocalMap();
            Modifier suggested2 = ComposedModifierKt.materializeModifier(composer, V2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(h2, setPolicy, composer);
            NodeUpdater.set(timeText23, setLocalMap, composer);
            StringUtils2.setKeyHash(hash4, composer, setKeyHash, composer);
            NodeUpdater.set(suggested2, setModifier, composer);
            sectionTitleShimmer(brush, composer, i3);
            // The card is padded, drawn with the theme's container color read through
            // composer.consume and a 16dp rounded shape, and then padded by 16 again on the
            // outside of that chain.
            Modifier phoneNumberShimmer = PaddingModifiers.paddingAll(CommonUtils2.applyDrawModifier(PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(modifier2, 1.0f), 16.0f, 8.0f), ((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider)).colors.containerColor, DpUnits.rounded(16.0f)), 16.0f);
            androidx.compose.ui.layout.MeasurePolicy columnContext3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0f, new ErrorThrower2((byte) 2)), alignment, composer, 6);
            int hash5 = composer.getCompoundKeyHash();
            CompositionLocalMap timeText24 = composer.getCurrentCompositionLocalMap();
            Modifier rowIcon3 = ComposedModifierKt.materializeModifier(composer, phoneNumberShimmer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnContext3, setPolicy, composer);
            NodeUpdater.set(timeText24, setLocalMap, composer);
            StringUtils2.setKeyHash(hash5, composer, setKeyHash, composer);
            NodeUpdater.set(rowIcon3, setModifier, composer);
            // A replace group keyed for the card's content keeps the cardContentShimmer call in a
            // group of its own.
            composer.startReplaceGroup(-1219938705);
            cardContentShimmer(brush, composer, i3);
            composer.endReplaceGroup();
            // The three endNode calls close the card column, the second section column and the
            // outer details column, in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BrushRestartLambda(brush, changed, (byte) 1));
        }
    }

    /**
     * Emits the header: a centered column, with children 16dp apart, holding a circular avatar
     * placeholder above an inner 8dp-spaced column. The inner column holds one bar and a
     * top-aligned row of bars.
     */
    public static final void headerShimmer(final ShimmerBrush brush, Composer composer, final int changed) {
        composer.startRestartGroup(-323049289);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changed(brush) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // As in detailsShimmer, the second slot comes from comparing the constant true, and mask
        // 19 against 18 decides skipping.
        if ((changed & 48) == 0) {
            i |= composer.changed(true) ? 32 : 16;
        }
        if (((i & 19) != 18 || !composer.getSkipping())) {
            androidx.compose.ui.Alignment.Horizontal contactInfoHeader = Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy contactInfoHeaderShimmer = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0f, new ErrorThrower2((byte) 2)), contactInfoHeader, composer, 54);
            int contactInfoHeaderShimmer2 = composer.getCompoundKeyHash();
            CompositionLocalMap contactInfoHeaderShimmer3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = Modifier.Companion;
            Modifier contactInfoHeaderShimmer4 = ComposedModifierKt.materializeModifier(composer, modifier2);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(contactInfoHeaderShimmer, setPolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(contactInfoHeaderShimmer3, setLocalMap, composer);
            Integer integer = contactInfoHeaderShimmer2;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(integer, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(contactInfoHeaderShimmer4, setModifier, composer);
            // The avatar placeholder carries the value 72 and a test tag, and is drawn with the
            // circle shape.
            Modifier contactInfoAvatarShimmer = TestTagKt.testTag(androidx.compose.foundation.layout.b.l(modifier2, 72.0f), "TVTA-devicesOfflineScreen-contactInfoAvatarShimmer");
            CornerShape circle = DpUnits.circle;
            int i3 = i & 14;
            // i4 adds 48 so that shimmerBox trusts the modifiers built here without comparing
            // them. For example, an unchanged brush gives 2 | 48 = 50.
            int i4 = i3 | 48;
            shimmerBox(brush, contactInfoAvatarShimmer, circle, composer, i4, 0);
            androidx.compose.ui.layout.MeasurePolicy columnContext = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0f, new ErrorThrower2((byte) 2)), contactInfoHeader, composer, 54);
            int contactInfoHeaderShimmer5 = composer.getCompoundKeyHash();
            CompositionLocalMap columnContext2 = composer.getCurrentCompositionLocalMap();
            Modifier orientation = ComposedModifierKt.materializeModifier(composer, modifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnContext, setPolicy, composer);
            NodeUpdater.set(columnContext2, setLocalMap, composer);
            StringUtils2.setKeyHash(contactInfoHeaderShimmer5, composer, setKeyHash, composer);
            NodeUpdater.set(orientation, setModifier, composer);
            // Default mask 4 with a null shape means this bar uses largeSpacing. Its modifier is
            // built from the values 196 and 24.
            shimmerBox(brush, androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.p(modifier2, 196.0f), 24.0f), null, composer, i4, 4);
            androidx.compose.ui.layout.MeasurePolicy rowContext = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, new ErrorThrower2((byte) 2)), Alignment.Companion.getTop(), composer, 6);
            int messageTypeShimmer = composer.getCompoundKeyHash();
            CompositionLocalMap columnContext3 = composer.getCurrentCompositionLocalMap();
            Modifier orientation2 = ComposedModifierKt.materializeModifier(composer, modifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowContext, setPolicy, composer);
            NodeUpdater.set(columnContext3, setLocalMap, composer);
            StringUtils2.setKeyHash(messageTypeShimmer, composer, setKeyHash, composer);
            NodeUpdater.set(orientation2, setModifier, composer);
            composer.startReplaceGroup(-808534362);
            // The loop runs once, producing one bar in the row; the bound sets how many bars the
            // replace group holds.
            for (int i5 = 0; i5 < 1; i5++) {
                Modifier phoneNumberShimmer = androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.p(modifier2, 115.0f), 24.0f);
                // With 432, both the modifier and the explicit smallSpacing shape count as
                // unchanged, so only the brush can force a redraw.
                shimmerBox(brush, phoneNumberShimmer, smallSpacing, composer, i3 | 432, 0);
            }
            composer.endReplaceGroup();
            // The three endNode calls close the row, the inner column and the outer header column,
            // in reverse order of opening.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda is tagged with byte 2 and carries the original changed value, not
            // the folded i.
            endRestartGroup.updateScope(new BrushRestartLambda(brush, changed, (byte) 2));
        }
    }

    /**
     * Emits one full-width bar inside horizontal padding as a section heading placeholder, using
     * the default shape.
     */
    public static final void sectionTitleShimmer(final ShimmerBrush brush, Composer composer, final int changed) {
        int i;
        composer.startRestartGroup(316474361);
        if ((changed & 6) == 0) {
            i = (composer.changed(brush) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Only the brush slot and bit 0 matter here, because this function has no other
        // parameters.
        if (((i & 3) != 2 || !composer.getSkipping())) {
            Modifier contactInfoSectionTitleShimmer = PaddingModifiers.paddingSymmetricDefault(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 0.0f, 2);
            // 48 marks the padded modifier as settled, and default mask 4 selects largeSpacing in
            // place of the null shape.
            shimmerBox(brush, androidx.compose.foundation.layout.b.d(contactInfoSectionTitleShimmer, 16.0f), null, composer, (i & 14) | 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BrushRestartLambda(brush, changed, (byte) 4));
        }
    }

    /**
     * This is the leaf of every shimmer tree. It wraps the modifier with the brush and shape
     * through CommonUtils2.withClickable and hands the result to ColorResources.placeholder. The
     * last argument is a default mask, of which only bit 4 is read; it means no shape was
     * supplied.
     */
    public static final void shimmerBox(final ShimmerBrush brush, final Modifier modifier, CornerShape shape, Composer composer, final int changed, final int i) {
        int i2;
        composer.startRestartGroup(1353387255);
        if ((changed & 6) == 0) {
            i2 = (composer.changed(brush) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        // When the shape is defaulted, 384 is set, so the shape slot counts as unchanged (bit 7)
        // and composer.changed(shape) is never called. Otherwise, unless the caller filled the
        // shape bits, the shape is compared and gives 256 or 128.
        int i3 = i & 4;
        if (i3 != 0) {
            i2 |= 384;
        } else if ((changed & 384) == 0) {
            i2 |= composer.changed(shape) ? 256 : 128;
        }
        // The body is skipped only when bit 0 is clear and brush, modifier and shape each read
        // unchanged. For example, brush bits 2, flags 50 and default mask 4 give 2 | 48 | 384 =
        // 434, and 434 & 147 = 146, so the call skips when the composer allows.
        if (((i2 & 147) != 146 || !composer.getSkipping())) {
            if (i3 != 0) {
                // The default is applied only on the emitting path. After a skip, shape still
                // holds the argument as passed, which may be null.
                shape = largeSpacing;
            }
            ColorResources.placeholder(CommonUtils2.withClickable(modifier, brush, shape, 4), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda receives this shape together with the default mask i, so a restart
        // that began from a null shape reapplies largeSpacing.
        CornerShape usedShape = shape;
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BrushShapeRestartLambda(brush, modifier, usedShape, changed, i, (byte) 0));
        }
    }

    /**
     * Emits card content: a column with children 16dp apart, holding a half-width bar, a row of
     * two bars that each carry WeightModifier(1.0f, true), and a full-width bar. All bars use the
     * default shape.
     */
    public static final void cardContentShimmer(final ShimmerBrush brush, Composer composer, final int changed) {
        int i;
        composer.startRestartGroup(-830609371);
        if ((changed & 6) == 0) {
            i = (composer.changed(brush) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if (((i & 3) != 2 || !composer.getSkipping())) {
            androidx.compose.ui.layout.MeasurePolicy columnContext = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0f, new ErrorThrower2((byte) 2)), Alignment.Companion.getStart(), composer, 6);
            int id2 = composer.getCompoundKeyHash();
            CompositionLocalMap start = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = Modifier.Companion;
            Modifier orientation = ComposedModifierKt.materializeModifier(composer, modifier2);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(columnContext, setPolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(start, setLocalMap, composer);
            Integer integer = id2;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(integer, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(orientation, setModifier, composer);
            // fillMaxWidth with fraction 0.5 makes the first line take half of the card's content
            // width.
            Modifier V = androidx.compose.foundation.layout.b.d(SizeKt.fillMaxWidth(modifier2, 0.5f), 16.0f);
            int i3 = i & 14;
            int i4 = i3 | 48;
            // i4 marks the modifier as settled, and default mask 4 swaps the null shape for
            // largeSpacing.
            shimmerBox(brush, V, null, composer, i4, 4);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier2, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy h = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, new ErrorThrower2((byte) 2)), Alignment.Companion.getTop(), composer, 6);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap hash2 = composer.getCurrentCompositionLocalMap();
            Modifier orientation2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(h, setPolicy, composer);
            NodeUpdater.set(hash2, setLocalMap, composer);
            StringUtils2.setKeyHash(rowHash, composer, setKeyHash, composer);
            NodeUpdater.set(orientation2, setModifier, composer);
            // The replace group keeps the two bars produced by the loop under one keyed group
            // inside the row.
            composer.startReplaceGroup(-1366621125);
            for (int i5 = 0; i5 < 2; i5++) {
                // Only the brush bits are passed, so shimmerBox compares each new weighted
                // modifier itself.
                shimmerBox(brush, androidx.compose.foundation.layout.b.d(new WeightModifier(1.0f, true), 16.0f), null, composer, i3, 4);
            }
            composer.endReplaceGroup();
            // The row is closed before the last bar, so that bar becomes a child of the column
            // rather than of the row.
            composer.endNode();
            shimmerBox(brush, androidx.compose.foundation.layout.b.d(SizeKt.fillMaxWidth(modifier2, 1.0f), 16.0f), null, composer, i4, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BrushRestartLambda(brush, changed, (byte) 3));
        }
    }
}
