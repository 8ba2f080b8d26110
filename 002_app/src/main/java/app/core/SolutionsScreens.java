/*
 * Builds screens by driving the Compose Composer API directly: a solutions page, an expandable
 * session list, a five-star rating bar, a title bar, and a waiting room with its message block. It
 * also holds standalone helpers for parsing vector drawable XML, parsing HTTP-style status lines,
 * escaping bytes, checking annotation ranges, growing capacities and building a moving shimmer
 * brush. Each screen method opens a restart group and uses a bitmask of per-parameter change flags
 * to decide whether it may skip. It then emits layout nodes in strict start/end pairs and
 * registers a lambda that reruns it with the same arguments. Remembered values live in positional
 * slots, so the order of rememberedValue calls must stay the same from one composition to the
 * next. loadVectorResource opens a resource's XML, passes it to parseVectorDrawable and caches the
 * result per resource id, resources, theme and configuration.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;
import android.os.UserManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;

import com.ixnevan.teamviewer.market.mobile.R;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds only static members; because the class is abstract it cannot be instantiated directly.
 */
public abstract class SolutionsScreens {
    public static final int SPACING_LARGE = 9;
    public static final int SPACING_MEDIUM = 6;
    public static final int SPACING_XLARGE = 10;
    public static final int SPACING_SMALL = 5;
    public static final int SPACING_XXLARGE = 15;

