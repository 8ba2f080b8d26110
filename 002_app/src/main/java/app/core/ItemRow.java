/*
 * Provides static helpers of four kinds: Jetpack Compose screens and rows, Kotlin type-model
 * utilities, emoji-aware text boundary and UTF-8 byte-state scanning, and a move of the
 * androidx.work database files. Every composable follows one protocol. It builds a dirty bit mask
 * from changed and the composer, skips its body when every compared input is unchanged and the
 * composer allows skipping, and otherwise emits layout nodes. At the end it registers a restart
 * lambda that calls it again with the same arguments. The type helpers recurse through a type's
 * arguments and its parameters' upper bounds, and stop at star projections and at parameters found
 * in a caller-supplied visited set. The UTF-8 helpers form a chain: partialUtf8State delegates
 * trailing bytes to incompleteStateAt, which packs them itself or through incompleteState.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.material3.ChipColors;
import androidx.compose.ui.text.style.BrushStyle;
import kotlin.collections.IndexingIterator;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.text.Spanned;

import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;

import com.ixnevan.teamviewer.market.mobile.R;

import java.io.File;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members, so it is used through its class name and never needs an instance.
 */
public abstract class ItemRow {
	/**
	 * Public and non-final, so any caller can change these at runtime: 3000 ms is 3 s and 30000 ms
	 * is 30 s. Because enabled is volatile, a write to it on one thread is seen by reads on other
	 * threads.
	 */
	public static long shortIntervalMillis = 3000L;
	public static long longIntervalMillis = 30000L;
	public static int defaultCount = 3;
	public static volatile boolean enabled = true;

