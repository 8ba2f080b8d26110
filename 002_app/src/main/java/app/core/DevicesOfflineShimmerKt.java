/*
 * Builds a placeholder layout of blocks painted with a caller-supplied Brush. sessionInfoShimmer
 * is the entry point: it builds a padded, scrolling column and calls headerShimmer, actionsShimmer
 * and detailsShimmer in that order. Each of those nests Row, Column or Box nodes whose leaves are
 * all shimmerBox calls. Every function follows the same restartable pattern: derive a dirty mask
 * from the changed flags, skip the body when its inputs are known unchanged, emit nodes between
 * startReusableNode and endNode, then register a lambda so the runtime can rerun that function
 * alone. The brush is passed down as is, and its change bits go with it, so children do not
 * compare it again.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

public abstract class DevicesOfflineShimmerKt {
    /**
     * Shape shimmerBox substitutes when the caller sets the shape default flag (defaults & 4). It
     * is built by passing 24.0F to CornerShapes.rounded.
     */
    public static final CornerShape iconSize = CornerShapes.rounded(24.0F);
    /**
     * Shape for the background of the details card and for the last box in the header.
     */
    public static final CornerShape smallSpacing = CornerShapes.rounded(8.0F);

    /**
     * Emits one full-width Row with 8 spacing that holds three equal columns. Each column stacks a
     * CIRCLE box above a full-width box.
     */
    public static final void actionsShimmer(Brush brush, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        composer.startRestartGroup(1168359555);
        int dirty;
        // Brush slot bits: when the caller sent no verdict (changed & 6 == 0), the composer
        // compares the brush and records 4 for changed or 2 for same. Otherwise the caller's
        // verdict is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(brush) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless the brush is known unchanged with no force bit and the composer
        // allows skipping. For example, changed 0 with an equal brush gives dirty 2, so (dirty &
        // 3) == 2 and the whole row is skipped through skipToGroupEnd.
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, new SpacingAlignment((byte) 2)), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // One factory serves every node made in this function. A node is created only while
            // the composer is inserting; otherwise the node already at this position is reused.
            NodeFactory factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals and key hash are set before applyPending, and the modifier
            // after it. Children may only be emitted after this so that they attach to this node.
            NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(locals, setLocals, composer);
            NodeUpdater.set(keyHash, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, setModifier, composer);
            // The loop's children sit inside a replace group, which is closed after the loop and
            // before the row's endNode.
            composer.startReplaceGroup(-418280470);
            for (int index = 0; index < 3; index++) {
                // Weight 1 with fill true gives each of the three columns an equal share of the
                // row width left after the 8 spacing gaps.
                Modifier actionModifier = TestTagKt.testTag(new LayoutWeightElement(1.0F, true),
                        "TVTA-devicesOfflineScreen-sessionInfoActionShimmer");
                androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                        new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), alignment, composer, 54);
                int actionKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, actionModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
                NodeUpdater.set(actionLocals, setLocals, composer);
                NodeUpdater.set(actionKeyHash, setKeyHash, composer);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(actionMaterialized, setModifier, composer);
                Modifier iconModifier = androidx.compose.foundation.layout.b.l(modifier, 40.0F);
                CornerShape circle = CornerShapes.CIRCLE;
                // Keeps only the brush bits (0xe) and sets 0x30 in the modifier slot. shimmerBox
                // therefore neither compares the freshly built modifier nor treats it as changed.
                // For example, dirty 2 becomes 0x32.
                int boxChanged = dirty & 0xe | 0x30;
                // With defaults 0, shimmerBox uses CIRCLE exactly as passed.
                shimmerBox(brush, iconModifier, circle, composer, boxChanged, 0);
                // Defaults 4 with a null shape makes shimmerBox substitute iconSize.
                shimmerBox(brush, androidx.compose.foundation.layout.b.d(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F),
                        null, composer, boxChanged, 4);
                // Closes the column opened in this iteration. Each startReusableNode needs exactly
                // one endNode, or later nodes nest under the wrong parent.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group may be recomposed on its own. The lambda captures the
        // brush, the original changed flags and a selector byte so the work can be replayed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShimmerRecomposeLambda(brush, changed, (byte) 8));
        }
    }

    /**
     * Emits a full-width column holding a title box and then a card. The card has a surfaceColor
     * background in smallSpacing and holds four spaced columns of two boxes each.
     */
    public static final void detailsShimmer(Brush brush, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // This Start alignment is shared by the outer column, the card and each of the four inner
        // columns.
        androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
        composer.startRestartGroup(-1851786232);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(brush) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same brush-based skip rule as in actionsShimmer.
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, alignment, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(locals, setLocals, composer);
            KeyHashUpdater.update(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(materialized, setModifier, composer);
            Modifier titleModifier = androidx.compose.foundation.layout.b.d(PaddingKt.paddingSymmetric(
                    SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F), 16.0F);
            int boxChanged = dirty & 0xe | 0x30;
            shimmerBox(brush, titleModifier, null, composer, boxChanged, 4);
            // The card color is read from the theme composition local at this point, so a theme
            // change reaches this node through the composer.
            Modifier detailsModifier = TestTagKt.testTag(PaddingKt.paddingSymmetricDefaults(
                    Backgrounds.withColor(PaddingKt.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F),
                            16.0F, 8.0F), ((ThemeHolder) composer.consume(ThemeLocals.LOCAL_THEME)).colors.surfaceColor,
                            smallSpacing), 0.0F, 8.0F, 1),
                    "TVTA-devicesOfflineScreen-sessionInfoDetailsShimmer");
            androidx.compose.ui.layout.MeasurePolicy detailsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, alignment, composer, 0);
            int detailsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, detailsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(detailsPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(detailsLocals, setLocals, composer);
            KeyHashUpdater.update(detailsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(detailsMaterialized, setModifier, composer);
            composer.startReplaceGroup(982400971);
            // Four identical placeholder entries. Each is its own Column with 4 spacing, holding a
            // box sized through b.p and b.d above a full-width box.
            for (int index = 0; index < 4; index++) {
                Modifier rowModifier = PaddingKt.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                        new SpacedArrangement(4.0F, new SpacingAlignment((byte) 2)), alignment, composer, 6);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
                NodeUpdater.set(rowLocals, setLocals, composer);
                KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(rowMaterialized, setModifier, composer);
                shimmerBox(brush, androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.p(modifier, 120.0F), 14.0F),
                        null, composer, boxChanged, 4);
                shimmerBox(brush, androidx.compose.foundation.layout.b.d(SizeKt.fillMaxWidth(modifier, 1.0F), 20.0F),
                        null, composer, boxChanged, 4);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // These two endNode calls close the card and then the outer column, in the reverse of
            // the order they were started.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShimmerRecomposeLambda(brush, changed, (byte) 6));
        }
    }

    /**
     * Emits a centered column with 8 spacing. It holds a Box that wraps one CIRCLE box, then two
     * more boxes below it; the second of those uses smallSpacing instead of iconSize.
     */
    public static final void headerShimmer(Brush brush, Composer composer, int changed) {
        composer.startRestartGroup(-2014278237);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(brush) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(8.0F, new SpacingAlignment((byte) 2)), alignment, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(locals, setLocals, composer);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(boxedKeyHash, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(materialized, setModifier, composer);
            Modifier avatarBoxModifier = PaddingKt.paddingEachDefaults(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            // The box's measure policy uses top-start alignment; the box holds only the circle.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, avatarBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(boxLocals, setLocals, composer);
            KeyHashUpdater.update(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(boxMaterialized, setModifier, composer);
            Modifier avatarModifier = androidx.compose.foundation.layout.b.l(modifier, 72.0F);
            CornerShape circle = CornerShapes.CIRCLE;
            // brushChanged forwards the brush verdict and 0x30 marks the modifier slot. The last
            // box also passes 0x180 (0x1b0 in all), marking the smallSpacing shape it passes with
            // defaults 0.
            int brushChanged = dirty & 0xe;
            int boxChanged = brushChanged | 0x30;
            shimmerBox(brush, avatarModifier, circle, composer, boxChanged, 0);
            // This endNode closes the avatar box, so the next two boxes become children of the
            // column rather than the box.
            composer.endNode();
            shimmerBox(brush, androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.p(modifier, 196.0F), 24.0F),
                    null, composer, boxChanged, 4);
            shimmerBox(brush, androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.p(modifier, 96.0F), 24.0F),
                    smallSpacing, composer, brushChanged | 0x1b0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShimmerRecomposeLambda(brush, changed, (byte) 7));
        }
    }

    /**
     * Entry point. Unlike the other functions, it always compares both the brush (4 or 2) and the
     * modifier (32 or 16) instead of trusting bits sent by the caller.
     */
    public static final void sessionInfoShimmer(Brush brush, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(928216859);
        int dirty = (composer.changed(brush) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // Skips only when dirty & 0x13 equals 18: brush same (2), modifier same (16), no force
        // bit. For example, equal inputs with changed 0 give 0x12.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            // The caller's modifier comes first, then b.c, scroll with a remembered state, 16
            // padding and the test tag. Each later modifier wraps the earlier ones, so this order
            // matters.
            Modifier rootModifier = TestTagKt.testTag(PaddingKt.paddingAll(ScrollModifiers.scroll(
                    modifier.then(androidx.compose.foundation.layout.b.c), ScrollModifiers.rememberState(composer), true), 16.0F),
                    "TVTA-devicesOfflineScreen-sessionInfoShimmer");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(24.0F, new SpacingAlignment((byte) 2)), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            // Each child receives only the brush bits, so a brush already compared here is not
            // compared again. For example, an unchanged brush arrives as 2 and lets the child
            // skip.
            int brushChanged = dirty & 0xe;
            headerShimmer(brush, composer, brushChanged);
            actionsShimmer(brush, composer, brushChanged);
            detailsShimmer(brush, composer, brushChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This lambda also captures the modifier, since only this function takes one from its
            // caller.
            scope.updateScope(new ShimmerModifierRecomposeLambda(brush, modifier, changed, (byte) 3));
        }
    }

    /**
     * Leaf of every shimmer: one Box whose modifier gets the brush as background in the chosen
     * shape. The changed mask holds three slots: brush (0xe), modifier (0x70) and shape (0x380).
     */
    public static final void shimmerBox(Brush brush, Modifier modifier, CornerShape shape, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1252713709);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(brush) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Modifier slot: 32 for changed, 16 for same. The modifier is compared only when the
        // caller left bits 0x30 clear.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // bit 4 of defaults: no shape given, use the default one
        int shapeDefault = defaults & 4;
        // A defaulted shape counts as unchanged: 0x180 masked by 0x93 leaves 0x80, the same bit as
        // a shape judged equal.
        if (shapeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(shape) ? 256 : 128;
        }
        // Skips when brush (2), modifier (16) and shape (128) are all unchanged with no force bit,
        // that is dirty & 0x93 == 146. For example, a call from actionsShimmer with an equal brush
        // has changed 0x32 and defaults 4, giving dirty 0x1b2, which masks to 146 and is skipped.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            // The substitution happens only when the body runs; on a skip the shape stays as
            // passed, possibly null.
            if (shapeDefault != 0) {
                shape = iconSize;
            }
            BoxLayouts.box(Backgrounds.withBrush(modifier, brush, shape, 4), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Holds iconSize when the default was applied in a run that executed. defaults is passed
        // along too, so a replay substitutes again.
        CornerShape finalShape = shape;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShimmerBoxRecomposeLambda(brush, modifier, finalShape, changed, defaults, (byte) 1));
        }
    }
}
