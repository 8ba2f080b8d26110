/*
 * Renders a column of list rows inside a Compose column scope, choosing the row type by kind. Both
 * kinds build the same structure: an outer column node holding a full-width divider surface, then
 * an inner column with one row per element of items. Kind 0 makes ComposeItem rows, each given two
 * remembered callbacks binding the item to primaryAction and secondaryAction. Any other kind makes
 * SupportSession rows with one remembered callback for primaryAction, and passes secondaryAction
 * through. Every node is opened, configured and closed in strict order against the Composer.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListContentLambda implements TriFunction {
	// 0: generic item list, otherwise support sessions
	public final byte kind;
	/**
	 * ComposeItem elements for kind 0, SupportSession elements otherwise; the loops cast each
	 * element, so a wrong type fails with ClassCastException.
	 */
	public final List items;
	public final Function1 primaryAction;
	/**
	 * For kind 0 it is bound to each item in its own remembered callback; for other kinds it is
	 * passed unchanged to every session row.
	 */
	public final Function1 secondaryAction;

	public ListContentLambda(List items, Function1 primaryAction, Function1 secondaryAction, byte kind) {
		this.kind = kind;
		this.items = items;
		this.primaryAction = primaryAction;
		this.secondaryAction = secondaryAction;
	}

	@Override
	public final Object renderContent(Object scopeArg, Object composerArg, Object flagsArg) {
		byte kind = this.kind;
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
		NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
		Function1 primaryAction = this.primaryAction;
		List items = this.items;
		switch (kind) {
			case 0: {
				ColumnContentScope scope = (ColumnContentScope)scopeArg;
				Composer composer = (Composer)composerArg;
				int flags = (Integer)flagsArg;
				// getClass here only forces a NullPointerException when the scope is null.
				scope.getClass();
				// The body is skipped only when the flags masked with 0x11 equal 16 and the
				// composer allows skipping; for example flags 0x10 may skip, 0x11 always composes.
				if (((flags & 0x11) != 16 || !composer.getSkipping())) {
					androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
					androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
					androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
					int keyHash = composer.getCompoundKeyHash();
					CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
					Modifier emptyModifier = Modifier.Companion;
					Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, emptyModifier);
					UiNode.companion.getClass();
					// While the composer is inserting, a new layout node is created from the
					// factory; otherwise the node from the previous composition is reused.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}

					// Measure policy, composition locals, key hash and modifier are written into
					// the node before any child is emitted, with applyPending run between the key
					// hash and the modifier.
					Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
					NodeUpdater.set(measurePolicy, setMeasurePolicy, composer);
					Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
					NodeUpdater.set(locals, setLocals, composer);
					Integer keyHashValue = keyHash;
					Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
					NodeUpdater.set(keyHashValue, setKeyHash, composer);
					NodeUpdater.applyPending(composer);
					Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
					NodeUpdater.set(modifier, setModifier, composer);
					// Full-width surface in the theme's divider colour, padded through
					// PaddingModifiers with 16, 0, 16, 6, placed above the inner column.
					SharedUtils.PaddedSurface(PaddingModifiers.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 16.0F, 6.0F, 2),
							0.0F, ((ThemeValues)composer.consume(ThemedContentHelper.sharedProvider)).colors.dividerColor, composer, 6, 2);
					// Modifier for the inner column that holds the rows, with a single padding
					// value of 6.
					Modifier innerModifier = PaddingModifiers.padding(emptyModifier, 0.0F, 0.0F, 0.0F, 6.0F, 7);
					androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
					int innerKeyHash = composer.getCompoundKeyHash();
					CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
					Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, innerModifier);
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}

					NodeUpdater.set(innerPolicy, setMeasurePolicy, composer);
					NodeUpdater.set(innerLocals, setLocals, composer);
					ComposeHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
					NodeUpdater.set(innerMaterialized, setModifier, composer);
					// A replace group around the loop lets the number of rows change between
					// compositions.
					composer.startReplaceGroup(-1442036960);
					for (ComposeItem item : (List<ComposeItem>)items) {
						// The non-short-circuit | makes both changed calls run every time, keeping
						// the composer's slot reads in step; the callback is rebuilt only when the
						// action or item instance changed or nothing is remembered yet, so
						// unchanged rows keep the same lambda.
						boolean primaryChanged = composer.changed(primaryAction) | composer.changedInstance(item);
						Object onPrimary = composer.rememberedValue();
						if (primaryChanged || onPrimary == empty) {
							onPrimary = new ItemCallback(primaryAction, item, (byte)0);
							composer.updateRememberedValue(onPrimary);
						}

						Function0 primary = (Function0)onPrimary;
						// The secondary callback follows the same remember rule with a different
						// tag.
						Function1 secondaryAction = this.secondaryAction;
						boolean secondaryChanged = composer.changed(secondaryAction) | composer.changedInstance(item);
						Object onSecondary = composer.rememberedValue();
						if (secondaryChanged || onSecondary == empty) {
							onSecondary = new ItemCallback(secondaryAction, item, (byte)1);
							composer.updateRememberedValue(onSecondary);
						}

						ListItems.itemRow(item, null, primary, (Function0)onSecondary, composer, 0);
					}

					// Groups and nodes close in reverse order: the replace group, then the inner
					// column, then the outer one.
					composer.endReplaceGroup();
					composer.endNode();
					composer.endNode();
				} else {
					// Unchanged input keeps the previous output without re-running the body.
					composer.skipToGroupEnd();
				}

				return unit;
			}
			// Session list: the same two columns and divider, but each row gets one remembered
			// click callback.
			default: {
				ColumnContentScope scope = (ColumnContentScope)scopeArg;
				Composer composer = (Composer)composerArg;
				int flags = (Integer)flagsArg;
				scope.getClass();
				if (((flags & 0x11) != 16 || !composer.getSkipping())) {
					androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
					androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
					androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
					int keyHash = composer.getCompoundKeyHash();
					CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
					Modifier emptyModifier = Modifier.Companion;
					Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, emptyModifier);
					UiNode.companion.getClass();
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}

					Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
					NodeUpdater.set(measurePolicy, setMeasurePolicy, composer);
					Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
					NodeUpdater.set(locals, setLocals, composer);
					Integer keyHashValue = keyHash;
					Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
					NodeUpdater.set(keyHashValue, setKeyHash, composer);
					NodeUpdater.applyPending(composer);
					Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
					NodeUpdater.set(modifier, setModifier, composer);
					Modifier dividerModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 16.0F, 6.0F, 2);
					AppColors colors = ((ThemeValues)composer.consume(ThemedContentHelper.sharedProvider)).colors;
					Iterable sessions = items;
					SharedUtils.PaddedSurface(dividerModifier, 0.0F, colors.dividerColor, composer, 6, 2);
					Modifier innerModifier = PaddingModifiers.padding(emptyModifier, 0.0F, 0.0F, 0.0F, 6.0F, 7);
					androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
					int innerKeyHash = composer.getCompoundKeyHash();
					CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
					Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, innerModifier);
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}

					NodeUpdater.set(innerPolicy, setMeasurePolicy, composer);
					NodeUpdater.set(innerLocals, setLocals, composer);
					ComposeHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
					NodeUpdater.set(innerMaterialized, setModifier, composer);
					composer.startReplaceGroup(1227007881);
					for (SupportSession session : (Iterable<SupportSession>)sessions) {
						// Rebuilt only when primaryAction or this session instance changed, or
						// nothing is remembered yet.
						boolean changed = composer.changed(primaryAction) | composer.changedInstance(session);
						Object onClick = composer.rememberedValue();
						if (changed || onClick == empty) {
							onClick = new SessionCallback(primaryAction, session, (byte)3);
							composer.updateRememberedValue(onClick);
						}

						// secondaryAction reaches the row as it is, not wrapped per session.
						SupportUtils.renderSessionItem(session, null, (Function0)onClick, this.secondaryAction, composer, 0);
					}

					composer.endReplaceGroup();
					composer.endNode();
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			}
		}
	}
}
