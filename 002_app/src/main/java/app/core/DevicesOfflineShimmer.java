/*
 * Draws brush-filled placeholder blocks for three tabbed lists using the Jetpack Compose runtime's
 * Composer directly. tabContentShimmer chooses a column by the tab's ordinal. Each column emits
 * three things in order: a filter-chip row, a row of small chips, and four list rows, all painted
 * with the brush passed down from the caller. Every method follows one pattern. It merges the
 * caller's changed bits with composer.changed checks into dirty, and skips when every argument
 * reports the same. Otherwise it creates or reuses a layout node, sets its measure policy, locals,
 * key hash and modifier, emits children and closes the node. After endRestartGroup each method
 * hands the runtime a lambda holding its own arguments so the method can be rerun alone.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import java.util.Iterator;

import app.core.mz0;
import app.core.zc0;

public abstract class DevicesOfflineShimmer
{
    /**
     * Shared 24-unit value passed as the third argument of every background call in the list rows
     * and small chips; the filter chips use an 8-unit value instead.
     */
    public static final Interpolator2 SHIMMER_SHAPE = DpUnits.of(24.0f);

    /**
     * Column for ordinal 1: the CONTACTS chip widened, two small chips, then four list rows with
     * the contact tag. changed packs three bits per parameter starting at bit 1: brush in bits
     * 1-3, modifier2 in bits 4-6, bit 0 as a force flag.
     */
    public static final void contactsShimmer(final zc0 brush, final Modifier modifier2, final Composer composer, final int changed) {
        // The restart group opened here is closed by endRestartGroup on every path, including the
        // skip branch.
        composer.startRestartGroup(-358156639);
        int dirty = changed;
        // Zero in these bits means the caller did not know whether brush changed, so the composer
        // compares it: 4 marks it different, 2 the same.
        if ((changed & 0x6) == 0x0) {
            int bit;
            if (composer.changed(brush)) {
                bit = 4;
            }
            else {
                bit = 2;
            }
            dirty |= bit;
        }
        // Same test for modifier2 one slot up: 32 means different, 16 the same.
        if ((changed & 0x30) == 0x0) {
            int bit;
            if (composer.changed(modifier2)) {
                bit = 32;
            }
            else {
                bit = 16;
            }
            dirty |= bit;
        }
        // Skips only when bit 0 is clear and both arguments report same. For example, brush same
        // (2) plus modifier same (16) gives dirty & 0x13 = 0x12. A changed brush sets 4 instead,
        // giving 0x10, so the body runs.
        if (((dirty & 0x13) != 0x12 || !composer.getSkipping())) {
            // The caller's modifier goes on the column node itself, widened to full width, not on
            // the children.
            final Modifier filled = SizeKt.fillMaxWidth(modifier2, 1.0f);
            final androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            final int keyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, filled);
            // createNode runs only while the composer is inserting, on first composition;
            // afterwards useNode reuses the node already in the slot table.
            final NodeFactory end0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(end0);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            final Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(keyHash, keyHashSetter, composer);
            // The modifier is set last, after applyPending, in every node block of this file.
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            // 0xE & dirty keeps only brush's bits; OR-ing 0x30 fills the tab slot so
            // filterChipsShimmer never calls composer.changed on the constant tab.
            filterChipsShimmer(brush, FilterTab.CONTACTS, composer, (0xE & dirty) | 0x30);
            // 0xDB0 is 0x30 | 0x180 | 0xC00, filling the count slot and both float slots of
            // shimmerItems so only brush is compared there; count 2 gives two small chips.
            shimmerItems(brush, 2, composer, (0xE & dirty) | 0xDB0);
            // One replace group wraps the fixed four-iteration loop so all four child calls sit
            // under a single key.
            composer.startReplaceGroup(802198235);
            for (int i = 0; i < 4; ++i) {
                listItemShimmer(brush, "TVTA-devicesOfflineScreen-contactItemShimmer", composer, (0xE & dirty) | 0x30);
            }
            composer.endReplaceGroup();
            // Closes the column node; every child call above must have finished first.
            composer.endNode();
        }
        else {
            // Skipping leaves the previously emitted column and its children as they were.
            composer.skipToGroupEnd();
        }
        // When a scope comes back, it gets the original changed value rather than dirty, so the
        // rerun repeats its own comparisons.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The same TabShimmerRecompose type is used by all three columns, with byte 0 here, 1
            // in groupsShimmer and 2 in serviceQueueShimmer.
            scope.updateScope(new TabShimmerRecompose(brush, modifier2, changed, (byte)0));
        }
    }

    /**
     * tab occupies bits 1-3 of changed, brush bits 4-6 and modifier2 bits 7-9. tab is compared by
     * its ordinal, so equal ordinals count as unchanged.
     */
    public static final void tabContentShimmer(final FilterTab tab, final zc0 brush, final Modifier modifier2, final Composer composer, final int changed) {
        composer.startRestartGroup(-1118663513);
        int dirty = changed;
        if ((changed & 0x6) == 0x0) {
            int bit;
            if (composer.changed(tab.ordinal())) {
                bit = 4;
            }
            else {
                bit = 2;
            }
            dirty |= bit;
        }
        if ((changed & 0x30) == 0x0) {
            int bit;
            if (composer.changed(brush)) {
                bit = 32;
            }
            else {
                bit = 16;
            }
            dirty |= bit;
        }
        // Third slot: 256 means modifier2 differs, 128 the same.
        if ((changed & 0x180) == 0x0) {
            int bit;
            if (composer.changed(modifier2)) {
                bit = 256;
            }
            else {
                bit = 128;
            }
            dirty |= bit;
        }
        // 0x93 covers bit 0 and the same-bit of all three slots; skipping needs all three same,
        // that is 2 | 16 | 128 = 0x92.
        if (((dirty & 0x93) != 0x92 || !composer.getSkipping())) {
            // ordinal 0 shows groups, 1 contacts, 3 the service queue; any other tab shows nothing
            switch (tab.ordinal()) {
                // Ordinal 2 lands here and still opens and closes an empty replace group, keeping
                // the group sequence balanced when the tab switches.
                default: {
                    composer.startReplaceGroup(-1293798613);
                    composer.endReplaceGroup();
                    break;
                }
                case 0: {
                    // Each branch has its own replace-group key, so switching tabs replaces the
                    // previous branch's content instead of reusing it.
                    composer.startReplaceGroup(-1293805905);
                    // dirty >> 3 drops tab's three bits, moving brush to bits 1-3 and modifier2 to
                    // bits 4-6, which is the child's layout; & 0x7E clears bit 0 and anything
                    // above bit 6. Example: 0x92 >> 3 = 0x12, & 0x7E = 0x12.
                    groupsShimmer(brush, modifier2, composer, (dirty >> 3 & 0x7E));
                    composer.endReplaceGroup();
                    break;
                }
                case 1: {
                    composer.startReplaceGroup(-1293803375);
                    contactsShimmer(brush, modifier2, composer, (dirty >> 3 & 0x7E));
                    composer.endReplaceGroup();
                    break;
                }
                case 3: {
                    composer.startReplaceGroup(-1293800618);
                    serviceQueueShimmer(brush, modifier2, composer, (dirty >> 3 & 0x7E));
                    composer.endReplaceGroup();
                    break;
                }
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun lambda keeps the tab object itself, plus byte 8.
            scope.updateScope(new RecomposeLambda(tab, brush, modifier2, changed, (byte)8));
        }
    }

    /**
     * Row of three chip placeholders in GROUPS, CONTACTS, SERVICE_QUEUE order. brush sits in bits
     * 1-3 of changed and tab in bits 4-6.
     */
    public static final void filterChipsShimmer(final zc0 brush, final FilterTab tab, final Composer composer, final int changed) {
        composer.startRestartGroup(1484964140);
        int dirty = changed;
        if ((changed & 0x6) == 0x0) {
            int bit;
            if (composer.changed(brush)) {
                bit = 4;
            }
            else {
                bit = 2;
            }
            dirty |= bit;
        }
        if ((changed & 0x30) == 0x0) {
            int bit;
            if (composer.changed(tab.ordinal())) {
                bit = 32;
            }
            else {
                bit = 16;
            }
            dirty |= bit;
        }
        if (((dirty & 0x13) != 0x12 || !composer.getSkipping())) {
            final Modifier.Companion base = Modifier.Companion;
            // The row takes no caller modifier: full width, padding 16 and a fixed test tag are
            // built from Modifier.Companion.
            final Modifier modifier = TestTagKt.testTag(PaddingModifiers.padding(SizeKt.fillMaxWidth(base, 1.0f), 16.0f), "TVTA-devicesOfflineScreen-filterChipsShimmer");
            // Children are spaced 8 apart and aligned to the top.
            final androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, new ArrangementAlignment((byte)2)), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            final int keyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            final NodeFactory end0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(end0);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            final Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(keyHash, keyHashSetter, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            // The chip loop always runs three times under one replace group.
            composer.startReplaceGroup(-1474902138);
            final Iterator iterator = ArrayUtils.listOf(new FilterTab[] { FilterTab.GROUPS, FilterTab.CONTACTS, FilterTab.SERVICE_QUEUE }).iterator();
            while (iterator.hasNext()) {
                final FilterTab filterTab = (FilterTab)iterator.next();
                float width;
                // Compared by identity. For example, tab CONTACTS yields widths 48, 106, 48; a tab
                // outside the list leaves all three at 48.
                if (filterTab == tab) {
                    width = 106.0f;
                }
                else {
                    width = 48.0f;
                }
                // All three chips share one test tag, so a test finds three nodes under it.
                ColorResources.draw(TestTagKt.testTag(BorderModifiers.background(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.p(base, width), 32.0f), brush, DpUnits.of(8.0f), 4), "TVTA-devicesOfflineScreen-filterChipShimmer"), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Argument order differs from the call: byte 9 and changed come before brush and tab.
            scope.updateScope(new RecomposePairLambda((byte)9, changed, brush, tab));
        }
    }

    /**
     * One group row with two brush blocks side by side. Only brush is a parameter, so changed uses
     * just bit 0 and bits 1-3.
     */
    public static final void groupItemShimmer(final zc0 brush, final Composer composer, final int changed) {
        composer.startRestartGroup(-349924976);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            if (composer.changed(brush)) {
                dirty = 4 | changed;
            }
            else {
                dirty = 2 | changed;
            }
        }
        else {
            dirty = changed;
        }
        // With one parameter the mask is 0x3: skipping needs bit 1 (same) set and bit 0 clear.
        if (((dirty & 0x3) != 0x2 || !composer.getSkipping())) {
            final Modifier.Companion base = Modifier.Companion;
            // Same padding values as listItemShimmer and shimmerItems; the 56 and the fixed tag
            // here stand where listItemShimmer uses 72 and its tag argument.
            final Modifier modifier = TestTagKt.testTag(PaddingModifiers.paddingEach(androidx.compose.foundation.layout.b.d(SizeKt.fillMaxWidth(base, 1.0f), 56.0f), 16.0f, 8.0f, 24.0f, 8.0f), "TVTA-devicesOfflineScreen-groupItemShimmer");
            // Children are spaced 16 apart and placed with LayoutKeys.ITEM_ALIGNMENT.
            final AlignmentNode rowPolicy = BoxLayoutFactory.create(new SpacedArrangement(16.0f, new ArrangementAlignment((byte)2)), LayoutKeys.ITEM_ALIGNMENT, composer, 54);
            final int keyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            final NodeFactory end0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(end0);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            final Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(keyHash, keyHashSetter, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            final Modifier icon = androidx.compose.foundation.layout.b.l(base, 24.0f);
            final Interpolator2 shimmerSpacing = DevicesOfflineShimmer.SHIMMER_SHAPE;
            ColorResources.draw(BorderModifiers.background(icon, brush, shimmerSpacing, 4), composer, 0);
            // Weight 1.0 with fill set lets the second block take the row width left over by the
            // first block and the gap.
            final Modifier weighted = androidx.compose.foundation.layout.b.d(new WeightModifier(1.0f, true), 20.0f);
            ColorResources.draw(BorderModifiers.background(weighted, brush, shimmerSpacing, 4), composer, 0);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Byte 5 travels with brush and changed in the rerun lambda.
            scope.updateScope(new RecomposeSingleLambda(brush, changed, (byte)5));
        }
    }

    /**
     * Column for ordinal 0: the GROUPS chip widened, one small chip, then four group rows;
     * otherwise the same steps as contactsShimmer.
     */
    public static final void groupsShimmer(final zc0 brush, final Modifier modifier2, final Composer composer, final int changed) {
        composer.startRestartGroup(-545246656);
        int dirty = changed;
        if ((changed & 0x6) == 0x0) {
            int bit;
            if (composer.changed(brush)) {
                bit = 4;
            }
            else {
                bit = 2;
            }
            dirty |= bit;
        }
        if ((changed & 0x30) == 0x0) {
            int bit;
            if (composer.changed(modifier2)) {
                bit = 32;
            }
            else {
                bit = 16;
            }
            dirty |= bit;
        }
        if (((dirty & 0x13) != 0x12 || !composer.getSkipping())) {
            final Modifier filled = SizeKt.fillMaxWidth(modifier2, 1.0f);
            final androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            final int keyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, filled);
            final NodeFactory end0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(end0);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            final Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(keyHash, keyHashSetter, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            filterChipsShimmer(brush, FilterTab.GROUPS, composer, (0xE & dirty) | 0x30);
            // count 1 here, against 2 in contactsShimmer.
            shimmerItems(brush, 1, composer, (0xE & dirty) | 0xDB0);
            composer.startReplaceGroup(657942455);
            for (int i = 0; i < 4; ++i) {
                // Only brush's bits are passed, since groupItemShimmer has no second parameter.
                groupItemShimmer(brush, composer, 0xE & dirty);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabShimmerRecompose(brush, modifier2, changed, (byte)1));
        }
    }

    /**
     * Same structure as groupItemShimmer, but passes 72, 40 and 24 where that method passes 56, 24
     * and 20, and takes its test tag from the caller. tag sits in bits 4-6 of changed.
     */
    public static final void listItemShimmer(final zc0 brush, final String tag, final Composer composer, final int changed) {
        composer.startRestartGroup(-244124886);
        int dirty = changed;
        if ((changed & 0x6) == 0x0) {
            int bit;
            if (composer.changed(brush)) {
                bit = 4;
            }
            else {
                bit = 2;
            }
            dirty |= bit;
        }
        if ((changed & 0x30) == 0x0) {
            int bit;
            // Both callers in this file fill this slot with 0x30, so the tag string is never
            // compared there.
            if (composer.changed(tag)) {
                bit = 32;
            }
            else {
                bit = 16;
            }
            dirty |= bit;
        }
        if (((dirty & 0x13) != 0x12 || !composer.getSkipping())) {
            final Modifier.Companion base = Modifier.Companion;
            // The caller's tag becomes the row's test tag, so contact and service-queue rows
            // differ only by this string.
            final Modifier modifier = TestTagKt.testTag(PaddingModifiers.paddingEach(androidx.compose.foundation.layout.b.d(SizeKt.fillMaxWidth(base, 1.0f), 72.0f), 16.0f, 8.0f, 24.0f, 8.0f), tag);
            final AlignmentNode rowPolicy = BoxLayoutFactory.create(new SpacedArrangement(16.0f, new ArrangementAlignment((byte)2)), LayoutKeys.ITEM_ALIGNMENT, composer, 54);
            final int keyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            final NodeFactory end0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(end0);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            final Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(keyHash, keyHashSetter, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            final Modifier icon = androidx.compose.foundation.layout.b.l(base, 40.0f);
            final Interpolator2 shimmerSpacing = DevicesOfflineShimmer.SHIMMER_SHAPE;
            ColorResources.draw(BorderModifiers.background(icon, brush, shimmerSpacing, 4), composer, 0);
            final Modifier weighted = androidx.compose.foundation.layout.b.d(new WeightModifier(1.0f, true), 24.0f);
            ColorResources.draw(BorderModifiers.background(weighted, brush, shimmerSpacing, 4), composer, 0);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposePairLambda((byte)8, changed, brush, tag));
        }
    }

    /**
     * Row of count small chips, each its own inner node with two brush blocks. brush is in bits
     * 1-3 and count in bits 4-6. Slots at bits 7-9 and 10-12 track the constants 16.0f and 8.0f,
     * which are not parameters.
     */
    public static final void shimmerItems(final zc0 brush, final int count, final Composer composer, final int changed) {
        composer.startRestartGroup(1909529992);
        int dirty = changed;
        if ((changed & 0x6) == 0x0) {
            int bit;
            if (composer.changed(brush)) {
                bit = 4;
            }
            else {
                bit = 2;
            }
            dirty |= bit;
        }
        if ((changed & 0x30) == 0x0) {
            int bit;
            if (composer.changed(count)) {
                bit = 32;
            }
            else {
                bit = 16;
            }
            dirty |= bit;
        }
        if ((changed & 0x180) == 0x0) {
            int bit;
            // These checks compare constant floats and run only when the caller leaves the slot
            // empty; callers here pass 0xDB0, which fills both.
            if (composer.changed(16.0f)) {
                bit = 256;
            }
            else {
                bit = 128;
            }
            dirty |= bit;
        }
        if ((changed & 0xC00) == 0x0) {
            int bit;
            if (composer.changed(8.0f)) {
                bit = 2048;
            }
            else {
                bit = 1024;
            }
            dirty |= bit;
        }
        // 0x493 takes bit 0 and the low bit of all four slots. With 0xDB0 from the caller, dirty &
        // 0x493 is 0x490 plus brush's bit, so the body is skipped only when brush reports same
        // (0x492).
        if (((dirty & 0x493) != 0x492 || !composer.getSkipping())) {
            final Modifier.Companion base = Modifier.Companion;
            // The outer row carries no test tag, unlike the filter-chip and list rows.
            final Modifier modifier = PaddingModifiers.paddingEach(SizeKt.fillMaxWidth(base, 1.0f), 16.0f, 8.0f, 24.0f, 8.0f);
            final androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), LayoutKeys.ITEM_ALIGNMENT, composer, 48);
            final int keyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // The same factory also serves every inner chip node created in the loop.
            final NodeFactory end0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(end0);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            composer.startReplaceGroup(-1609854765);
            // A count of zero or less leaves the row empty; each iteration opens and closes its
            // own reusable node.
            for (int i = 0; i < count; ++i) {
                final Modifier chip = androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.p(base, 82.0f), 28.0f);
                final AlignmentNode chipPolicy = BoxLayoutFactory.create(new SpacedArrangement(8.0f, new ArrangementAlignment((byte)2)), LayoutKeys.ITEM_ALIGNMENT, composer, 48);
                // Each chip reads the key hash and locals at its own position, so they differ per
                // chip.
                final int chipKeyHash = composer.getCompoundKeyHash();
                final CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                final Modifier chipMaterialized = ComposedModifierKt.materializeModifier(composer, chip);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(end0);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(chipPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                NodeUpdater.set(chipLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                NodeUpdater.set(chipKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(chipMaterialized, ComposeUiNode.Companion.getSetModifier(), composer);
                final Modifier label = androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.p(base, 46.0f), 14.0f);
                final Interpolator2 shimmerSpacing = DevicesOfflineShimmer.SHIMMER_SHAPE;
                ColorResources.draw(BorderModifiers.background(label, brush, shimmerSpacing, 4), composer, 0);
                ColorResources.draw(BorderModifiers.background(androidx.compose.foundation.layout.b.l(base, 12.0f), brush, shimmerSpacing, 4), composer, 0);
                // Closes the inner chip node; the outer row stays open until the endNode after the
                // loop.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Only brush and count are stored for the rerun; the two floats are fixed in the body.
            scope.updateScope(new ShimmerItemsRecompose(brush, count, changed));
        }
    }

    /**
     * Column for ordinal 3: the SERVICE_QUEUE chip widened, one small chip, then four list rows
     * with the service-queue tag; otherwise the same steps as contactsShimmer.
     */
    public static final void serviceQueueShimmer(final zc0 brush, final Modifier modifier2, final Composer composer, final int changed) {
        composer.startRestartGroup(-1591364615);
        int dirty = changed;
        if ((changed & 0x6) == 0x0) {
            int bit;
            if (composer.changed(brush)) {
                bit = 4;
            }
            else {
                bit = 2;
            }
            dirty |= bit;
        }
        if ((changed & 0x30) == 0x0) {
            int bit;
            if (composer.changed(modifier2)) {
                bit = 32;
            }
            else {
                bit = 16;
            }
            dirty |= bit;
        }
        if (((dirty & 0x13) != 0x12 || !composer.getSkipping())) {
            final Modifier filled = SizeKt.fillMaxWidth(modifier2, 1.0f);
            final androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            final int keyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, filled);
            final NodeFactory end0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(end0);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            final Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(keyHash, keyHashSetter, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            filterChipsShimmer(brush, FilterTab.SERVICE_QUEUE, composer, (0xE & dirty) | 0x30);
            shimmerItems(brush, 1, composer, (0xE & dirty) | 0xDB0);
            composer.startReplaceGroup(-1446653780);
            for (int i = 0; i < 4; ++i) {
                listItemShimmer(brush, "TVTA-devicesOfflineScreen-serviceQueueItemShimmer", composer, (0xE & dirty) | 0x30);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabShimmerRecompose(brush, modifier2, changed, (byte)2));
        }
    }
}