    /**
     * Composes a vertically scrolling column containing a description text, a 24-unit spacer and
     * one promotion card per SolutionItem. The items come from a remembered state that starts as
     * the empty list. The modifier parameter is only handed back to the restart lambda.
     */
    public static final void showSolutionsPage(SolutionsViewModel viewModel, SolutionsActions actions, Modifier modifier,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // The key identifies this restart group in the slot table. Both the compose path and the
        // skip path must reach endRestartGroup below so the group stays balanced.
        composer.startRestartGroup(1139178397);
        // Each parameter owns a slot of bits. viewModel uses bits 1-2 (4 = changed, 2 = same) and
        // actions uses bits 4-5 (32 or 16). 0x180 is ORed into the modifier slot so that slot
        // never blocks skipping. Example: if both are unchanged, dirty is 2|16|0x180 = 0x192, and
        // 0x192 & 0x93 = 0x92 = 146.
        int dirty = changed | (composer.changed(viewModel) ? 4 : 2) | (composer.changedInstance(actions) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        // Composes unless every checked slot reads unchanged, bit 0 of changed is clear and the
        // composer reports it may skip. In the skip case the previous output is kept as is.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            LifecycleOwner owner = (LifecycleOwner) composer.consume(LifecycleLocals.localLifecycleOwner);
            // The first remembered slot holds the item list state. It is created once, when the
            // slot still holds the empty sentinel, and starts as EmptyListHolder.INSTANCE.
            Object rememberedItems = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedItems == empty) {
                rememberedItems = ComposeRuntime.mutableStateOf(EmptyListHolder.INSTANCE);
                composer.updateRememberedValue(rememberedItems);
            }
            ValueState itemsState = (MutableValueState) rememberedItems;
            // (dirty & 0xe) == 4 means viewModel changed. The effect lambda is rebuilt in that
            // case, or when context, actions or the lifecycle owner are different instances,
            // because it captures all of them. Otherwise the stored instance is reused so its
            // identity stays stable.
            boolean effectInvalid = (dirty & 0xe) == 4 | composer.changedInstance(context) | composer.changedInstance(actions)
                    | composer.changedInstance(owner);
            Object rememberedEffect = composer.rememberedValue();
            Object effect;
            if (!effectInvalid && rememberedEffect != empty) {
                effect = rememberedEffect;
            } else {
                // The effect lambda receives itemsState. The loop below only reads the state, so
                // the card list shows whatever value gets written into it, starting from the empty
                // list.
                effect = new OwnerEffectLambda(owner, viewModel, context, actions, itemsState, (byte) 8);
                composer.updateRememberedValue(effect);
            }
            // The disposable effect is keyed on owner and viewModel, so a change in either
            // disposes the running effect and starts the new lambda.
            Effects.disposableEffect(owner, viewModel, (Function1) effect, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            ScrollStateValue scrollState = ScrollStates.rememberScrollState(composer);
            // This slot caches the helper handed to verticalScroll. It is created only when the
            // slot is still empty, so the same helper is reused on later compositions.
            Object rememberedScroll = composer.rememberedValue();
            if (rememberedScroll == empty) {
                rememberedScroll = Effects.createScrollHelper(composer);
                composer.updateRememberedValue(rememberedScroll);
            }
            // The column fills the screen, scrolls vertically and is inset 24 at the start and end
            // and 12 at the top.
            Modifier columnModifier = PaddingModifiers.paddingWithDefaults(
                    ScrollModifiers.verticalScroll(fillMaxSize, scrollState, (ScrollHelper) rememberedScroll), 24.0F, 12.0F,
                    24.0F, 0.0F, 8);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materializeModifier(composer, columnModifier);
            // Node emission follows a fixed order. startReusableNode comes first; then a node is
            // created on first insertion or the existing one is reused; then the measure policy,
            // composition locals, key hash and modifier are pushed. Every start is closed by an
            // endNode at the end of this method.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(localMap, setLocalMap, composer);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(keyHash, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(materialized, setModifier, composer);
            // The page description uses the theme's bodyMedium style in the primary text color,
            // both read from the app theme composition local.
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.solutions_page_description, composer, 0);
            CompositionLocalKey themeLocal = ThemeLocals.localAppTheme;
            TextStyleValue bodyStyle = ((AppTheme2) composer.consume(themeLocal)).typography.bodyMedium;
            TextComponents.text(description, null, ((AppTheme2) composer.consume(themeLocal)).colors.textPrimary, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            Modifier modifierCompanion = Modifier.Companion;
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(modifierCompanion, 24.0F));
            // A second, inner column with the same top and start arrangement holds the cards. It
            // is nested in the scrolling column and opened the same way.
            androidx.compose.ui.layout.MeasurePolicy listPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int listKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier listModifier = ComposedModifiers.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(listPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(listLocalMap, setLocalMap, composer);
            CompositeKeys.setCompositeKeyHash(listKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(listModifier, setModifier, composer);
            // The replace group keeps the per-item slots together under one key. It is closed
            // before the two nodes end so the group and node nesting stay matched.
            composer.startReplaceGroup(-1728470057);
            // Slots inside the loop are positional: the nth item uses the nth set of remembered
            // values. A list that reorders keeps slots by position, and each click lambda is
            // rebuilt when the item instance in its slot differs.
            for (SolutionItem item : (List<SolutionItem>) itemsState.getValue()) {
                // Every card gets 24 of bottom padding, which spaces consecutive cards apart.
                Modifier itemModifier = PaddingModifiers.paddingWithDefaults(modifierCompanion, 0.0F, 0.0F, 0.0F, 24.0F, 7);
                IconSource icon = item.icon;
                String title = item.title;
                PromotionCardTitleData titleData = new PromotionCardTitleData(title);
                PromotionCardDescriptionData descriptionData = new PromotionCardDescriptionData(item.description);
                PromotionCardActionIcon actionIcon;
                // Items whose buttonType is ButtonTypeGet get the download icon and a label built
                // as the download string, a space and the title; every other type gets the open
                // icon. Each branch has its own replace group key, so an item switching type does
                // not reuse the other branch's slots.
                if (item.buttonType == ButtonType.ButtonTypeGet) {
                    composer.startReplaceGroup(-1994933756);
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.download, composer, 0) + " " + title;
                    actionIcon = new PromotionCardActionIcon(R.drawable.ic_download_app, label, null);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1994572916);
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.open, composer, 0) + " " + title;
                    actionIcon = new PromotionCardActionIcon(R.drawable.ic_open_app, label, null);
                    composer.endReplaceGroup();
                }
                // SolutionClickLambda captures context, item and actions, so it is rebuilt when
                // any of them is a different instance, or on first composition.
                boolean clickInvalid = composer.changedInstance(context) | composer.changedInstance(item)
                        | composer.changedInstance(actions);
                Object rememberedClick = composer.rememberedValue();
                if (clickInvalid || rememberedClick == empty) {
                    rememberedClick = new SolutionClickLambda(context, item, actions, (byte) 1);
                    composer.updateRememberedValue(rememberedClick);
                }
                PromotionCards.promotionCard(icon, titleData, descriptionData, actionIcon, itemModifier,
                        (Function0) rememberedClick, null, composer, 24576, 64);
            }
            composer.endReplaceGroup();
            // The first endNode closes the inner card column and the second closes the outer
            // scrolling column, matching the two startReusableNode calls above.
            composer.endNode();
            composer.endNode();
            // After a full composition the restart lambda receives the default Modifier.Companion.
            // On the skip path it receives the caller's modifier unchanged.
            resultModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A non-null scope means the runtime can rerun this group on its own. It stores a
        // SolutionsPage lambda carrying the same arguments and the caller's original changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SolutionsPage(viewModel, actions, resultModifier, changed, (byte) 27));
        }
    }

    /**
     * Composes a bordered column with a clickable header row (arrow icon, title and a rotating
     * expand icon). While expanded, an animated-visibility block below the header lists the
     * sessions in sorted order. Clicking the header calls onExpandToggle through a remembered
     * ToggleLambda.
     */
    public static final void showSessionList(int changed, List sessions, Function0 onExpandToggle, Function1 onItemClick,
            Function1 onItemDelete, Composer composer, Modifier modifier, boolean expanded) {
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        composer.startRestartGroup(-833795021);
        // Slot values: sessions 4/2, expanded 32/16, onItemClick 2048/1024, onItemDelete
        // 16384/8192, onExpandToggle 131072/65536. The skip test needs 74898 (0x12492), meaning
        // every checked slot reads unchanged. The 0x80 bit in that value is not added here and
        // must come from the caller's changed argument.
        int dirty = changed | (composer.changed(sessions) ? 4 : 2) | (composer.changed(expanded) ? 32 : 16)
                | (composer.changedInstance(onItemClick) ? 2048 : 1024)
                | (composer.changedInstance(onItemDelete) ? 16384 : 8192)
                | (composer.changedInstance(onExpandToggle) ? 131072 : 65536);
        if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
            // The rotation targets 0 when expanded and 90 when collapsed, with a 300-duration
            // tween. Its value is read later for the expand icon, so each animation step changes
            // that icon's rotation.
            ValueState rotation = AnimationStates.animateFloatAsState(expanded ? 0.0F : 90.0F,
                    AnimationSpecs.tween(300, 6, null), "", composer, 3120, 20);
            // The sorted copy is remembered. It is rebuilt only when sessions changed ((dirty &
            // 0xe) == 4) or on first composition, so an equal list passed again reuses the earlier
            // sort.
            int sessionsChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object rememberedSorted = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (sessionsChanged != 0 || rememberedSorted == empty) {
                SelectorLambda selector = new SelectorLambda((byte) 5);
                // The comparator wraps a SelectorLambda, so the order follows whatever key that
                // selector yields. An empty input gives an empty sorted list.
                rememberedSorted = CollectionSorting.sortedWith(sessions, new ComparatorLambda(selector, (byte) 5));
                composer.updateRememberedValue(rememberedSorted);
            }
            List sortedSessions = (List) rememberedSorted;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            CompositionLocalKey themeLocal = ThemeLocals.localAppTheme;
            // The column spans the full width and gets a 1-wide border in the theme's outline
            // color with 12-radius rounded corners.
            Modifier bordered = ComposeHelpers.border(fillWidth, 1.0F,
                    ((AppTheme2) composer.consume(themeLocal)).colors.outline, Shapes.roundedCorner(12.0F));
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materializeModifier(composer, bordered);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(localMap, setLocalMap, composer);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(keyHash, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(materialized, setModifier, composer);
            Modifier modifierCompanion = Modifier.Companion;
            // The header is clipped with the same 12-radius shape used by the outer border.
            Modifier headerClip = ClipModifiers.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    Shapes.roundedCorner(12.0F));
            int expandedBits;
            // expandedBits keeps the expanded slot (mask 0x70) so it can be forwarded to the
            // visibility block. The toggle lambda is rebuilt when expanded changed (32) or
            // onExpandToggle changed (0x70000 == 131072), because ToggleLambda captures both.
            int toggleChanged = ((expandedBits = dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object rememberedToggle = composer.rememberedValue();
            if (toggleChanged != 0 || rememberedToggle == empty) {
                rememberedToggle = new ToggleLambda((byte) 6, onExpandToggle, expanded);
                composer.updateRememberedValue(rememberedToggle);
            }
            // The clipped header is passed with the remembered toggle lambda to
            // androidx.compose.foundation.b.b and then gets 10 of vertical padding.
            Modifier headerModifier = PaddingModifiers.paddingSymmetricWithDefaults(
                    androidx.compose.foundation.b.b(headerClip, false, null, null, (Function0) rememberedToggle, 15), 0.0F,
                    10.0F, 1);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The header is a row whose children are centered vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(LayoutDefaults.start, centerVertically, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifiers.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(headerLocalMap, setLocalMap, composer);
            CompositeKeys.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(headerMaterialized, setModifier, composer);
            // The arrow icon uses the sessions string as its content description and the theme's
            // secondary text color as its tint.
            PainterValue arrowPainter = GraphicsHelpers.painterResource(R.drawable.ic_arrow_right, composer, 0);
            String sessionsLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sessions, composer, 0);
            long arrowTint = ((AppTheme2) composer.consume(themeLocal)).colors.textSecondary;
            IconComponents.icon(arrowPainter, sessionsLabel,
                    PaddingModifiers.paddingSymmetricWithDefaults(androidx.compose.foundation.layout.b.m(
                            PaddingModifiers.paddingWithDefaults(modifierCompanion, 16.0F, 0.0F, 16.0F, 0.0F, 10), 40.0F,
                            24.0F), 8.0F, 0.0F, 2), arrowTint, composer, 8, 0);
            // The title takes the remaining row width through a weight of 1 with fill enabled, and
            // gets 16 of end padding.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.your_sessions, composer, 0);
            Modifier titleModifier = PaddingModifiers.paddingWithDefaults(new WeightModifier(1.0F, true), 0.0F, 0.0F,
                    16.0F, 0.0F, 11);
            TextStyleValue titleStyle = ((AppTheme2) composer.consume(themeLocal)).typography.bodyMedium;
            TextComponents.text(title, titleModifier, ((AppTheme2) composer.consume(themeLocal)).colors.textSecondary, 0L,
                    null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 24960, 110584);
            PainterValue expandPainter = GraphicsHelpers.painterResource(R.drawable.ic_expand, composer, 0);
            int groupKey;
            int descriptionRes;
            // Each branch uses its own group key, so the two string lookups keep separate slot
            // groups. While expanded the label is expand_content_description; otherwise it is
            // collapse_content_description.
            if (expanded) {
                groupKey = -344149358;
                descriptionRes = R.string.expand_content_description;
            } else {
                groupKey = -344045136;
                descriptionRes = R.string.collapse_content_description;
            }
            String expandDescription = GroupedStrings.groupedStringResource(composer, groupKey, descriptionRes, composer,
                    false);
            long expandTint = ((AppTheme2) composer.consume(themeLocal)).colors.textSecondary;
            // The expand icon is rotated by the animated angle; reading rotation.getValue here is
            // what ties this icon to the animation.
            IconComponents.icon(expandPainter, expandDescription,
                    GraphicsHelpers.rotate(androidx.compose.foundation.layout.b.l(
                            PaddingModifiers.padding(modifierCompanion, 8.0F, 8.0F, 24.0F, 8.0F), 16.0F),
                            ((Number) rotation.getValue()).floatValue()), expandTint, composer, 8, 0);
            // Closes the header row. The visibility block that follows becomes the header's
            // sibling inside the bordered column.
            composer.endNode();
            // SessionListContent receives the sorted list and both item callbacks and is composed
            // only while shown. The flags forward expandedBits so the block sees whether expanded
            // changed; 0x180006 fills the remaining slots.
            AnimatedVisibilities.animatedVisibility(expanded, null, null, null, null,
                    ComposableLambdaKt.composableLambda(composer, -568227327, true, new SessionListContent(sortedSessions, onItemClick, onItemDelete, (byte) 1)),
                    composer, 0x180006 | expandedBits, 30);
            // Closes the outer bordered column opened before the header row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the original, unsorted sessions list; on a rerun the sort
            // is repeated only if the list is reported changed.
            scope.updateScope(new SessionsSection(sessions, expanded, modifier, onItemClick, onItemDelete, onExpandToggle,
                    changed));
        }
    }

    /**
     * Composes a row of five icon buttons. Button n gets a RatingClickLambda built from
     * onRatingChange and n, and content built from n and the current rating. Only rating and
     * onRatingChange are compared for skipping.
     */
    public static final void showRatingBar(int rating, Function1 onRatingChange, Modifier modifier, int maxRating,
            String testTag, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onRatingChange, "onRatingChange");
        composer.startRestartGroup(-884852666);
        // 0xc00 fills the maxRating slot so it never blocks skipping. rating (4/2) and
        // onRatingChange (32/16) are compared here. The skip test needs dirty & 0x2493 == 0x2492;
        // its 0x2000 and 0x80 bits must come from the caller's changed argument.
        int dirty = changed | (composer.changed(rating) ? 4 : 2) | (composer.changedInstance(onRatingChange) ? 32 : 16)
                | 0xc00;
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            // The row uses start arrangement and top alignment and takes the caller's modifier.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(LayoutDefaults.start, androidx.compose.ui.Alignment.Companion.getTop(),
                    composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            // The replace group wraps all five buttons so their positional slots stay together.
            composer.startReplaceGroup(906286526);
            // One clickable star per rating value from 1 to 5
            int star = 1;
            while (true) {
                // The lambda is rebuilt when onRatingChange changed or when the star stored in
                // this slot differs. On a normal rerun the same star numbers come back in the same
                // order, so the stored lambdas are reused.
                boolean invalid = (dirty & 0x70) == 32 | composer.changed(star);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new RatingClickLambda(onRatingChange, star, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                // Every star button receives the same test tag: testTag followed by -TVRatingBar.
                String starTag = testTag.concat("-TVRatingBar");
                IconButtons.iconButton(onClick, TestTagKt.testTag(Modifier.Companion, starTag), false,
                        null, null, ComposableLambdaKt.composableLambda(composer, -1848666526, true, new RatingStarContent(star, rating)), composer, 1572864, 60);
                // After the fifth star the replace group and the row node are closed before the
                // loop exits. maxRating is set to 5, and that is the value the restart lambda
                // receives.
                if (star == 5) {
                    composer.endReplaceGroup();
                    composer.endNode();
                    maxRating = 5;
                    break;
                }
                star++;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RatingBar(rating, onRatingChange, modifier, maxRating, testTag, changed));
        }
    }

    /**
     * Composes a title bar whose text is read from a string resource. The modifier parameter is
     * only handed back to the restart lambda.
     */
    public static final void showTitle(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2138914950);
        // changed | 6 fills the modifier slot, so dirty & 3 equals 2 unless bit 0 of changed is
        // set. Example: changed 0 gives dirty 6, and 6 & 3 = 2, so skipping depends only on the
        // composer. changed 1 gives 7 & 3 = 3, which forces composition.
        int dirty = changed | 6;
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            TitleBars.titleBar(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_teamviewer, composer, 0), null, composer, 432);
            // After a full composition the restart lambda receives the default modifier; on the
            // skip path it keeps the caller's modifier.
            modifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda(modifier, changed, (byte) 14));
        }
    }

    /**
     * Composes a full-size box holding a centered, scrolling column. The column contains a header,
     * optional details, the waiting message, a flexible spacer and a close button that calls
     * onClose.
     */
    public static final void showWaitingRoom(LayoutConfig layoutConfig, Function0 onClose, Modifier modifier,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(layoutConfig, "layoutConfig");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.startRestartGroup(-685707777);
        // onClose and modifier are compared only when the caller's changed bits leave their slots
        // empty ((changed & 0x30) == 0 and (changed & 0x180) == 0). A caller that already knows
        // their state supplies it directly, and the comparison is skipped.
        int dirty = (composer.changed(layoutConfig) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Skipping needs layoutConfig unchanged (2), onClose unchanged (16) and modifier unchanged
        // (128), with bit 0 clear: 2 + 16 + 128 = 146.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            ScrollStateValue scrollState = ScrollStates.rememberScrollState(composer);
            // The scroll helper is remembered once per position, as on the solutions page.
            Object rememberedScroll = composer.rememberedValue();
            if (rememberedScroll == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedScroll = Effects.createScrollHelper(composer);
                composer.updateRememberedValue(rememberedScroll);
            }
            ScrollHelper scrollHelper = (ScrollHelper) rememberedScroll;
            // The caller's modifier comes first in the chain and the layout element is appended
            // after it.
            Modifier boxModifier = modifier.then(androidx.compose.foundation.layout.b.c);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(LayoutConstants.defaultBoxAlignment, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(boxPolicy, setMeasurePolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(localMap, setLocalMap, composer);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(keyHash, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(materialized, setModifier, composer);
            CenterArrangement center = LayoutDefaults.center;
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // The inner column scrolls vertically and gets 24 of horizontal padding.
            Modifier scrolled = PaddingModifiers.paddingSymmetricWithDefaults(
                    ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.b.b, scrollState, scrollHelper), 24.0F,
                    0.0F, 2);
            boolean visibleArea = layoutConfig.hasVisibleArea();
            Modifier modifierCompanion = Modifier.Companion;
            // Limits the content width when the layout has room for it
            Modifier columnModifier = scrolled.then(
                    visibleArea ? androidx.compose.foundation.layout.b.q(modifierCompanion, 768.0F, 1) : modifierCompanion);
            // Children are centered both vertically (center arrangement) and horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(center, centerHorizontally, composer, 54);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(columnLocalMap, setLocalMap, composer);
            CompositeKeys.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(columnMaterialized, setModifier, composer);
            WaitingRoomComponents.headerSection(null, composer, 0);
            // Compact layouts leave out the details section. Both branches open a replace group
            // with their own key and share the endReplaceGroup below, so the group stays balanced
            // whichever branch runs.
            if (!layoutConfig.compact) {
                composer.startReplaceGroup(-1234393274);
                WaitingRoomComponents.detailsSection(layoutConfig.hasVisibleArea(), null, composer, 0);
            } else {
                composer.startReplaceGroup(388547807);
            }
            composer.endReplaceGroup();
            // The waiting message is composed with a null modifier and no changed bits, so its own
            // skip logic decides.
            showWaitingMessage(null, composer, 0);
            // The weighted spacer takes whatever height remains in the column before the close
            // button.
            Spacers.spacer(composer, new WeightModifier(1.0F, true));
            // dirty >> 3 & 0xe moves onClose's slot (bits 4-5) into the button's first slot (bits
            // 1-2), so the button sees whether onClose changed. Example: an onClose change bit of
            // 32 becomes 32 >> 3 = 4.
            StringResources.tvButton(onClose,
                    PaddingModifiers.paddingWithDefaults(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                            0.0F, 0.0F, 0.0F, 24.0F, 7), null, false, "TVTA-waitingRoom-closeSession-TVButton", null,
                    WaitingRoomSingletons.closeSessionContent, composer, dirty >> 3 & 0xe | 0x186030, 44);
            // The two endNode calls close the inner column and then the outer box, in reverse
            // order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WaitingRoom(layoutConfig, onClose, modifier, changed));
        }
    }

    /**
     * Composes a full-width column with the waiting title and description, spaced 8 apart and
     * centered horizontally. The modifier parameter is only handed back to the restart lambda.
     */
    public static final void showWaitingMessage(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1195888716);
        // As in showTitle, changed | 6 leaves bit 0 as the only caller-controlled bit in the skip
        // test.
        int dirty = changed | 6;
        Modifier resultModifier;
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new CommonLambdas((byte) 2));
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            Modifier modifierCompanion = Modifier.Companion;
            // The column spans the full width with 24 of horizontal padding.
            Modifier columnModifier = PaddingModifiers.paddingSymmetricWithDefaults(
                    SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 24.0F, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, centerHorizontally, composer, 54);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            // The title uses the theme's titleLarge style in the primary text color; the
            // description below uses bodySmall in the secondary color. Both span the full width.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.waiting_for_remote_screen_title, composer, 0);
            CompositionLocalKey themeLocal = ThemeLocals.localAppTheme;
            long titleColor = ((AppTheme2) composer.consume(themeLocal)).colors.textPrimary;
            TextStyleValue titleStyle = ((AppTheme2) composer.consume(themeLocal)).typography.titleLarge;
            TextComponents.text(title, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), titleColor, 0L,
                    null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040);
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.waiting_for_remote_screen_description, composer, 0);
            long descriptionColor = ((AppTheme2) composer.consume(themeLocal)).colors.textSecondary;
            TextStyleValue descriptionStyle = ((AppTheme2) composer.consume(themeLocal)).typography.bodySmall;
            TextComponents.text(description, SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    descriptionColor, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, descriptionStyle,
                    composer, 48, 0, 130040);
            composer.endNode();
            // After a full composition the restart lambda receives the default modifier; on the
            // skip path it keeps the caller's.
            resultModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda(resultModifier, changed, (byte) 15));
        }
    }

    /**
     * Merges the member scopes of all given types into one TypeScope whose shape depends on how
     * many remain after ListHelpers.compact. Example: none gives EmptyTypeScope, one gives that
     * scope itself, and three give a ChainedTypeScope named debugName over all three, wrapped in
     * TypeScopeWrapper.
     */
    public static TypeScope mergeAsTree(String debugName, Collection scopes) {
        Intrinsics.checkNotNullParameter(scopes, "scopes");
        Iterable iterable = (Iterable) scopes;
        // The list is presized from the collection's size, since the input is a Collection.
        ArrayList list = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(iterable, 10));
        for (ScopedType type : (Iterable<ScopedType>) iterable) {
            list.add(type.getMemberScope());
        }
        // Counts below are taken from the compacted list, not from the input collection.
        CompactList scopeList = ListHelpers.compact(list);
        int size = scopeList.size;
        TypeScope scope;
        if (size != 0) {
            if (size != 1) {
                scope = new ChainedTypeScope(debugName, (TypeScope[]) scopeList.toArray(new TypeScope[0]));
            } else {
                scope = (TypeScope) scopeList.get(0);
            }
        } else {
            scope = EmptyTypeScope.INSTANCE;
        }
        // Only a chain of two or more scopes is wrapped; an empty or single result is returned as
        // is.
        if (scopeList.size <= 1) {
            return scope;
        }
        return new TypeScopeWrapper(scope);
    }

    /**
     * Renders bytes as an escaped string. Double quote, single quote and backslash get a backslash
     * prefix; bytes 7-13 get letter escapes; printable ASCII from 32 to 126 is copied; any other
     * byte becomes a backslash and three octal digits. The builder is presized to the input
     * length, which escapes can exceed.
     */
    public static String escapeBytes(ByteSequence byteSequence) {
        StringBuilder sb = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); ++i) {
            byte byteAt = byteSequence.byteAt(i);
            // 34 is the double quote and 39 the single quote; each gets a backslash before it.
            if (byteAt == 34) {
                sb.append("\\\"");
            }
            else if (byteAt == 39) {
                sb.append("\\'");
            }
            else if (byteAt != 92) {
                switch (byteAt) {
                    default: {
                        // Java bytes are signed, so values 0x80 to 0xFF arrive negative, fail this
                        // range test and take the octal path.
                        if (byteAt >= 32 && byteAt <= 126) {
                            sb.append((char) byteAt);
                            break;
                        }
                        // Three-digit octal escape
                        sb.append('\\');
                        // The digits take bits 7-6, 5-3 and 2-0. Example: byte 1 gives \001. Byte
                        // -1 gives (x >>> 6) & 3 = 3, (x >>> 3) & 7 = 7 and x & 7 = 7, so \377.
                        // The & 3 keeps the top digit within 0-3 despite sign extension.
                        sb.append((char) ((byteAt >>> 6 & 3) + 48));
                        sb.append((char) ((byteAt >>> 3 & 7) + 48));
                        sb.append((char) ((byteAt & 7) + 48));
                        break;
                    }
                    case 13: {
                        sb.append("\\r");
                        break;
                    }
                    case 12: {
                        sb.append("\\f");
                        break;
                    }
                    case 11: {
                        sb.append("\\v");
                        break;
                    }
                    case 10: {
                        sb.append("\\n");
                        break;
                    }
                    case 9: {
                        sb.append("\\t");
                        break;
                    }
                    case 8: {
                        sb.append("\\b");
                        break;
                    }
                    case 7: {
                        sb.append("\\a");
                        break;
                    }
                }
            }
            else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    /**
     * Returns true as soon as an annotation holds a ProviderHolder2 item and SpanSlicer.overlaps
     * reports its start-end range overlapping 0 to the text length. A null or empty annotation
     * list gives false.
     */
    public static final boolean hasLinkSpan(AnnotatedText annotatedText) {
        int length = annotatedText.text.length();
        List annotations = annotatedText.annotations;
        if (annotations != null) {
            int size = annotations.size();
            for (int i = 0; i < size; i++) {
                TaggedRange taggedRange = (TaggedRange) annotations.get(i);
                if (taggedRange.item instanceof ProviderHolder2
                        && SpanSlicer.overlaps(0, length, taggedRange.start, taggedRange.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Asks the platform UserManager whether the current user is unlocked.
     */
    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    /**
     * Builds a vector image from a vector drawable XML parser positioned on its root tag. First
     * the root attributes (viewport, size, tint, tint mode, auto-mirroring) are read; then child
     * group, path and clip-path tags are walked and fed into a VectorBuilder. Returns null when a
     * path lacks pathData or a tint attribute cannot be resolved. The result's configurations are
     * the caller's value ORed with l2.a.
     */
    public static final ImageVectorEntry parseVectorDrawable(Resources.Theme theme, Resources resources,
            XmlResourceParser xmlResourceParser, int changingConfigurations) throws IOException, XmlPullParserException {
        AttributeSet attributes = Xml.asAttributeSet(xmlResourceParser);
        io.sentry.android.core.l2 l2 = new io.sentry.android.core.l2();
        // l2 gets the parser in c, 0 in a and a PathDataParser in e. This method also keeps a
        // stack of clip-path counts in its d field, with b as the stack size.
        l2.c = xmlResourceParser;
        l2.a = 0;
        l2.e = new PathDataParser((byte) 1);
        XmlPullParser xmlPullParser = (XmlPullParser) l2.c;
        int[] vectorAttributes = VectorAttributes.vector;
        // With a theme, attributes are resolved as styled attributes so theme references work.
        // Without one, only the plain resource values are read.
        TypedArray typedArray = theme == null ? resources.obtainAttributes(attributes, vectorAttributes)
                : theme.obtainStyledAttributes(attributes, vectorAttributes, 0, 0);
        l2.g(typedArray.getChangingConfigurations());
        // autoMirrored is read only when the tag carries that android attribute; otherwise it is
        // false.
        boolean autoMirrored = !ViewUtils.hasAndroidAttribute(xmlResourceParser, "autoMirrored") ? false
                : typedArray.getBoolean(5, false);
        l2.g(typedArray.getChangingConfigurations());
        float viewportWidth = l2.c(typedArray, "viewportWidth", 7, 0.0F);
        float viewportHeight = l2.c(typedArray, "viewportHeight", 8, 0.0F);
        // Both viewport sizes default to 0 when missing, so a missing or non-positive value throws
        // here, with the parser position in the message.
        if (viewportWidth <= 0.0F) {
            throw new XmlPullParserException(StringHelpers.join(typedArray.getPositionDescription(),
                    "<VectorGraphic> tag requires viewportWidth > 0"));
        }
        if (viewportHeight <= 0.0F) {
            throw new XmlPullParserException(StringHelpers.join(typedArray.getPositionDescription(),
                    "<VectorGraphic> tag requires viewportHeight > 0"));
        }
        // Width and height are read as dimensions in pixels and converted further down.
        float width = typedArray.getDimension(3, 0.0F);
        l2.g(typedArray.getChangingConfigurations());
        float height = typedArray.getDimension(2, 0.0F);
        l2.g(typedArray.getChangingConfigurations());
        long tintColor;
        if (typedArray.hasValue(1)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(1, typedValue);
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute that did not resolve; the
            // tint is then left unspecified.
            if (typedValue.type == 2) {
                tintColor = Color3.unspecified;
            } else {
                ColorStateList colorStateList;
                // The tint is resolved only when the android tint attribute is on the tag itself;
                // otherwise the state list stays null and the tint unspecified.
                if (xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                    TypedValue tintValue = new TypedValue();
                    typedArray.getValue(1, tintValue);
                    int type = tintValue.type;
                    if (type == 2) {
                        ErrorReporter.report(tintValue, "Failed to resolve attribute at index 1: ");
                        return null;
                    }
                    // Types 28 to 31 are the inline color integer types, wrapped in a single-color
                    // state list. Any other type is treated as a reference to a color state list
                    // XML resource; an inflation failure is logged and gives no tint.
                    if (type >= 28 && type <= 31) {
                        colorStateList = ColorStateList.valueOf(tintValue.data);
                    } else {
                        Resources arrayResources = typedArray.getResources();
                        int resourceId = typedArray.getResourceId(1, 0);
                        ThreadLocal typedValueCache = ColorStateListInflater.sTypedValue;
                        try {
                            colorStateList = ColorStateListInflater.createFromXml(arrayResources,
                                    arrayResources.getXml(resourceId), theme);
                        } catch (Exception ex) {
                            io.sentry.android.core.v0.d("CSLCompat", "Failed to inflate ColorStateList.", ex);
                            colorStateList = null;
                        }
                    }
                } else {
                    colorStateList = null;
                }
                l2.g(typedArray.getChangingConfigurations());
                // Only the state list's default color is kept, so a state-dependent tint becomes
                // one fixed color.
                tintColor = colorStateList != null ? LayoutDefaults.colorFromArgb(colorStateList.getDefaultColor())
                        : Color3.unspecified;
            }
        } else {
            tintColor = Color3.unspecified;
        }
        // A missing tint mode reads as -1. Values 3 and 9 pass through unchanged, 14 maps to 13,
        // 15 to 14 and 16 to 12, and every other value, including -1, becomes 5.
        int tintModeValue = typedArray.getInt(6, -1);
        l2.g(typedArray.getChangingConfigurations());
        int blendMode;
        switch (tintModeValue) {
            case 3:
                blendMode = 3;
                break;
            case 9:
                blendMode = 9;
                break;
            case 14:
                blendMode = 13;
                break;
            case 15:
                blendMode = 14;
                break;
            case 16:
                blendMode = 12;
                break;
            default:
                blendMode = 5;
                break;
        }
        // The pixel sizes are divided by display density. Example: 48 px at density 2.0 gives 24.
        float defaultWidth = width / resources.getDisplayMetrics().density;
        float defaultHeight = height / resources.getDisplayMetrics().density;
        // The root attribute array is recycled before the loop; each child tag below obtains and
        // recycles its own array.
        typedArray.recycle();
        VectorBuilder vectorBuilder = new VectorBuilder(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                tintColor, blendMode, autoMirrored, 1);
        // Clip paths added inside the current group; they are popped together with the group
        int nestedClips = 0;
        // Walks parser events until END_DOCUMENT (1) or an END_TAG (3) at depth below 1. Only
        // START_TAG (2) events and group END_TAG events do work. The parser is advanced once at
        // the bottom of every pass.
        while (xmlResourceParser.getEventType() != 1
                && (xmlResourceParser.getDepth() >= 1 || xmlResourceParser.getEventType() != 3)) {
            PathDataParser pathDataParser = (PathDataParser) l2.e;
            int eventType = xmlPullParser.getEventType();
            if (eventType != 2) {
                // At a group's end, nestedClips + 1 groups are popped: one for each clip-path read
                // directly inside the group, plus the group itself. Example: a group holding two
                // clip-paths pops 3. The enclosing group's count is then restored from the stack,
                // and an empty or absent stack gives 0.
                if (eventType == 3 && "group".equals(xmlPullParser.getName())) {
                    nestedClips++;
                    for (int i = 0; i < nestedClips; i++) {
                        vectorBuilder.popGroup();
                    }
                    int[] clipStack = (int[]) l2.d;
                    if (clipStack != null) {
                        int top = l2.b;
                        if (top != 0) {
                            top--;
                            l2.b = top;
                            nestedClips = clipStack[top];
                        } else {
                            nestedClips = 0;
                        }
                    } else {
                        nestedClips = 0;
                    }
                }
            } else {
                String name = xmlPullParser.getName();
                if (name != null) {
                    // Tag names are matched by hash code first and then confirmed with equals for
                    // clip-path, path and group. Any other tag is passed over.
                    int hashCode = name.hashCode();
                    EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
                    if (hashCode != -1649314686) {
                        if (hashCode != 3433509) {
                            if (hashCode == 98629247 && name.equals("group")) {
                                int[] groupAttributes = VectorAttributes.group;
                                TypedArray groupArray;
                                if (theme == null) {
                                    groupArray = resources.obtainAttributes(attributes, groupAttributes);
                                } else {
                                    groupArray = theme.obtainStyledAttributes(attributes, groupAttributes, 0, 0);
                                }
                                l2.g(groupArray.getChangingConfigurations());
                                // Group attribute defaults are rotation 0, pivot 0, scale 1 and
                                // translation 0. A missing name becomes the empty string.
                                float rotation = l2.c(groupArray, "rotation", 5, 0.0F);
                                float pivotX = groupArray.getFloat(1, 0.0F);
                                l2.g(groupArray.getChangingConfigurations());
                                float pivotY = groupArray.getFloat(2, 0.0F);
                                l2.g(groupArray.getChangingConfigurations());
                                float scaleX = l2.c(groupArray, "scaleX", 3, 1.0F);
                                float scaleY = l2.c(groupArray, "scaleY", 4, 1.0F);
                                float translateX = l2.c(groupArray, "translateX", 6, 0.0F);
                                float translateY = l2.c(groupArray, "translateY", 7, 0.0F);
                                String groupNameValue = groupArray.getString(0);
                                l2.g(groupArray.getChangingConfigurations());
                                String groupName = groupNameValue == null ? "" : groupNameValue;
                                groupArray.recycle();
                                int defaultMarker = VectorDefaults.defaultValue;
                                vectorBuilder.addGroup(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX,
                                        translateY, emptyList);
                                // The enclosing group's clip-path count is pushed before this
                                // group's children are read, then reset to 0. The stack starts at
                                // 4 entries and doubles when full; for example, a fifth nesting
                                // level grows it to 8.
                                int[] clipStack = (int[]) l2.d;
                                if (clipStack == null) {
                                    clipStack = new int[4];
                                    l2.d = clipStack;
                                } else if (l2.b >= clipStack.length) {
                                    clipStack = Arrays.copyOf(clipStack, clipStack.length * 2);
                                    l2.d = clipStack;
                                }
                                clipStack[l2.b++] = nestedClips;
                                nestedClips = 0;
                            }
                        } else if (name.equals("path")) {
                            int[] pathAttributes = VectorAttributes.path;
                            TypedArray pathArray;
                            if (theme == null) {
                                pathArray = resources.obtainAttributes(attributes, pathAttributes);
                            } else {
                                pathArray = theme.obtainStyledAttributes(attributes, pathAttributes, 0, 0);
                            }
                            l2.g(pathArray.getChangingConfigurations());
                            // pathData must be present as an android attribute on the tag.
                            // Otherwise CommonLambdas.fail is called and the whole parse returns
                            // null.
                            if (xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android",
                                    "pathData") == null) {
                                CommonLambdas.fail("No path data available");
                                return null;
                            }
                            String pathNameValue = pathArray.getString(0);
                            l2.g(pathArray.getChangingConfigurations());
                            String pathName = pathNameValue == null ? "" : pathNameValue;
                            String pathData = pathArray.getString(2);
                            l2.g(pathArray.getChangingConfigurations());
                            List pathNodes;
                            // A missing path string yields the empty list; otherwise the
                            // PathDataParser held by l2 fills a fresh list of nodes.
                            if (pathData == null) {
                                int defaultMarker = VectorDefaults.defaultValue;
                                pathNodes = emptyList;
                            } else {
                                ArrayList parsedNodes = new ArrayList<>();
                                pathDataParser.parse(pathData, parsedNodes);
                                pathNodes = parsedNodes;
                            }
                            ComplexColor fillColor = l2.b(pathArray, theme, "fillColor", 1);
                            float fillAlpha = l2.c(pathArray, "fillAlpha", 12, 1.0F);
                            int lineCapValue;
                            // A missing line cap reads as -1. Values 1 and 2 pass through, and
                            // everything else, -1 included, becomes 0. Line join below follows the
                            // same rule.
                            if (!ViewUtils.hasAndroidAttribute(xmlPullParser, "strokeLineCap")) {
                                lineCapValue = -1;
                            } else {
                                lineCapValue = pathArray.getInt(8, -1);
                            }
                            l2.g(pathArray.getChangingConfigurations());
                            int strokeLineCap;
                            if (lineCapValue == 1) {
                                strokeLineCap = 1;
                            } else if (lineCapValue == 2) {
                                strokeLineCap = 2;
                            } else {
                                strokeLineCap = 0;
                            }
                            int lineJoinValue;
                            if (!ViewUtils.hasAndroidAttribute(xmlPullParser, "strokeLineJoin")) {
                                lineJoinValue = -1;
                            } else {
                                lineJoinValue = pathArray.getInt(9, -1);
                            }
                            l2.g(pathArray.getChangingConfigurations());
                            int strokeLineJoin;
                            if (lineJoinValue == 1) {
                                strokeLineJoin = 1;
                            } else if (lineJoinValue == 2) {
                                strokeLineJoin = 2;
                            } else {
                                strokeLineJoin = 0;
                            }
                            // Stroke and trim defaults: miter limit 4, stroke alpha and width 1,
                            // trim end 1, trim start and offset 0. Fill alpha above also defaults
                            // to 1.
                            float strokeMiterLimit = l2.c(pathArray, "strokeMiterLimit", 10, 4.0F);
                            ComplexColor strokeColor = l2.b(pathArray, theme, "strokeColor", 3);
                            float strokeAlpha = l2.c(pathArray, "strokeAlpha", 11, 1.0F);
                            float strokeWidth = l2.c(pathArray, "strokeWidth", 4, 1.0F);
                            float trimPathEnd = l2.c(pathArray, "trimPathEnd", 6, 1.0F);
                            float trimPathOffset = l2.c(pathArray, "trimPathOffset", 7, 0.0F);
                            float trimPathStart = l2.c(pathArray, "trimPathStart", 5, 0.0F);
                            // fillType is read only when the attribute is present. 0 stays 0 and
                            // any other value is passed to addPath as 1.
                            int fillType = !ViewUtils.hasAndroidAttribute(xmlPullParser, "fillType") ? 0
                                    : pathArray.getInt(13, 0);
                            l2.g(pathArray.getChangingConfigurations());
                            pathArray.recycle();
                            Shader fillShader = (Shader) fillColor.shader;
                            int fillArgb = fillColor.color;
                            // A shader takes priority over a plain color. A color of 0 with no
                            // shader gives a null brush for that fill.
                            BrushValue fillBrush = fillShader != null || fillArgb != 0
                                    ? fillShader != null ? new ShaderBrushValue(fillShader)
                                            : new SolidColorBrush(LayoutDefaults.colorFromArgb(fillArgb))
                                    : null;
                            Shader strokeShader = (Shader) strokeColor.shader;
                            int strokeArgb = strokeColor.color;
                            // The stroke brush follows the same shader-first rule, and a zero
                            // color without a shader gives null.
                            vectorBuilder.addPath(fillAlpha, strokeAlpha, strokeWidth, strokeMiterLimit, trimPathStart,
                                    trimPathEnd, trimPathOffset, fillType == 0 ? 0 : 1, strokeLineCap, strokeLineJoin,
                                    pathName, pathNodes, fillBrush,
                                    strokeShader != null || strokeArgb != 0
                                            ? strokeShader != null ? new ShaderBrushValue(strokeShader)
                                                    : new SolidColorBrush(LayoutDefaults.colorFromArgb(strokeArgb))
                                            : null);
                        }
                    } else if (name.equals("clip-path")) {
                        int[] clipPathAttributes = VectorAttributes.clipPath;
                        TypedArray clipArray;
                        if (theme == null) {
                            clipArray = resources.obtainAttributes(attributes, clipPathAttributes);
                        } else {
                            clipArray = theme.obtainStyledAttributes(attributes, clipPathAttributes, 0, 0);
                        }
                        l2.g(clipArray.getChangingConfigurations());
                        String clipName = clipArray.getString(0);
                        l2.g(clipArray.getChangingConfigurations());
                        if (clipName == null) {
                            clipName = "";
                        }
                        // A missing clip path string yields the empty node list, as for paths.
                        String clipData = clipArray.getString(1);
                        l2.g(clipArray.getChangingConfigurations());
                        List clipNodes;
                        if (clipData == null) {
                            int defaultMarker = VectorDefaults.defaultValue;
                            clipNodes = emptyList;
                        } else {
                            ArrayList parsedNodes = new ArrayList<>();
                            clipNodes = parsedNodes;
                            pathDataParser.parse(clipData, parsedNodes);
                        }
                        clipArray.recycle();
                        // Each clip-path is counted so the matching group end pops it together
                        // with its group.
                        VectorBuilder.addClipPath(vectorBuilder, clipName, clipNodes);
                        nestedClips++;
                    }
                }
            }
            xmlResourceParser.next();
        }
        // l2.a was set to 0 at the start; its current value is ORed with the caller's changing
        // configurations.
        int configurations = changingConfigurations | l2.a;
        return new ImageVectorEntry(vectorBuilder.build(), configurations);
    }

    /**
     * Splits a status line into protocol, three-digit code and message, and throws
     * ProtocolException on any other shape. Example: "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and
     * "OK". "ICY 200 OK" gives HTTP_1_0 with code 200.
     */
    public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        boolean http1 = PathUtils.startsWith(false, statusLine, "HTTP/1.");
        Protocol protocol = Protocol.HTTP_1_0;
        Protocol http11 = Protocol.HTTP_1_1;
        int codeStart;
        if (http1) {
            int length = statusLine.length();
            codeStart = 9;
            // For HTTP/1.x the line must be at least 9 characters with a space at index 8, and the
            // code starts at index 9. The digit at index 7 selects 1.0 or 1.1; any other digit is
            // rejected.
            if (length < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            int minorVersion = statusLine.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = http11;
            }
        } else if (PathUtils.startsWith(false, statusLine, "ICY ")) {
            codeStart = 4;
        } else {
            if (!PathUtils.startsWith(false, statusLine, "SOURCETABLE ")) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            codeStart = 12;
            protocol = http11;
        }
        int length = statusLine.length();
        // The code must be exactly three characters; parseIntOrNull gives null for non-numeric
        // text, which throws.
        int codeEnd = codeStart + 3;
        if (length < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        Integer code = PathUtils.parseIntOrNull(statusLine.substring(codeStart, codeEnd));
        if (code == null) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int codeValue = code;
        String message;
        // Text after the code must begin with a space, and the message is everything after that
        // space. Example: "HTTP/1.1 404 Not Found" gives "Not Found". A line that ends right after
        // the code gives an empty message.
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            message = statusLine.substring(codeStart + 4);
        } else {
            message = "";
        }
        return new StatusLine(protocol, codeValue, message);
    }

    /**
     * Returns a diagonal linear gradient of outline, highlight and outline colors from the app
     * theme, sliding with an endlessly repeating offset.
     */
    public static final BrushValue rememberShimmerBrush(Composer composer) {
        Color3[] colors = new Color3[3];
        CompositionLocalKey themeLocal = ThemeLocals.localAppTheme;
        long outline = ((AppTheme2) composer.consume(themeLocal)).colors.outline;
        colors[0] = new Color3(outline);
        long highlight = ((AppTheme2) composer.consume(themeLocal)).colors.shimmerHighlight;
        colors[1] = new Color3(highlight);
        long outlineEnd = ((AppTheme2) composer.consume(themeLocal)).colors.outline;
        colors[2] = new Color3(outlineEnd);
        List colorList = CollectionHelpers.listOf(colors);
        // The offset goes from 0 to 1000 over a 1200-duration tween with linear easing and
        // repeats. The labels name the transition and its value.
        TransitionAnimationState offsetAnimation = InfiniteTransitions.animateFloat(
                InfiniteTransitions.rememberInfiniteTransition("deviceTabShimmer", composer, 0), 0.0F, 1000.0F,
                AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1200, 2, Easings.linear), 4),
                "deviceTabShimmerOffset", composer, 29112, 0);
        float offset = ((Number) offsetAnimation.state.getValue()).floatValue();
        MutableValueHolder offsetState = offsetAnimation.state;
        boolean colorsChanged = composer.changed(colorList);
        // The brush is rebuilt whenever the offset or the color list changes, so while the
        // animation runs a new brush is made for each new offset.
        boolean invalid = composer.changed(offset) | colorsChanged;
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            float startX = ((Number) offsetState.getValue()).floatValue();
            float startY = ((Number) offsetState.getValue()).floatValue();
            // Offsets are packed as two float bits into one long
            long start = (long) Float.floatToRawIntBits(startX) << 32
                    | Float.floatToRawIntBits(startY) & 0xffffffffL;
            // The gradient runs 200 along each axis from the start. Example: offset 300 gives
            // start (300, 300) and end (500, 500).
            float endX = ((Number) offsetState.getValue()).floatValue() + 200.0F;
            float endY = ((Number) offsetState.getValue()).floatValue() + 200.0F;
            long end = (long) Float.floatToRawIntBits(endX) << 32 | 0xffffffffL & Float.floatToRawIntBits(endY);
            LinearGradientBrush brush = new LinearGradientBrush(colorList, null, start, end, 0);
            composer.updateRememberedValue(brush);
            remembered = brush;
        }
        return (BrushValue) remembered;
    }

    /**
     * Joins parts with plus signs, skipping the separator for the first part. Example: appending
     * "a" then "b" to an empty builder gives "a+b". A builder that already holds text gets a plus
     * before s.
     */
    public static final void appendWithPlus(StringBuilder sb, String s) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(s);
    }

    /**
     * Loads and caches a vector image for resId. The cached value is rebuilt when resId,
     * resources, the context theme or the configuration changes.
     */
    public static final VectorAsset loadVectorResource(int resId, Composer composer) {
        try {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Resources resources = (Resources) composer.consume(AndroidLocals.localResources);
            Resources.Theme theme = context.getTheme();
            Configuration configuration = resources.getConfiguration();
            boolean invalid = composer.changed(resId) | composer.changed(resources) | composer.changed(theme);
            boolean invalidConfiguration = composer.changed(configuration) | invalid;
            Object remembered = composer.rememberedValue();
            if (invalidConfiguration || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                TypedValue typedValue = new TypedValue();
                // The resolved TypedValue supplies the changing configurations that are passed
                // into the parsed entry.
                resources.getValue(resId, typedValue, true);
                XmlResourceParser xml = resources.getXml(resId);
                try {
                    int next;
                    // Skips prolog events until the first START_TAG (2) or END_DOCUMENT (1). A
                    // document without a start tag throws.
                    for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {}
                    if (next != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    remembered = parseVectorDrawable(theme, resources, xml, typedValue.changingConfigurations).imageVector;
                } finally {
                    xml.close();
                }
                composer.updateRememberedValue(remembered);
            }
            return (VectorAsset) remembered;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a capacity of at least required. Growth is about 1.5 times plus 1, or the next power
     * of two when that is not enough. Example: current 10, required 12 gives 16. Current 4,
     * required 100 gives 7, which is too small, so 2 * highestOneBit(99) = 128. A sum that
     * overflows to a negative value becomes Integer.MAX_VALUE.
     */
    public static int growCapacity(int current, int required) {
        if (required >= 0) {
            if (required <= current) {
                return current;
            }
            int grown = current + (current >> 1) + 1;
            if (grown < required) {
                int highestOneBit = Integer.highestOneBit(required - 1);
                grown = highestOneBit + highestOneBit;
            }
            return grown < 0 ? Integer.MAX_VALUE : grown;
        }
        // A negative required count is treated as an overflowed size. CommonLambdas.fail is called
        // with a message, and 0 is returned only if that call returns.
        CommonLambdas.fail("cannot store more than Integer.MAX_VALUE elements");
        return 0;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable leaves
        // unchanged. The declared RuntimeException return type only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }
}