	/**
	 * Shows a horizontally centered column with two full-width buttons, one for signing in and one
	 * for creating an account. Each button is enabled only when buttonsEnabled is true and the
	 * remembered pending state holds null. changed comes first and modifier last here, and the
	 * restart lambda receives them in the order that its constructor takes.
	 */
	public static final void AccountRequiredSheet(int changed, Function0 onSignIn, Function0 onCreateAccount, Composer composer, Modifier modifier, boolean buttonsEnabled) {
		// Calling getClass on each lambda works as a null check: a null argument throws
		// NullPointerException before any group is started.
		onSignIn.getClass();
		onCreateAccount.getClass();
		composer.startReplaceGroup(-1802203897);
		int dirty;
		// Each parameter has its own three-bit slot in changed. When the caller left a slot empty,
		// the composer is asked, and the slot gets its high bit if the value changed or its low
		// bit if it did not: 4/2 for buttonsEnabled, 32/16 for onSignIn, 256/128 for
		// onCreateAccount, 2048/1024 for modifier.
		if ((changed & 6) == 0) {
			dirty = (composer.changed(buttonsEnabled) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changedInstance(onSignIn) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.changedInstance(onCreateAccount) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= composer.changed(modifier) ? 2048 : 1024;
		}
		// 1171 is 1024+128+16+2+1, the low bit of each of the four slots plus bit 0. The result
		// equals 1170 only when all four slots report unchanged and bit 0 is clear, and only then,
		// if the composer is skipping, is the body skipped.
		if (((dirty & 1171) != 1170 || !composer.getSkipping())) {
			// The first remembered slot holds a mutable state created with null. It outlives
			// recomposition and is shared by the lifecycle observer factory, both click lambdas
			// and both button contents.
			Object stateValue = composer.rememberedValue();
			EmptyMarker empty = ComposeEmptyHolder.empty;
			if (stateValue == empty) {
				stateValue = ComposerUtil.mutableStateOf(null);
				composer.updateRememberedValue(stateValue);
			}
			StateBox pendingState = (StateBox) stateValue;
			LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKey.current);
			// The factory is rebuilt whenever a different lifecycle owner instance arrives. This
			// way the disposable effect, which is keyed on that owner, always gets a factory bound
			// to the current owner.
			boolean ownerChanged = composer.changedInstance(lifecycleOwner);
			Object observer = composer.rememberedValue();
			if (ownerChanged || observer == empty) {
				observer = new LifecycleObserverFactory(lifecycleOwner, pendingState, (byte) 0);
				composer.updateRememberedValue(observer);
			}
			EffectRunner.disposableEffect(lifecycleOwner, (Function1) observer, composer);
			androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
			// Children are stacked with 16 dp between them and centered horizontally.
			androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0F, new IllegalStateReporter((byte) 2)), centerHorizontally, composer, 54);
			// This starts the node emission used by every layout here. It reads the composite key
			// hash, the current locals and the materialized modifier. It then creates a node while
			// inserting or reuses the existing one, and writes the measure policy, locals, key
			// hash and modifier into it.
			int keyHash = Long.hashCode(composer.compositionId);
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
			UiNodeFactory.companion.getClass();
			composer.endNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}
			NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
			NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
			NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
			NodeUpdater.applyPending(composer);
			NodeUpdater.set(resolvedModifier, ComposeUiNode.Companion.getSetModifier(), composer);
			// Both buttons use the same test, so a non-null pending state disables both at once
			// even while buttonsEnabled is true.
			boolean signInEnabled = buttonsEnabled && (HolderState) pendingState.getValue() == null;
			Modifier.Companion defaultModifier = Modifier.Companion;
			Modifier signInModifier = SizeKt.fillMaxWidth(defaultModifier, 1.0F);
			// (dirty & 112) == 32 holds only when the onSignIn slot reported a change. A changed
			// callback forces a new click lambda; otherwise the remembered one is reused.
			boolean signInChanged = (dirty & 112) == 32;
			Object signInClick = composer.rememberedValue();
			if (signInChanged || signInClick == empty) {
				signInClick = new SheetClickLambda(onSignIn, pendingState, (byte) 5);
				composer.updateRememberedValue(signInClick);
			}
			ComposeResources.primaryButton((Function0) signInClick, signInModifier, null, signInEnabled, "TVTA-connectScreen-AccountRequiredBottomSheet-signIn", null,
					ComposeLambdaFactory.rememberComposable(1489970434, new AuthButtonContent(pendingState, (byte) 0), composer), composer, 1597488, 36);
			boolean createEnabled = buttonsEnabled && (HolderState) pendingState.getValue() == null;
			Modifier createModifier = SizeKt.fillMaxWidth(defaultModifier, 1.0F);
			// The same test on the onCreateAccount slot: 896 selects it and 256 is its changed
			// bit.
			boolean createChanged = (dirty & 896) == 256;
			Object createClick = composer.rememberedValue();
			if (createChanged || createClick == empty) {
				createClick = new SheetClickLambda(onCreateAccount, pendingState, (byte) 6);
				composer.updateRememberedValue(createClick);
			}
			SecondaryButtons.outlined((Function0) createClick, createModifier, null, createEnabled, "TVTA-connectScreen-AccountRequiredBottomSheet-createAnAccount", null,
					ComposeLambdaFactory.rememberComposable(-1005309760, new AuthButtonContent(pendingState, (byte) 1), composer), composer, 1597488, 36);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		// endRestartGroup returns null when nothing in this scope needs restarting. Otherwise the
		// lambda re-invokes this function with the same arguments and the caller's original
		// changed value.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new SheetLambda(buttonsEnabled, onSignIn, onCreateAccount, modifier, changed, (byte) 1));
		}
	}

	/**
	 * Draws a top app bar with a title slot, a navigation slot and an actions slot. Each set bit
	 * in defaults marks an omitted optional argument: 4 for modifier, 8 for navIcon, 32 for
	 * actions, 64 for testTag and 128 for scrollBehavior. Inside the startDefaults and endDefaults
	 * block, those arguments become Modifier.Companion, null, null, an empty tag and
	 * TopBarDefaults.scrollBehavior.
	 */
	public static final void ActionCard(String title, Function0 onNavigate, Modifier modifier, NavIcon navIcon, List actions, String testTag, ShapeKind scrollBehavior, Composer composer, int changed, int defaults) {
		List actionsList = actions;
		title.getClass();
		onNavigate.getClass();
		composer.startReplaceGroup(-1915203726);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(title) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changedInstance(onNavigate) ? 32 : 16;
		}
		int modifierDefault = defaults & 4;
		Modifier usedModifier;
		if (modifierDefault != 0) {
			dirty |= 384;
			usedModifier = modifier;
		} else if ((changed & 384) == 0) {
			usedModifier = modifier;
			dirty |= composer.changed(modifier) ? 256 : 128;
		} else {
			usedModifier = modifier;
		}
		int iconDefault = defaults & 8;
		if (iconDefault != 0) {
			dirty |= 3072;
		} else if ((changed & 3072) == 0) {
			// For navIcon and actions, an extra bit in changed (4096 and 262144) chooses an
			// identity comparison (changedInstance) over an equality comparison (changed).
			dirty |= ((changed & 4096) == 0 ? composer.changed(navIcon) : composer.changedInstance(navIcon)) ? 2048 : 1024;
		}
		// 24576 sets both bits of a slot that has no compared parameter, so that slot already
		// matches the skip pattern. 100663296 does the same for a later slot.
		int dirty2 = dirty | 24576;
		int actionsDefault = defaults & 32;
		if (actionsDefault != 0) {
			// When actions is defaulted, 221184 is 196608|24576: it marks the actions slot as
			// settled along with that fixed slot.
			dirty2 = 221184 | dirty;
		} else if ((196608 & changed) == 0) {
			dirty2 |= ((262144 & changed) == 0 ? composer.changed(actions) : composer.changedInstance(actions)) ? 131072 : 65536;
		}
		int tagDefault = defaults & 64;
		String usedTag;
		if (tagDefault != 0) {
			dirty2 |= 1572864;
			usedTag = testTag;
		} else if ((1572864 & changed) == 0) {
			usedTag = testTag;
			dirty2 |= composer.changed(testTag) ? 1048576 : 524288;
		} else {
			usedTag = testTag;
		}
		ShapeKind usedBehavior;
		if ((12582912 & changed) == 0) {
			int behaviorFlag;
			if ((defaults & 128) == 0) {
				usedBehavior = scrollBehavior;
				if (composer.changed(scrollBehavior)) {
					behaviorFlag = 8388608;
				} else {
					behaviorFlag = 4194304;
				}
			} else {
				usedBehavior = scrollBehavior;
				behaviorFlag = 4194304;
			}
			dirty2 |= behaviorFlag;
		} else {
			usedBehavior = scrollBehavior;
		}
		int dirty3 = dirty2 | 100663296;
		NavIcon usedIcon;
		// 38347923 is the low bit of each of nine slots plus bit 0. It equals 38347922 only when
		// every slot reports unchanged.
		if (((dirty3 & 38347923) != 38347922 || !composer.getSkipping())) {
			composer.startDefaults();
			// When bit 0 of changed is set and the composer is not skipping, defaults are not
			// recomputed and the passed values are kept. 0xfe3fffff clears bits 22 to 24, the
			// scrollBehavior slot, whenever that argument was defaulted.
			if ((changed & 1) != 0 && !composer.getSkipping()) {
				composer.skipToGroupEnd();
				if ((defaults & 128) != 0) {
					dirty3 &= 0xfe3fffff;
				}
				usedIcon = navIcon;
			} else {
				if (modifierDefault != 0) {
					usedModifier = Modifier.Companion;
				}
				List defaultedActions = null;
				// A defaulted navIcon and a defaulted actions list both become null, and the slot
				// lambdas below receive them in that form.
				usedIcon = iconDefault != 0 ? null : navIcon;
				if (actionsDefault == 0) {
					defaultedActions = actionsList;
				}
				if (tagDefault != 0) {
					usedTag = "";
				}
				if ((defaults & 128) != 0) {
					ExitScrollBehavior defaultBehavior = TopBarDefaults.scrollBehavior(composer);
					dirty3 &= 0xfe3fffff;
					usedBehavior = defaultBehavior;
				}
				actionsList = defaultedActions;
			}
			composer.endDefaults();
			TopBarStyle topBarStyle = TopBarDefaults.style;
			ThemeKey themeKey = LocalThemeProvider.current;
			// The container uses the theme's surface color, and the other three color arguments
			// all use onSurface. The theme local is consumed once for each read.
			long surface = ((ThemeValues) composer.consume(themeKey)).surface;
			long onSurface = ((ThemeValues) composer.consume(themeKey)).onSurface;
			long onSurface2 = ((ThemeValues) composer.consume(themeKey)).onSurface;
			TopBarColors colors = TopBarDefaults.colors(surface, ((ThemeValues) composer.consume(themeKey)).onSurface, onSurface, onSurface2, composer, 34);
			ComposableBlock titleSlot = ComposeLambdaFactory.rememberComposable(1932165422, new ComposableSlots(usedTag, title, (byte) 3), composer);
			ComposableBlock navigationSlot = ComposeLambdaFactory.rememberComposable(-63137300, new UiContentComposable(usedIcon, onNavigate, usedTag, (byte) 2), composer);
			ComposableBlock actionsSlot = ComposeLambdaFactory.rememberComposable(1349495203, new ListSlotLambda(actionsList, usedTag, (byte) 18), composer);
			// shifted & 112 moves the modifier slot down into the bar's second position. dirty3 >>
			// 6 & 458752 moves the scrollBehavior slot into position five. shifted & 29360128
			// carries the last slot over, and 3462 supplies fixed bits for the slots built here.
			int shifted = dirty3 >> 3;
			SurfaceComposables.bar(titleSlot, usedModifier, navigationSlot, actionsSlot, 0.0F, usedBehavior, colors, null, composer,
					shifted & 112 | 3462 | 458752 & dirty3 >> 6 | shifted & 29360128, 272);
		} else {
			composer.skipToGroupEnd();
			usedIcon = navIcon;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart lambda captures the resolved values, not the raw arguments, together
			// with the original changed and defaults.
			scope.updateScope(new CardLambda(title, onNavigate, usedModifier, usedIcon, actionsList, usedTag, usedBehavior, changed, defaults));
		}
	}

	/**
	 * Draws one device entry as a full-width, clickable column. Its animated background follows
	 * selected. The column holds a row with the title and an optional subtitle, an optional status
	 * line, and a flow of tag chips when tags is non-empty. size chooses paddings and spacing, and
	 * style supplies colors, typography, paddings and spacing.
	 */
	public static final void DeviceListItem(ItemState itemState, boolean selected, Function0 onClick, ButtonSize size, ButtonKind kind, ListLoader style, Modifier modifier, Composer composer, int changed) {
		Set tags = itemState.tags;
		size.getClass();
		style.getClass();
		TextColors typography = style.typography;
		composer.startReplaceGroup(-322176094);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(itemState) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changed(selected) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.changedInstance(onClick) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			// size is compared by its ordinal, an int, and not by the enum value.
			dirty |= composer.changed(size.ordinal()) ? 2048 : 1024;
		}
		if ((changed & 24576) == 0) {
			dirty |= composer.changed(kind) ? 16384 : 8192;
		}
		// 1572864 fills the modifier slot with both bits. The skip test on 599187 therefore
		// depends only on the six compared slots and bit 0.
		int dirty2 = ((196608 & changed) == 0 ? dirty | (composer.changed(style) ? 131072 : 65536) : dirty) | 1572864;
		Modifier usedModifier;
		if (((599187 & dirty2) != 599186 || !composer.getSkipping())) {
			ChipColors colors = style.colors;
			long contentColor = colors.content;
			TagPalette palette = colors.tagPalette;
			// Title text uses colors.content, falling back to black. Secondary text uses
			// secondaryContent, falling back to the title color at 60% alpha.
			long titleColor = ColorUtil.colorOrDefault(contentColor, ColorOps.black);
			long secondaryColor = ColorUtil.colorOrDefault(colors.secondaryContent, ColorOps.copyAlpha(0.6F, titleColor));
			// The background animates with a tween of 200 between the selected and unselected
			// background colors. Each one falls back to transparent when unspecified.
			AnimatedState background = AnimatedValue.animate(selected ? ColorUtil.colorOrDefault(colors.selectedBackground, ColorOps.transparent)
					: ColorUtil.colorOrDefault(colors.background, ColorOps.transparent), AnimationHelpers.tween(200, 6, null), composer, 432, 8);
			boolean tagsChanged = composer.changed(tags);
			Object firstTagValue = composer.rememberedValue();
			EmptyMarker empty = ComposeEmptyHolder.empty;
			// The first tag is recomputed only when tags changes. It is null for an empty set, and
			// which tag comes first depends on the set's iteration order.
			if (tagsChanged || firstTagValue == empty) {
				firstTagValue = (DeviceTag) kotlin.collections.CollectionsKt.firstOrNull((Iterable) tags);
				composer.updateRememberedValue(firstTagValue);
			}
			DeviceTag firstTag = (DeviceTag) firstTagValue;
			boolean colorInputsChanged = composer.changed(tags) | composer.changed(palette);
			Object tagColorValue = composer.rememberedValue();
			if (colorInputsChanged || tagColorValue == empty) {
				String colorKey;
				ColorOps keyColor;
				// The tag color is looked up in the palette by colorKey first. If colorKey is null
				// or has no entry, it is looked up by name. With no tag, or a tag without a name,
				// it is null. For example, a tag whose colorKey is absent from the palette is
				// colored by its name.
				if (firstTag != null && (colorKey = firstTag.colorKey) != null && (keyColor = palette.colorFor(colorKey)) != null) {
					tagColorValue = keyColor;
				} else if (firstTag != null) {
					String name = firstTag.name;
					if (name != null) {
						tagColorValue = palette.colorFor(name);
					} else {
						tagColorValue = null;
					}
				} else {
					tagColorValue = null;
				}
				composer.updateRememberedValue(tagColorValue);
			}
			ColorOps tagColor = (ColorOps) tagColorValue;
			Modifier.Companion defaultModifier = Modifier.Companion;
			Modifier fullWidth = SizeKt.fillMaxWidth(defaultModifier, 1.0F);
			boolean backgroundChanged = composer.changed(background);
			Object layerBlock = composer.rememberedValue();
			if (backgroundChanged || layerBlock == empty) {
				// The graphics-layer block captures the animated state and is remembered per state
				// object, so a new block is built only when background itself changes.
				layerBlock = new AlphaLambda(background, (byte) 2);
				composer.updateRememberedValue(layerBlock);
			}
			// onClick is attached on top of the full-width, layered modifier, so the whole padded
			// area is the click target.
			Modifier clickable = androidx.compose.foundation.b.b(GraphicsLayers.apply(fullWidth, (Function1) layerBlock), false, null, null, onClick, 15);
			PaddingSet paddings = style.paddings;
			paddings.getClass();
			int ordinal = size.ordinal();
			PaddingSpec padding;
			// Ordinal 0 (Cozy) uses paddings.cozy and ordinal 1 uses paddings.compact. Any other
			// ordinal reaches WhenBranches.noMatch.
			if (ordinal != 0) {
				if (ordinal != 1) {
					WhenBranches.noMatch();
					return;
				}
				padding = paddings.compact;
			} else {
				padding = paddings.cozy;
			}
			Modifier padded = Paddings.withValues(clickable, padding);
			// Rows in the column are 4 dp apart for Cozy and 2 dp apart otherwise.
			float spacing = size == ButtonSize.Cozy ? 4.0F : 2.0F;
			androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(spacing, new IllegalStateReporter((byte) 2)), Alignment.Companion.getStart(), composer, 0);
			int keyHash = Long.hashCode(composer.compositionId);
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, padded);
			UiNodeFactory.companion.getClass();
			composer.endNode();
			boolean inserting = composer.getInserting();
			NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				composer.createNode(nodeConstructor);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
			Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			NodeUpdater.set(locals, setLocals, composer);
			Integer hash = keyHash;
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			NodeUpdater.set(hash, setKeyHash, composer);
			NodeUpdater.applyPending(composer);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			NodeUpdater.set(resolvedModifier, setModifier, composer);
			androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
			// In the inner row, the title has weight 1 with fill, so it takes the remaining width
			// and the subtitle sits after it, centered vertically.
			androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(AlignmentConstants.start, centerVertically, composer, 48);
			int rowKeyHash = Long.hashCode(composer.compositionId);
			CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
			Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, defaultModifier);
			composer.endNode();
			if (composer.getInserting()) {
				composer.createNode(nodeConstructor);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
			NodeUpdater.set(rowLocals, setLocals, composer);
			NodeUpdates.setKeyHashAndInstall(rowKeyHash, composer, setKeyHash, composer);
			NodeUpdater.set(rowModifier, setModifier, composer);
			StringResources.TvButton(itemState.title, new WeightModifier(1.0F, true), TextStyles.copy(typography.title, titleColor, 0L, null, null, 0L, 0L, null, 16777214), null, 2, false, 1,
					0, composer, 1597440, 936);
			String subtitle = itemState.subtitle;
			// A subtitle is shown only when it is non-null and not blank, with an 8 dp spacer
			// before it. Each branch opens a group with its own key, so the shown and hidden cases
			// keep separate slot-table structure.
			if (subtitle != null && !StringChecks.isBlank(subtitle)) {
				composer.startReplaceableGroup(-1592489578);
				style.spacing.getClass();
				Spacers.spacer(composer, androidx.compose.foundation.layout.b.p(defaultModifier, 8.0F));
				StringResources.TvButton(subtitle, null, TextStyles.copy(typography.caption, secondaryColor, 0L, null, FontWeights.medium, 0L, 0L, null, 16777182), null, 0, false, 1, 0, composer,
						1572864, 954);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceableGroup(-1592178214);
				composer.endReplaceGroup();
			}
			composer.endNode();
			// A blank status becomes null, so both an empty status and a whitespace-only status
			// hide the status line.
			String status = DeviceTexts.statusText(itemState);
			if (StringChecks.isBlank(status)) {
				status = null;
			}
			if (status != null) {
				composer.startReplaceableGroup(-1301003876);
				StringResources.TvButton(status, null, TextStyles.copy(typography.body, secondaryColor, 0L, null, null, 0L, 0L, null, 16777214), null, 2, false, 1, 0, composer, 1597440,
						938);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceableGroup(-1300784458);
				composer.endReplaceGroup();
			}
			String note = itemState.note;
			if (note != null) {
				StringChecks.isBlank(note);
			}
			composer.startReplaceableGroup(-1300378730);
			composer.endReplaceGroup();
			// Tags flow with 6 dp spacing on both axes. The chip content receives the tag color
			// computed above, and that color may be null.
			if (!((Collection) tags).isEmpty()) {
				composer.startReplaceableGroup(-1300259783);
				FlowLayouts.flowRow(null, new SpacedArrangement(6.0F, new IllegalStateReporter((byte) 2)), new SpacedArrangement(6.0F, new IllegalStateReporter((byte) 2)), null, 0, 0,
						ComposeLambdaFactory.rememberComposable(-1971957004, new TagsLambda(itemState, tagColor, colors, style, (byte) 12), composer), composer, 1573296);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceableGroup(-1299524618);
				composer.endReplaceGroup();
			}
			composer.endNode();
			usedModifier = defaultModifier;
		} else {
			composer.skipToGroupEnd();
			usedModifier = modifier;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ListItemLambda(itemState, selected, onClick, size, kind, style, usedModifier, changed, (byte) 1));
		}
	}

	/**
	 * Draws a centered top bar whose title slot shows message, with fixed lambdas in the
	 * navigation and action slots. It uses the same theme color lookup as ActionCard.
	 */
	public static final void ErrorBanner(String message, String tag, Composer composer, int changed) {
		ComposableBlock content = AnimationHelpers.bannerContent;
		message.getClass();
		composer.startReplaceGroup(1967379860);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(message) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changedInstance(content) ? 32 : 16;
		}
		// 14380032 sets both bits in slots three through seven. The skip test on 4793491 therefore
		// depends only on message, content, Modifier.Companion and bit 0.
		int dirty2 = ((changed & 384) == 0 ? dirty | (composer.changed(Modifier.Companion) ? 256 : 128) : dirty) | 14380032;
		String usedTag;
		if (((4793491 & dirty2) != 4793490 || !composer.getSkipping())) {
			TopBarStyle topBarStyle = TopBarDefaults.style;
			ThemeKey themeKey = LocalThemeProvider.current;
			long surface = ((ThemeValues) composer.consume(themeKey)).surface;
			long onSurface = ((ThemeValues) composer.consume(themeKey)).onSurface;
			long onSurface2 = ((ThemeValues) composer.consume(themeKey)).onSurface;
			TopBarColors colors = TopBarDefaults.colors(surface, ((ThemeValues) composer.consume(themeKey)).onSurface, onSurface, onSurface2, composer, 34);
			SurfaceComposables.centeredBar(ComposeLambdaFactory.rememberComposable(-2116024711, new TextSlotLambda(message, (byte) 13), composer),
					ComposeLambdaFactory.rememberComposable(1042998139, new IconSlotLambda((byte) 22), composer),
					ComposeLambdaFactory.rememberComposable(-512192092, new BrushStyle((byte) 0), composer), 0.0F, null, colors, null, composer,
					dirty2 >> 3 & 112 | 3462, 432);
			usedTag = "";
		} else {
			composer.skipToGroupEnd();
			usedTag = tag;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new BannerLambda(changed, message, usedTag));
		}
	}

	/**
	 * Draws a horizontally scrollable row of filter chips with 16 dp of start padding, one chip
	 * per entry in state.tabs. A chip is selected when its tab is state.selected, and clicking it
	 * passes that tab to onSelect.
	 */
	public static final void FilterChipRow(TabState state, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
		state.getClass();
		onSelect.getClass();
		composer.startReplaceGroup(1572871227);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changedInstance(onSelect) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.changed(modifier) ? 256 : 128;
		}
		// 147 is 128+16+2+1: the body is skipped only when state, onSelect and modifier all report
		// unchanged.
		if (((dirty & 147) != 146 || !composer.getSkipping())) {
			Modifier padded = Paddings.padding(ScrollModifiers.scroll(modifier, ScrollModifiers.rememberScrollState(composer), false), 16.0F, 0.0F, 0.0F, 0.0F, 14);
			androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(AlignmentConstants.start, Alignment.Companion.getCenterVertically(), composer, 0);
			int keyHash = Long.hashCode(composer.compositionId);
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, padded);
			UiNodeFactory.companion.getClass();
			composer.endNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}
			NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
			NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
			NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
			NodeUpdater.applyPending(composer);
			NodeUpdater.set(resolvedModifier, ComposeUiNode.Companion.getSetModifier(), composer);
			// The loop sits in its own replaceable group because the number of chips can change
			// between compositions.
			composer.startReplaceableGroup(1286606636);
			for (DeviceTab tab : (List<DeviceTab>) state.tabs) {
				boolean isSelected = state.selected == tab;
				// Remembered values are positional, so each pass reuses the slot at its place in
				// the loop. The click lambda is rebuilt when onSelect changed or when the tab at
				// this position has a different ordinal.
				boolean invalid = (dirty & 112) == 32 | composer.changed(tab.ordinal());
				Object onClickValue = composer.rememberedValue();
				if (invalid || onClickValue == ComposeEmptyHolder.empty) {
					onClickValue = new OnTabSelected(onSelect, tab, (byte) 1);
					composer.updateRememberedValue(onClickValue);
				}
				Function0 onClick = (Function0) onClickValue;
				ComposableBlock label = ComposeLambdaFactory.rememberComposable(1460421216, new ChipContent((byte) 3, tab, isSelected), composer);
				Modifier chipModifier = Paddings.padding(androidx.compose.foundation.layout.b.q(Modifier.Companion, 0.0F, 2), 0.0F, 0.0F, 8.0F, 0.0F, 11);
				// Test tags follow enum order: ordinals 0 to 3 map to groups, contacts, monitoring
				// and serviceQueue. Any further ordinal reaches noMatch.
				int ordinal = tab.ordinal();
				String testTag;
				if (ordinal != 0) {
					if (ordinal != 1) {
						if (ordinal != 2) {
							if (ordinal != 3) {
								WhenBranches.noMatch();
								return;
							}
							testTag = "TVTA-devicesScreen-serviceQueue-chip";
						} else {
							testTag = "TVTA-devicesScreen-monitoring-chip";
						}
					} else {
						testTag = "TVTA-devicesScreen-contacts-chip";
					}
				} else {
					testTag = "TVTA-devicesScreen-groups-chip";
				}
				FilterChips.chip(isSelected, onClick, label, TestTagKt.testTag(chipModifier, testTag), false, RoundedShapes.of(8.0F), null, null, null,
						composer, 384);
			}
			composer.endReplaceGroup();
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ChipRowLambda(state, onSelect, modifier, changed, (byte) 22));
		}
	}

	public static final void StyledLabel(String str, ColorOps color, ChipColors chipColors, CardStyle cardStyle, TextColors textColors, Composer composer, int changed) {
		composer.startReplaceGroup(-1997815837);
		// Unlike the other composables, every parameter is checked with the composer whatever
		// changed already says.
		int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | (composer.changed(chipColors) ? 256 : 128)
				| (composer.changed(cardStyle) ? 2048 : 1024) | (composer.changed(textColors) ? 16384 : 8192);
		if (((dirty & 9363) != 9362 || !composer.getSkipping())) {
			// The background is tagBackground if specified. Otherwise it is color, or tagFallback,
			// or the base content color, at 15% alpha. The text is tagContent, then color, then
			// tagContentFallback, then base. Example: with color null and all tag colors
			// unspecified, the text is chipColors.content (or black) and the background is that
			// same color at 15% alpha.
			long baseColor = ColorUtil.colorOrDefault(chipColors.content, ColorOps.black);
			long backgroundColor = ColorUtil.colorOrDefault(chipColors.tagBackground,
					ColorOps.copyAlpha(0.15F, color != null ? color.value : ColorUtil.colorOrDefault(chipColors.tagFallback, baseColor)));
			long textColor = ColorUtil.colorOrDefault(chipColors.tagContent,
					color != null ? color.value : ColorUtil.colorOrDefault(chipColors.tagContentFallback, baseColor));
			ShapeSpec shape = cardStyle.shape;
			Modifier.Companion defaultModifier = Modifier.Companion;
			// The modifier clips to the card shape before drawing the rectangular background, so
			// the fill takes that shape. Symmetric padding of 10 and 3 surrounds the text.
			Modifier modifier = Paddings.symmetric(
					Backgrounds.background(BorderFactory.withClip(defaultModifier, shape), backgroundColor, Shapes.rectangle).then(defaultModifier), 10.0F, 3.0F);
			androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int keyHash = Long.hashCode(composer.compositionId);
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
			UiNodeFactory.companion.getClass();
			composer.endNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}
			NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
			NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
			NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
			NodeUpdater.applyPending(composer);
			NodeUpdater.set(resolvedModifier, ComposeUiNode.Companion.getSetModifier(), composer);
			StringResources.TvButton(str, null, TextStyles.copy(textColors.label, textColor, 0L, null, null, 0L, 0L, null, 16777214), null, 2, false, 1, 0, composer,
					dirty & 14 | 1597440, 938);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ComposeLambdaWrapperTextLambda(str, color, chipColors, cardStyle, textColors, changed, (byte) 14));
		}
	}

	/**
	 * Shows an icon button for a top-bar action. The action's label becomes the content
	 * description, action.enabled sets the enabled state, and ClickLambda carries the click back
	 * to the action.
	 */
	public static final void TopBarActionItem(TopBarAction action, Modifier modifier, String tagPrefix, Composer composer, int changed) {
		composer.startReplaceGroup(-1701238229);
		// 48 fixes the modifier slot, so only action and tagPrefix decide whether the body can be
		// skipped.
		int dirty = (composer.changed(action) ? 4 : 2) | changed | 48 | (composer.changed(tagPrefix) ? 256 : 128);
		if (((dirty & 147) != 146 || !composer.getSkipping())) {
			IconState label = action.label;
			String text;
			// A missing label gives an empty description. Each branch uses its own group key
			// because label.resolve is itself composable.
			if (label == null) {
				composer.startReplaceableGroup(-973809460);
				composer.endReplaceGroup();
				text = null;
			} else {
				composer.startReplaceableGroup(1492607445);
				text = label.resolve(composer);
				composer.endReplaceGroup();
			}
			if (text == null) {
				text = "";
			}
			// The enabled flag is unboxed from the state value on each composition. A null value
			// there would throw NullPointerException.
			boolean isEnabled = (Boolean) action.enabled.getValue();
			boolean textChanged = composer.changed(text);
			Object semanticsValue = composer.rememberedValue();
			EmptyMarker empty = ComposeEmptyHolder.empty;
			if (textChanged || semanticsValue == empty) {
				semanticsValue = new SemanticsLambda(text, (byte) 22);
				composer.updateRememberedValue(semanticsValue);
			}
			Function1 semanticsBlock = (Function1) semanticsValue;
			modifier = Modifier.Companion;
			// The tag is tagPrefix with a fixed suffix: a prefix "TVTA-home" yields
			// "TVTA-home-TopAppBarActionItemView".
			Modifier taggedModifier = TestTagKt.testTag(Semantics.apply(modifier, false, semanticsBlock), tagPrefix + "-TopAppBarActionItemView");
			// This is true only when the action slot reported a change. A new action gets a new
			// click lambda.
			boolean actionChanged = (dirty & 14) == 4;
			Object onClick = composer.rememberedValue();
			if (actionChanged || onClick == empty) {
				onClick = new ClickLambda(action, (byte) 0);
				composer.updateRememberedValue(onClick);
			}
			IconActionButton.show((Function0) onClick, taggedModifier, isEnabled, null, null, ComposeLambdaFactory.rememberComposable(718923337, new LambdaDispatcher2(action, (byte) 23), composer), composer,
					1572864, 56);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new UiContentComposable(action, modifier, tagPrefix, changed));
		}
	}

	/**
	 * Draws a vertically scrollable column, padded 40 and 16, holding a header, the instruction
	 * steps and a footer. The steps are built from three string resources.
	 */
	public static final void TwoFactorSteps(int changed, Function0 onFooterClick, Function0 onHeaderClick, Composer composer, Modifier modifier) {
		onFooterClick.getClass();
		onHeaderClick.getClass();
		composer.startReplaceGroup(-297419271);
		// 384 fixes the modifier slot. The skip test on 147 then depends on the two callbacks and
		// bit 0.
		int dirty = changed | (composer.changedInstance(onFooterClick) ? 4 : 2) | (composer.changedInstance(onHeaderClick) ? 32 : 16) | 384;
		Modifier usedModifier;
		if (((dirty & 147) != 146 || !composer.getSkipping())) {
			androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
			Modifier.Companion defaultModifier = Modifier.Companion;
			Modifier scrolled = ScrollModifiers.scroll(Paddings.symmetric(defaultModifier, 40.0F, 16.0F), ScrollModifiers.rememberScrollState(composer), true);
			androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
			int keyHash = Long.hashCode(composer.compositionId);
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, scrolled);
			UiNodeFactory.companion.getClass();
			composer.endNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}
			NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
			NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
			NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
			NodeUpdater.applyPending(composer);
			NodeUpdater.set(resolvedModifier, ComposeUiNode.Companion.getSetModifier(), composer);
			Iterable resIds = ArrayUtils.listOf(new Integer[]{R.string.settings_twoFactorAuthentication_remote_instruction_1,
					R.string.settings_twoFactorAuthentication_remote_instruction_2,
					R.string.settings_twoFactorAuthentication_common_instruction_4});
			// sizeOrDefault returns the collection size (3 here), or 10 when the iterable is not a
			// collection, and that value becomes the initial capacity.
			ArrayList steps = new ArrayList<>(ArrayUtils.sizeOrDefault(resIds, 10));
			int index = 0;
			for (Object resId : resIds) {
				int nextIndex = index + 1;
				// index goes negative only after an int overflow past Integer.MAX_VALUE, and then
				// throwIndexOverflow ends the loop.
				if (index < 0) {
					ArrayUtils.throwIndexOverflow();
					throw null;
				}
				String stepText = ComposeResources.string(((Number) resId).intValue(), composer);
				Iterable segments = TextSegments.segments(stepText);
				// Each step's tag is built from the fixed prefix and the step's zero-based index.
				String stepTag = Strings.concat(index, "TVTA-settings-tfa-step-");
				String label = TextSegments.label(stepText);
				// The map is used as an ordered set: each segment maps to Unit, duplicates
				// collapse to one entry, and first-seen order is kept. Capacity is at least 16.
				int capacity = MapUtils.mapCapacity(ArrayUtils.sizeOrDefault(segments, 10));
				LinkedHashMap segmentMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
				for (Object segment : segments) {
					segmentMap.put(segment, kotlin.Unit.INSTANCE);
				}
				steps.add(new TfaStep(stepTag, label, segmentMap));
				index = nextIndex;
			}
			// The header receives onHeaderClick's change bits (dirty >> 3 & 14) moved into its
			// first slot. The footer receives onFooterClick's bits through dirty & 14.
			TwoFactorLayout.header(dirty >> 3 & 14, onHeaderClick, composer, null);
			TwoFactorLayout.steps(steps, null, composer, 0);
			TwoFactorLayout.footer(dirty & 14, onFooterClick, composer, null);
			composer.endNode();
			usedModifier = defaultModifier;
		} else {
			composer.skipToGroupEnd();
			usedModifier = modifier;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new StepsLambda(onFooterClick, onHeaderClick, usedModifier, changed, (byte) 4));
		}
	}

	/**
	 * Shows one settings row with a stack icon, the version label and the given version string.
	 * Clicking it calls onClick, and the row always uses the fixed settings test tag.
	 */
	public static final void VersionSetting(int changed, String version, String testTag, Function0 onClick, Composer composer, Modifier modifier) {
		version.getClass();
		onClick.getClass();
		composer.startReplaceGroup(-1030283587);
		// 3456 is 2048+1024+256+128: it fills the testTag and modifier slots, so only version,
		// onClick and bit 0 decide skipping.
		int dirty = (composer.changed(version) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16) | 3456;
		String usedTag;
		Modifier usedModifier;
		if (((dirty & 1171) != 1170 || !composer.getSkipping())) {
			DrawableIcon icon = new DrawableIcon(R.drawable.stack);
			AndroidResource label = TextSources.resource(R.string.tv_options_Version);
			DynamicString value = new DynamicString(version);
			SettingsItem2 settingsItem2 = new SettingsItem2(label, value, icon, null, 8);
			Modifier.Companion defaultModifier = Modifier.Companion;
			// dirty << 6 & 7168 moves onClick's slot from the second position to the fourth, where
			// the row takes its onClick.
			SettingsRows.row(settingsItem2, defaultModifier, null, onClick, "TVTA-settings-tvVersion", composer, dirty << 6 & 7168 | 24624, 36);
			usedTag = "TVTA-settings-tvVersion";
			usedModifier = defaultModifier;
		} else {
			composer.skipToGroupEnd();
			usedTag = testTag;
			usedModifier = modifier;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new SettingLambda(version, onClick, usedModifier, usedTag, changed, (byte) 23));
		}
	}

	/**
	 * Returns true when type's constructor equals constructor, or when some argument's type
	 * contains it at any depth. Star projections are not descended into, and neither are arguments
	 * whose declared parameter is in visited. Example: searching for Map in List<Map<K,V>> finds
	 * no match on List, then matches on the argument Map<K,V>.
	 */
	public static final boolean containsConstructor(TypeModel type, TypeConstructorRef constructor, Set visited) {
		if (!ComposeLambdaFactory.areEqual(type.getConstructor(), constructor)) {
			ClassifierRef declaration = type.getConstructor().getDeclaration();
			ClassifierWithParams classifier;
			if (declaration instanceof ClassifierWithParams) {
				classifier = (ClassifierWithParams) declaration;
			} else {
				classifier = null;
			}
			List parameters;
			if (classifier != null) {
				parameters = classifier.getDeclaredParameters();
			} else {
				parameters = null;
			}
			IndexedIterable indexedArguments = kotlin.collections.CollectionsKt.withIndex(type.getArguments());
			// An argument list that is an empty collection returns false at once; otherwise the
			// arguments are walked with their indexes.
			if (!((Object) indexedArguments instanceof Collection) || !((Collection) (Object) indexedArguments).isEmpty()) {
				Iterator iterator = indexedArguments.iterator();
				boolean found;
				do {
					IndexingIterator indexingIterator = (IndexingIterator) iterator;
					// The loop ends with false as soon as the underlying iterator has no more
					// arguments, and with true at the first argument that contains the
					// constructor.
					if (!indexingIterator.source.hasNext()) {
						return false;
					}
					IndexedItem item = (IndexedItem) indexingIterator.next();
					int index = item.index;
					TypeArgument argument = (TypeArgument) item.value;
					TypeParam parameter;
					if (parameters != null) {
						// getOrNull gives null when the argument index is past the declared
						// parameters. Such an argument skips the visited check.
						parameter = (TypeParam) kotlin.collections.CollectionsKt.getOrNull(parameters, index);
					} else {
						parameter = null;
					}
					// Grouping: the argument is skipped when its parameter is found in visited, or
					// when it is a star projection.
					if (parameter != null && visited != null && visited.contains(parameter) || argument.isStarProjection()) {
						found = false;
					} else {
						TypeModel argumentType = argument.getType();
						argumentType.getClass();
						found = containsConstructor(argumentType, constructor, visited);
					}
				} while (!found);
				return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * Returns a projection of type. The variance becomes INVARIANT when it equals the parameter's
	 * declared variance, and stays as requested otherwise. Example: an out argument for a
	 * parameter declared out becomes invariant. With a null parameter, the requested variance is
	 * kept unless it is null.
	 */
	public static final Projection createProjection(TypeModel type, VarianceKind variance, TypeParam parameter) {
		type.getClass();
		return new Projection(type, (parameter != null ? parameter.getVariance() : null) == variance ? VarianceKind.INVARIANT : variance);
	}

	/**
	 * Adds to result every type parameter reachable through type's arguments, except the one
	 * behind target's constructor. When type is that target parameter, its upper bounds are
	 * searched instead. result is a LinkedHashSet, so parameters appear once, in the order found.
	 */
	public static final void collectTypeParameters(TypeModel type, SimpleTypeModel target, LinkedHashSet result, Set visited) {
		ClassifierRef declaration = type.getConstructor().getDeclaration();
		if (declaration instanceof TypeParam) {
			if (!ComposeLambdaFactory.areEqual(type.getConstructor(), target.getConstructor())) {
				result.add(declaration);
				return;
			}
			for (TypeModel bound : (List<TypeModel>) ((TypeParam) declaration).getUpperBounds()) {
				bound.getClass();
				collectTypeParameters(bound, target, result, visited);
			}
		} else {
			ClassifierRef classifierDeclaration = type.getConstructor().getDeclaration();
			ClassifierWithParams classifier;
			if (classifierDeclaration instanceof ClassifierWithParams) {
				classifier = (ClassifierWithParams) classifierDeclaration;
			} else {
				classifier = null;
			}
			List parameters;
			if (classifier != null) {
				parameters = classifier.getDeclaredParameters();
			} else {
				parameters = null;
			}
			Iterator iterator = type.getArguments().iterator();
			int index = 0;
			while (iterator.hasNext()) {
				int nextIndex = index + 1;
				TypeArgument argument = (TypeArgument) iterator.next();
				TypeParam parameter;
				if (parameters != null) {
					parameter = (TypeParam) kotlin.collections.CollectionsKt.getOrNull(parameters, index);
				} else {
					parameter = null;
				}
				// Arguments are skipped when their parameter is in visited, when they are star
				// projections, when their declaration is already in result, or when they are the
				// target type. The third test keeps a parameter from being searched twice.
				if ((parameter == null || visited == null || !visited.contains(parameter)) && !argument.isStarProjection()
						&& !kotlin.collections.CollectionsKt.contains(result, argument.getType().getConstructor().getDeclaration())
						&& !ComposeLambdaFactory.areEqual(argument.getType().getConstructor(), target.getConstructor())) {
					TypeModel argumentType = argument.getType();
					argumentType.getClass();
					collectTypeParameters(argumentType, target, result, visited);
				}
				index = nextIndex;
			}
		}
	}

	/**
	 * Returns the offset of the next character boundary after offset. When the loaded emoji
	 * library finds an emoji at offset, the boundary is that emoji's end. Otherwise
	 * BreakIterator.following is used, which returns BreakIterator.DONE when no boundary follows.
	 */
	public static final int nextCharBoundary(int offset, String text) {
		GraphemeCompat emojiCompat = loadedEmojiCompat();
		Integer result = null;
		if (emojiCompat != null) {
			if (emojiCompat.getLoadState() != 1) {
				IllegalStateReporter.raise("Not initialized yet");
				return 0;
			}
			ComposeUtils.notNull(text, "charSequence cannot be null");
			SpanProcessor processor = emojiCompat.helper.processor;
			processor.getClass();
			int spanEnd;
			lookup: {
				// An offset outside 0 to length-1 gives -1, which falls through to BreakIterator.
				if (offset >= 0 && offset < text.length()) {
					if ((Object) text instanceof Spanned) {
						Spanned spanned = (Spanned) (Object) text;
						EmojiSpanRef[] spans = spanned.getSpans(offset, offset + 1, EmojiSpanRef.class);
						if (spans.length > 0) {
							spanEnd = spanned.getSpanEnd(spans[0]);
							break lookup;
						}
					}
					// Only a window of 16 characters on each side of offset is processed. For
					// offset 5 in a 100-character text the window is 0 to 21, and the LookupResult
					// holds the end of the emoji covering offset.
					spanEnd = ((LookupResult) processor.process(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true,
							new LookupResult(offset))).end;
				} else {
					spanEnd = -1;
				}
			}
			Integer boxedEnd = spanEnd;
			if (spanEnd != -1) {
				result = boxedEnd;
			}
		}
		if (result != null) {
			return result;
		}
		BreakIterator characterInstance = BreakIterator.getCharacterInstance();
		characterInstance.setText(text);
		return characterInstance.following(offset);
	}

	/**
	 * Returns the boundary before offset. It asks the emoji library for the start of an emoji
	 * covering offset-1, clamped at 0, and falls back to BreakIterator.preceding when the answer
	 * is -1 or the library is not loaded.
	 */
	public static final int previousCharBoundary(int offset, String text) {
		GraphemeCompat emojiCompat = loadedEmojiCompat();
		Integer result = null;
		if (emojiCompat != null) {
			Integer start = emojiCompat.emojiStart(Math.max(0, offset - 1), text);
			if (start.intValue() != -1) {
				result = start;
			}
		}
		if (result != null) {
			return result;
		}
		BreakIterator characterInstance = BreakIterator.getCharacterInstance();
		characterInstance.setText(text);
		return characterInstance.preceding(offset);
	}

	public static final BuiltInsRef typeBuiltIns(TypeModel type) {
		type.getClass();
		BuiltInsRef builtIns = type.getConstructor().getBuiltIns();
		builtIns.getClass();
		return builtIns;
	}

	/**
	 * Returns the emoji instance only when it is configured and its load state is 1. Otherwise it
	 * returns null, and both boundary methods then use BreakIterator alone.
	 */
	public static final GraphemeCompat loadedEmojiCompat() {
		if (GraphemeCompat.isConfigured()) {
			GraphemeCompat emojiCompat = GraphemeCompat.get();
			if (emojiCompat.getLoadState() == 1) {
				return emojiCompat;
			}
		}
		return null;
	}

	/**
	 * Picks the first upper bound whose declaration is a class that is neither an interface nor an
	 * annotation class, and otherwise returns the first bound. An empty bound list makes kotlin's
	 * first throw NoSuchElementException.
	 */
	public static final TypeModel representativeUpperBound(TypeParam parameter) {
		Collection upperBounds = parameter.getUpperBounds();
		upperBounds.getClass();
		upperBounds.isEmpty();
		Iterable bounds = parameter.getUpperBounds();
		bounds.getClass();
		Iterator iterator = bounds.iterator();
		Object found = null;
		// The first bound that is a class other than an interface or annotation class
		while (iterator.hasNext()) {
			Object candidate = iterator.next();
			ClassifierRef declaration = ((TypeModel) candidate).getConstructor().getDeclaration();
			if (declaration instanceof ClassDescriptorRef) {
				ClassDescriptorRef classDescriptor = (ClassDescriptorRef) declaration;
				if (classDescriptor.getKind() != ClassKindRef.INTERFACE && classDescriptor.getKind() != ClassKindRef.ANNOTATION_CLASS) {
					found = candidate;
					break;
				}
			}
		}
		TypeModel bound = (TypeModel) found;
		if (bound == null) {
			List allBounds = parameter.getUpperBounds();
			allBounds.getClass();
			Object first = kotlin.collections.CollectionsKt.first(allBounds);
			first.getClass();
			return (TypeModel) first;
		}
		return bound;
	}

	/**
	 * Returns true when some upper bound mentions the parameter's own default type constructor, a
	 * self-referencing bound such as T : Comparable<T>, and constructor is null or equals that
	 * bound's constructor. An empty bound list returns false.
	 */
	public static final boolean hasUpperBoundWithConstructor(TypeParam parameter, TypeConstructorRef constructor, Set visited) {
		parameter.getClass();
		List upperBounds = parameter.getUpperBounds();
		upperBounds.getClass();
		if (!upperBounds.isEmpty()) {
			for (TypeModel bound : (List<TypeModel>) upperBounds) {
				bound.getClass();
				if (containsConstructor(bound, parameter.getDefaultType().getConstructor(), visited)
						&& (constructor == null || ComposeLambdaFactory.areEqual(bound.getConstructor(), constructor))) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Packs a lead byte and one continuation byte: lead stays in the low byte and second is
	 * shifted up 8 bits. lead <= -12 accepts unsigned values up to 0xF4, and second <= -65 means
	 * 0x80 to 0xBF. The low byte is lead's, never 0xFF or 0x00, so a packed state can never equal
	 * -1 or 0.
	 */
	public static int incompleteState(int lead, int second) {
		if (lead <= -12 && second <= -65) {
			return lead ^ second << 8;
		}
		return -1;
	}

	/**
	 * index is the position just after the lead byte, and 0, 1 or 2 bytes may follow it before
	 * limit. Any other count throws AssertionError. With two bytes the state is third << 16 ^
	 * second << 8 ^ lead. With none, a lead above 0xF4 (lead > -12) gives -1.
	 */
	public static int incompleteStateAt(byte[] bytes, int index, int limit) {
		byte lead = bytes[index - 1];
		int remaining = limit - index;
		if (remaining != 0) {
			if (remaining != 1) {
				if (remaining != 2) {
					throw new AssertionError();
				}
				byte second = bytes[index];
				byte third = bytes[index + 1];
				if (lead <= -12 && second <= -65 && third <= -65) {
					return third << 16 ^ (second << 8 ^ lead);
				}
				return -1;
			}
			return incompleteState(lead, bytes[index]);
		}
		if (lead > -12) {
			return -1;
		}
		return lead;
	}

	/**
	 * Moves androidx.work.workdb and its extra files from the default database directory into the
	 * no-backup directory with File.renameTo. It does nothing when the main database does not
	 * exist.
	 */
	public static final void migrateWorkDatabase(Context context) {
		context.getClass();
		File databasePath = context.getDatabasePath("androidx.work.workdb");
		databasePath.getClass();
		if (databasePath.exists()) {
			Logger2.get().debug(WorkConstants.TAG, "Migrating WorkDatabase to the no-backup directory");
			File source = context.getDatabasePath("androidx.work.workdb");
			source.getClass();
			File target = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
			String[] suffixes = WorkConstants.DATABASE_EXTRA_FILES;
			int capacity = MapUtils.mapCapacity(suffixes.length);
			Map extraFiles = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
			for (String suffix : suffixes) {
				// Each suffix is appended to both the source path and the target path, pairing
				// every extra file with a same-named file in the target directory.
				extraFiles.put(new File(MessageFormatter.concat(source.getPath(), suffix)), new File(MessageFormatter.concat(target.getPath(), suffix)));
			}
			Map migrations;
			if (extraFiles.isEmpty()) {
				migrations = Collections.singletonMap(source, target);
				migrations.getClass();
			} else {
				// The extra files are inserted first and the main database last, so the
				// LinkedHashMap renames the extra files before the main file.
				LinkedHashMap allFiles = new LinkedHashMap<>(extraFiles);
				migrations = allFiles;
				allFiles.put(source, target);
			}
			for (Map.Entry entry : (Set<Map.Entry>) migrations.entrySet()) {
				File from = (File) entry.getKey();
				File to = (File) entry.getValue();
				// Missing source files are skipped. An existing target is only warned about before
				// renameTo replaces it, and a failed rename is only logged, so the method never
				// throws for it.
				if (from.exists()) {
					if (to.exists()) {
						Logger2.get().warning(WorkConstants.TAG, "Over-writing contents of " + to);
					}
					String message = from.renameTo(to) ? "Migrated " + from + "to " + to
							: "Renaming " + from + " to " + to + " failed";
					Logger2.get().debug(WorkConstants.TAG, message);
				}
			}
		}
	}

	/**
	 * Scales color's alpha by factor. NaN and factors of 1 or more return color unchanged.
	 * Example: alpha 0.8 with factor 0.5 gives 0.4.
	 */
	public static final long multiplyAlpha(float factor, long color) {
		if (!Float.isNaN(factor) && !(factor >= 1.0F)) {
			return ColorOps.copyAlpha(ColorOps.alpha(color) * factor, color);
		}
		return color;
	}

	/**
	 * Paints a laid-out paragraph onto canvas. It clips to the layout size when the text overflows
	 * and input.overflow is not 3, and a missing decoration, shadow or draw style falls back to
	 * NONE or fill.
	 */
	public static void paintLayout(TransformStatic canvas, LayoutSpec layout) {
		LineLayout paragraph = layout.multiParagraph;
		boolean overflow = layout.hasVisualOverflow();
		LayoutInput input = layout.input;
		boolean clip = overflow && input.overflow != 3;
		if (clip) {
			long size = layout.size;
			// size packs the width in the high 32 bits and the height in the low 32 bits, and the
			// clip rectangle is built from both halves.
			long width = Float.floatToRawIntBits((int) (size >> 32));
			RectSpec bounds = Geometry.rect(0L, Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | width << 32);
			canvas.save();
			TransformStatic.clipRect(canvas, bounds);
		}
		SpanStyleRef spanStyle = input.style.spanStyle;
		DecorationSpec decoration = spanStyle.decoration;
		ForegroundSpec foreground = spanStyle.foreground;
		DecorationSpec usedDecoration = decoration == null ? DecorationSpec.NONE : decoration;
		ShadowSpec shadow = spanStyle.shadow;
		ShadowSpec usedShadow = shadow == null ? ShadowSpec.NONE : shadow;
		DrawStyleSpec drawStyle = spanStyle.drawStyle;
		DrawStyleSpec usedDrawStyle = drawStyle == null ? DefaultDrawStyle.fill : drawStyle;
		try {
			BrushSpec brush = foreground.brush();
			UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
			// A brush takes priority over a color. Its alpha comes from foreground unless
			// foreground is unspecified, which gives 1.0. Without a brush, an unspecified
			// foreground paints in black.
			if (brush != null) {
				LineLayout.paintBrush(paragraph, canvas, brush, foreground != unspecified ? foreground.alpha() : 1.0F, usedShadow, usedDecoration, usedDrawStyle);
			} else {
				long color;
				if (foreground != unspecified) {
					color = foreground.color();
				} else {
					color = ColorOps.black;
				}
				LineLayout.paintColor(paragraph, canvas, color, usedShadow, usedDecoration, usedDrawStyle);
			}
		} finally {
			// restore runs in finally, so the save made for clipping is undone even when painting
			// throws.
			if (clip) {
				canvas.restore();
			}
		}
	}

	// Returns 0 for well-formed UTF-8, -1 for malformed input, otherwise the state of a trailing incomplete sequence.
	public static int partialUtf8State(byte[] bytes, int index, int limit) {
		// Leading bytes that are non-negative as Java bytes are ASCII and are skipped. Input with
		// only such bytes returns 0.
		for (; index < limit && bytes[index] >= 0; index++) {}
		if (index >= limit) {
			return 0;
		}
		while (index < limit) {
			int next = index + 1;
			byte lead = bytes[index];
			if (lead < 0) {
				// Below -32 are unsigned values up to 0xDF. Requiring lead >= -62 keeps only
				// two-byte leads 0xC2 to 0xDF, rejecting stray continuation bytes and the overlong
				// leads 0xC0 and 0xC1.
				if (lead < -32) {
					if (next >= limit) {
						return lead;
					}
					if (lead >= -62) {
						index += 2;
						if (bytes[next] <= -65) {
							continue;
						}
					}
				} else if (lead < -16) {
					// Three-byte leads 0xE0 to 0xEF. With fewer than two bytes left, the partial
					// sequence's state is returned.
					if (next >= limit - 1) {
						return incompleteStateAt(bytes, next, limit);
					}
					int thirdIndex = index + 2;
					byte second = bytes[next];
					// After 0xE0, the second byte must be at least 0xA0, which rules out overlong
					// forms. After 0xED, it must be below 0xA0, which rules out surrogates U+D800
					// to U+DFFF.
					if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
						index += 3;
						if (bytes[thirdIndex] <= -65) {
							continue;
						}
					}
				} else {
					// Four-byte leads. With fewer than three bytes left, the partial sequence's
					// state is returned.
					if (next >= limit - 2) {
						return incompleteStateAt(bytes, next, limit);
					}
					int thirdIndex = index + 2;
					int second = bytes[next];
					if (second <= -65) {
						second += 112;
						// This one test checks lead and second byte together. With lead 0xF0
						// (-16), lead << 28 is 0, so second 0x90 gives 0 >> 30 = 0 and passes,
						// while 0x80 gives -16 >> 30 = -1 and fails as overlong. With lead 0xF4,
						// second 0x90 gives 1 and fails because it goes past U+10FFFF.
						if (second + (lead << 28) >> 30 == 0) {
							int fourthIndex = index + 3;
							if (bytes[thirdIndex] <= -65) {
								index += 4;
								if (bytes[fourthIndex] <= -65) {
									continue;
								}
							}
						}
					}
				}
				// Any failed check returns -1 for malformed input.
				return -1;
			}
			index = next;
		}
		return 0;
	}

	/**
	 * Returns type unchanged when both annotation sets are empty. Otherwise it replaces the
	 * annotations in the attributes of the unwrapped type.
	 */
	public static final TypeModel replaceAnnotations(TypeModel type, AnnotationsRef annotations) {
		if (type.getAnnotations().isEmpty() && annotations.isEmpty()) {
			return type;
		}
		return type.unwrap().replaceAttributes(TypeAttributesUtil.replaceAnnotations(type.getAttributes(), annotations));
	}

	/**
	 * Replaces each argument of type with a Projection built from its declared parameter. For a
	 * flexible type, the lower and upper bounds are handled separately and then recombined. Types
	 * with no parameters or no declaration are kept as they are, and the result is passed with the
	 * original unwrapped type to Spacers.inheritEnhancement.
	 */
	public static final UnwrappedTypeModel replaceArgumentsWithStars(TypeModel type) {
		type.getClass();
		UnwrappedTypeModel unwrapped = type.unwrap();
		UnwrappedTypeModel result;
		if (unwrapped instanceof FlexibleTypeModel) {
			FlexibleTypeModel flexible = (FlexibleTypeModel) unwrapped;
			SimpleTypeModel lower = flexible.lowerBound;
			if (!lower.getConstructor().getParameters().isEmpty() && lower.getConstructor().getDeclaration() != null) {
				Iterable parameters = lower.getConstructor().getParameters();
				parameters.getClass();
				ArrayList list = new ArrayList<>(ArrayUtils.sizeOrDefault(parameters, 10));
				for (TypeParam parameter : (Iterable<TypeParam>) parameters) {
					list.add(new Projection(parameter));
				}
				lower = TypeSubstitutions.replaceArguments(lower, list, null, 2);
			}
			SimpleTypeModel upper = flexible.upperBound;
			if (!upper.getConstructor().getParameters().isEmpty() && upper.getConstructor().getDeclaration() != null) {
				Iterable parameters = upper.getConstructor().getParameters();
				parameters.getClass();
				ArrayList list = new ArrayList<>(ArrayUtils.sizeOrDefault(parameters, 10));
				for (TypeParam parameter : (Iterable<TypeParam>) parameters) {
					list.add(new Projection(parameter));
				}
				upper = TypeSubstitutions.replaceArguments(upper, list, null, 2);
			}
			result = ColorUtil.flexibleType(lower, upper);
		} else {
			// Any unwrapped kind other than flexible or simple reaches WhenBranches.noMatch.
			if (!(unwrapped instanceof SimpleTypeModel)) {
				WhenBranches.noMatch();
				return null;
			}
			SimpleTypeModel simple = (SimpleTypeModel) unwrapped;
			result = simple;
			if (!result.getConstructor().getParameters().isEmpty() && result.getConstructor().getDeclaration() != null) {
				Iterable parameters = result.getConstructor().getParameters();
				parameters.getClass();
				ArrayList list = new ArrayList<>(ArrayUtils.sizeOrDefault(parameters, 10));
				for (TypeParam parameter : (Iterable<TypeParam>) parameters) {
					list.add(new Projection(parameter));
				}
				result = TypeSubstitutions.replaceArguments(simple, list, null, 2);
			}
		}
		return Spacers.inheritEnhancement(result, unwrapped);
	}
}
