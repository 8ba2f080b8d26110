/*
 * Renders many small Compose content blocks and two modifier factories behind one three-argument
 * entry point, renderContent, which switches on the byte switchId. Each branch casts the two
 * captured objects and the three call arguments to the types that branch expects, so the caller
 * must pair each switchId with matching captured values and arguments, or a ClassCastException
 * follows. Most branches are composable bodies that check the changed flags, remember values in
 * the composer's slot table, emit layout nodes or call other composables, and return
 * SentinelMarker.INSTANCE. Case 14 and the default branch instead return a Modifier, and case 17
 * applies a typeface span to a Spannable without any composer. Case 18 delegates to renderItems.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.remotecontrolviewlib.activity.LegalAgreementActivity;
import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds two captured values and a branch selector; renderContent reads all three on every call and
 * never changes them, so one instance always takes the same branch.
 */
public final class ComposeLambdaImpl implements ThreeArgComposable {
    /**
     * First captured value, cast in each branch to that branch's expected type (for example a list
     * in case 18 or a Spannable in case 17).
     */
    public final Object capturedFirst;
    /**
     * Second captured value, cast per branch; in several branches it is the callback or state the
     * rendered content reports back to.
     */
    public final Object capturedSecond;
    /**
     * Branch selector for renderContent: 0 to 18 pick a named case, and any other byte value,
     * including negatives, falls into the default pointer-input branch.
     */
    public final byte switchId;

    /**
     * Stores the selector and the two captured values; no check is made that they fit together, so
     * a mismatch only shows up as a cast failure when renderContent runs.
     */
    public ComposeLambdaImpl(Object obj, Object obj2, byte b) {
        this.switchId = b;
        this.capturedFirst = obj;
        this.capturedSecond = obj2;
    }

    /**
     * Emits one top-bar action item per visible ItemState in the captured list, passing the
     * captured string to each; obj is the scope, obj2 the composer and obj3 the changed flags.
     */
    private final Object renderItems(Object obj, Object obj2, Object obj3) {
        // The list may be null; that case is handled below by an empty group rather than a
        // NullPointerException.
        List list = (List) this.capturedFirst;
        String str = (String) this.capturedSecond;
        LayoutWeights layoutWeights = (LayoutWeights) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Standard skip check: with flags 16 (bit 4 set, bit 0 clear) and a skipping composer the
        // body is skipped; with flags 0 or 17 the masked value is not 16, so it always runs.
        if (((intValue & 17) != 16 || !composer.getSkipping())) {
            // A null list still opens and closes a group so the slot table has the same shape of
            // entries at this position whether or not a list is present.
            if (list == null) {
                composer.startReplaceGroup(1917740361);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1917740362);
                // Items are visited in list order, and the groups below are matched by position,
                // so reordering the list makes Compose compare each slot against a different item.
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ItemState itemState = (ItemState) it.next();
                    // visibleState is read through getValue, so a change to it triggers
                    // recomposition of this block; hidden items still leave an empty group so
                    // later items keep their positions.
                    if ((((Boolean) itemState.visibleState.getValue()).booleanValue())) {
                        composer.startReplaceGroup(-829856104);
                        composer.startReplaceGroup(-829683682);
                        ComposeHelpers2.TopBarActionItem(itemState, null, str, composer, 0);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-829566843);
                        composer.endReplaceGroup();
                    }
                }
                composer.endReplaceGroup();
            }
        } else {
            // Skipping leaves the previously emitted items in place unchanged.
            composer.skipToGroupEnd();
        }
        // Content branches return the shared marker instead of a real value; only case 14 and the
        // default branch return something callers use.
        return SentinelMarker.INSTANCE;
    }

    @Override
    public final Object renderContent(Object obj, Object obj2, Object obj3) {
        // The byte is widened to int for the switch; negative bytes stay negative and land in
        // default.
        int i = this.switchId;
        // Node constructor passed to createNode in every branch that emits its own layout node
        // (cases 1, 4, 6, 7 and 15).
        Event nodeFactory = ComposeUiNode.Companion.getConstructor();
        String str = null;
        // Changed-flag value used when a parameter is known to be unchanged.
        int unchangedFlag = 2;
        // Base modifier that the branches extend with size, padding and test tags.
        Modifier.Companion companion = Modifier.Companion;
        // Marker returned by rememberedValue for a slot that has never been written; each remember
        // step compares against it by identity to decide whether to create its value.
        EmptyValue empty = SharedHelper.EMPTY;
        // Branches are independent; none falls through to the next, since each one returns or
        // throws.
        switch (i) {
            case 0:
                TextDirection2 textDirection = (TextDirection2) this.capturedFirst;
                ComposableLambda content = (ComposableLambda) this.capturedSecond;
                ScopeOwner scopeOwner = (ScopeOwner) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Same skip rule as in renderItems: flags with bit 4 set and bit 0 clear let a
                // skipping composer skip this branch.
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Provides the captured TextDirection2 through errorsLocal to the captured
                    // content lambda, so that content and its children read it from that
                    // composition local.
                    LayoutDefaults.provideLocal(CompositionLocalErrorsKt.errorsLocal.provides(textDirection), content, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 1:
                // Chat list footer: triggers loading of more conversations and shows a loading
                // indicator while more are being fetched.
                ChatsState state = (ChatsState) this.capturedFirst;
                Lazy lazy = (Lazy) this.capturedSecond;
                PairHolder pairHolder = (PairHolder) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (((intValue2 & 17) != 16 || !composer2.getSkipping())) {
                    // A nullable mutable state created once per slot and kept across
                    // recompositions; it is handed to the SuspendBlock below.
                    Object rememberedValue = composer2.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = CommonUtils.createMutableState(null);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Lazy lazy2 = (Lazy) rememberedValue;
                    List items = state.items;
                    boolean isLoadingMore = state.isLoadingMore;
                    // str becomes the id of the first conversation, or stays null when the list is
                    // empty; it keys the effect below, so a new first conversation restarts
                    // loading.
                    ChatConversation2 chatConversation2 = (ChatConversation2) kotlin.collections.CollectionsKt.firstOrNull(items);
                    if (chatConversation2 != null) {
                        str = chatConversation2.id;
                    }
                    Boolean valueOf = isLoadingMore;
                    Boolean valueOf2 = state.hasMoreConversations;
                    // Uses the non-short-circuit | so that every changed call runs and records its
                    // value in the slot table; with || a true first check would skip storing the
                    // others and later comparisons would go wrong.
                    boolean changed = composer2.changed(str) | composer2.changedInstance(state) | composer2.changed(lazy);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // The suspend block is rebuilt when the first id, the state object or the
                    // captured Lazy changes, so it always captures current values.
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new SuspendBlock(str, state, lazy2, lazy, null, (byte) 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // Effect keyed on the first id, the loading flag and the has-more flag; a
                    // change in any of them gives the effect a new key.
                    PermissionRequestor.loadEffect(str, valueOf, valueOf2, (TwoArgLambda) rememberedValue2, composer2);
                    // Full-width, 16-padded container tagged for UI tests; the tag lets tests find
                    // the footer even when it shows nothing.
                    Modifier loadMoreModifier = TestTagKt.testTag(CertificateChainCleaner.paddingAll(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f), "TVTA-chatScreen-loadMore");
                    MeasurePolicy columnMeasurePolicy = ColorResources.measureColumn(LayoutKeys.TopArrangement, false);
                    int hashTarget = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    // The modifier is materialized against the current composer before the node
                    // starts, so composed modifiers resolve with this position's locals.
                    Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer2, loadMoreModifier);
                    composer2.startReusableNode();
                    // A new layout node is created only on first insertion; on later
                    // recompositions useNode reuses the node already in the tree.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Each property setter is applied through NodeUpdater, which writes to the
                    // node when the value differs from what it last saw.
                    NodeUpdater.set(columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer2);
                    NodeUpdater.set(currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2);
                    NodeUpdater.set(hashTarget, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                    // Pending updates are flushed after the key hash and before the modifier is
                    // set, keeping the same sequence as the other node-emitting branches.
                    NodeUpdater.applyPending(composer2);
                    NodeUpdater.set(layoutModifier, ComposeUiNode.Companion.getSetModifier(), composer2);
                    // The indicator appears only while isLoadingMore is true; otherwise an empty
                    // group keeps the slot layout stable and the column stays empty.
                    if (isLoadingMore) {
                        composer2.startReplaceGroup(2138511129);
                        LoadingIndicator.circular(TestTagKt.testTag(companion, "TVTA-chatScreen-loadingMore"), 0L, 0.0f, 0L, 0, 0.0f, composer2, 6, 62);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(2138638942);
                        composer2.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode above, not an ordinary replace
                    // group.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 2:
                UiState uiState = (UiState) this.capturedFirst;
                Function0 function0 = (Function0) this.capturedSecond;
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // When bits 1 and 2 of the flags are both clear, the caller gave no change
                // information for paddingValues, so it is compared here and marked 4 (changed) or
                // 2 (unchanged).
                if ((intValue3 & 6) == 0) {
                    // Example: incoming flags 16 with unchanged padding become 18; with changed
                    // padding they become 20.
                    intValue3 |= composer3.changed(paddingValues) ? 4 : unchangedFlag;
                }
                // Mask 19 keeps bits 0, 1 and 4: 18 & 19 = 18 allows skipping, while 20 & 19 = 16
                // forces the body to run after a padding change.
                if (((intValue3 & 19) != 18 || !composer3.getSkipping())) {
                    // The scaffold padding is applied first, then a fixed layout modifier, and the
                    // result is shared by whichever state screen is shown below.
                    Modifier contentModifier = CertificateChainCleaner.padding(companion, paddingValues).then(androidx.compose.foundation.layout.b.c);
                    // Singleton states are matched by equality; each one gets its own replace
                    // group so switching states replaces the previous screen's slots instead of
                    // reusing them.
                    if (ObjectUtils.areEqual(uiState, LoadingState.INSTANCE)) {
                        composer3.startReplaceGroup(-1744577661);
                        CallableHelpers.showLoading(contentModifier, composer3, 0);
                        composer3.endReplaceGroup();
                    } else if (ObjectUtils.areEqual(uiState, NoContactsNoDevices.INSTANCE)) {
                        composer3.startReplaceGroup(-1744574700);
                        CallableHelpers.showError(contentModifier, composer3, 0);
                        composer3.endReplaceGroup();
                    } else if (ObjectUtils.areEqual(uiState, NoContactsNoOnlineDevices.INSTANCE)) {
                        composer3.startReplaceGroup(-1744570983);
                        CallableHelpers.showEmpty(contentModifier, composer3, 0);
                        composer3.endReplaceGroup();
                    } else if (ObjectUtils.areEqual(uiState, StateReady.INSTANCE)) {
                        composer3.startReplaceGroup(-1744566744);
                        CallableHelpers.showReady(contentModifier, composer3, 0);
                        composer3.endReplaceGroup();
                    } else if (uiState instanceof ChatsState) {
                        composer3.startReplaceGroup(-1744563871);
                        MathUtils.chatsContent((ChatsState) uiState, function0, contentModifier, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        // Any uiState not listed above ends composition of this branch with the
                        // exception built by BuilderUtils.createWithFlags.
                        throw BuilderUtils.createWithFlags(-1744578803, composer3, false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 3:
                // Promotion card offering to open or download QuickSupport, with a close icon and
                // a card action wired to the captured ConnectScreenActions.
                QuickSupportState quickSupportState = (QuickSupportState) this.capturedFirst;
                ConnectScreenActions connectScreenActions = (ConnectScreenActions) this.capturedSecond;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (((intValue4 & 17) != 16 || !composer4.getSkipping())) {
                    ComposableLambda defaultIcon = ObjectUtils.DefaultIcon;
                    // The title text depends on isQuickSupportInstalled: the open string when
                    // installed, otherwise the download string.
                    PromotionCardTitleData promotionCardTitleData = new PromotionCardTitleData(androidx.compose.ui.res.StringResources_androidKt.stringResource(quickSupportState.isQuickSupportInstalled ? R.string.tv_qs_promotion_open : R.string.tv_qs_promotion_download, composer4, 0));
                    PromotionCardDescriptionData promotionCardDescriptionData = new PromotionCardDescriptionData(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.quick_support_card_description, composer4, 0));
                    Integer valueOf3 = Integer.valueOf(R.drawable.ic_close);
                    String stringRes = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.close_content_description, composer4, 0);
                    boolean changed2 = composer4.changed(connectScreenActions);
                    // Remembered slots are read strictly in order, so the close-icon action, the
                    // card action and the supplier below must keep this order on every
                    // composition.
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (changed2 || rememberedValue3 == empty) {
                        rememberedValue3 = new QuickSupportBannerAction(connectScreenActions, (byte) 1);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    PromotionCardActionIcon promotionCardActionIcon = new PromotionCardActionIcon(valueOf3, stringRes, (Function0) rememberedValue3);
                    // A second action from the same ConnectScreenActions, told apart from the
                    // close action by its byte selector; both are rebuilt when the actions object
                    // changes.
                    boolean changed3 = composer4.changed(connectScreenActions);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (changed3 || rememberedValue4 == empty) {
                        rememberedValue4 = new QuickSupportBannerAction(connectScreenActions, (byte) 2);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function02 = (Function0) rememberedValue4;
                    // Created once and never rebuilt, since it has no key and captures nothing
                    // from this scope.
                    Object rememberedValue5 = composer4.rememberedValue();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = new LocalDefaultSupplier((byte) 18);
                        composer4.updateRememberedValue(rememberedValue5);
                    }
                    // The card gets the default icon, title, description, close icon, no value for
                    // the fifth argument, the card action and the supplier.
                    SharedUtils.SettingsItemCard(defaultIcon, promotionCardTitleData, promotionCardDescriptionData, promotionCardActionIcon, null, function02, (Function0) rememberedValue5, composer4, 1572870, 16);
                } else {
                    composer4.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 4:
                ContactListFilter contactListFilter = (ContactListFilter) this.capturedFirst;
                Function1 function1 = (Function1) this.capturedSecond;
                FillWeightModifiers fillWeightModifiers = (FillWeightModifiers) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (((intValue5 & 17) != 16 || !composer5.getSkipping())) {
                    // Contact sorting bottom sheet: a column with a title, a padded surface and
                    // five sort options bound to the captured filter and callback.
                    HorizontalBias2 contentAlignment = LayoutKeys.ContentAlignment;
                    Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    DensityValue density = CallableHelpers.currentDensity(composer5);
                    // A coroutine scope created once per slot and reused on each recomposition, so
                    // coroutines started from it survive recomposition.
                    Object rememberedScope = composer5.rememberedValue();
                    if (rememberedScope == empty) {
                        rememberedScope = PermissionRequestor.rememberScope(composer5);
                        composer5.updateRememberedValue(rememberedScope);
                    }
                    // The sheet modifier combines full width, current density and that scope, and
                    // adds a test tag for the sheet.
                    Modifier sheetModifier = TestTagKt.testTag(FontFileOpener.applyScope(fullWidth, density, (kotlinx.coroutines.CoroutineScope) rememberedScope), "TVTA-contacts-sorting-bottomSheet");
                    // Same node sequence as the chat footer: materialize modifier, start node,
                    // create or reuse, set properties, then endNode closes it after the children.
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(LayoutDefaults.TOP_ARRANGEMENT, contentAlignment, composer5, 48);
                    int hashTarget2 = composer5.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = composer5.getCurrentCompositionLocalMap();
                    Modifier layoutModifier2 = ComposedModifierKt.materializeModifier(composer5, sheetModifier);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer5);
                    NodeUpdater.set(currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer5);
                    NodeUpdater.set(hashTarget2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer5);
                    NodeUpdater.applyPending(composer5);
                    NodeUpdater.set(layoutModifier2, ComposeUiNode.Companion.getSetModifier(), composer5);
                    String stringRes2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sort_by, composer5, 0);
                    TextStyle textStyle = ((AppTheme2) composer5.consume(ThemedContentHelper.sharedProvider)).typography.titleStyle;
                    Modifier titleModifier = TestTagKt.testTag(CertificateChainCleaner.paddingSymmetricDefault(companion, 16.0f, 0.0f, 2), "TVTA-contacts-sorting-bottomSheetTitle");
                    // The option array is allocated before the title is drawn but filled only
                    // after, so the string lookups for the options run after the title's.
                    ContactSortOption[] contactSortOptionArr = new ContactSortOption[5];
                    // Title text in the theme's title style; all styling arguments are left at
                    // defaults apart from the style and the tagged, horizontally padded modifier.
                    ContentRenderer2.renderText(stringRes2, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer5, 48, 0, 131068);
                    SharedUtils.PaddedSurface(CertificateChainCleaner.paddingEach(companion, 16.0f, 16.0f, 16.0f, 24.0f), 0.0f, 0L, composer5, 0, 6);
                    String stringRes3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sort_name_a_z, composer5, 0);
                    // Each option pairs a label, the filter value it selects, the session event
                    // reported on click and a test tag; the five options cover ascending,
                    // descending, online, offline and pending.
                    contactSortOptionArr[0] = new ContactSortOption(stringRes3, ContactListFilter.ASCENDING, SessionEventType.SORT_ASCENDING_CLICKED, "TVTA-contacts-sorting-optionAscending");
                    contactSortOptionArr[1] = new ContactSortOption(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sort_name_z_a, composer5, 0), ContactListFilter.DESCENDING, SessionEventType.SORT_DESCENDING_CLICKED, "TVTA-contacts-sorting-optionDescending");
                    contactSortOptionArr[2] = new ContactSortOption(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sort_status_online, composer5, 0), ContactListFilter.ONLINE, SessionEventType.SORT_ONLINE_CLICKED, "TVTA-contacts-sorting-optionOnline");
                    contactSortOptionArr[3] = new ContactSortOption(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sort_status_offline, composer5, 0), ContactListFilter.OFFLINE, SessionEventType.SORT_OFFLINE_CLICKED, "TVTA-contacts-sorting-optionOffline");
                    contactSortOptionArr[4] = new ContactSortOption(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sort_status_pending, composer5, 0), ContactListFilter.PENDING, SessionEventType.SORT_PENDING_CLICKED, "TVTA-contacts-sorting-optionPending");
                    // The list widget receives the options in array order and marks the one
                    // matching the captured filter; selections go to the captured Function1.
                    CertUtils.sortOptionSheet(AppHelpers.listOf(contactSortOptionArr), contactListFilter, null, function1, composer5, 0);
                    // Closes the column node opened by startReusableNode in this branch.
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 5:
                Function1 function12 = (Function1) this.capturedFirst;
                BoxScope boxScope = (BoxScope) this.capturedSecond;
                FillWeightModifiers fillWeightModifiers2 = (FillWeightModifiers) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if (((intValue6 & 17) != 16 || !composer6.getSkipping())) {
                    Object rememberedValue6 = composer6.rememberedValue();
                    if (rememberedValue6 == empty) {
                        rememberedValue6 = new SheetBuilder();
                        composer6.updateRememberedValue(rememberedValue6);
                    }
                    // One SheetBuilder per slot, reused across recompositions.
                    SheetBuilder sheetBuilder = (SheetBuilder) rememberedValue6;
                    // Items are cleared before the captured builder function runs, so each
                    // recomposition starts from an empty list and items are not added twice.
                    sheetBuilder.items.clear();
                    // The captured function fills the builder with this composition's items.
                    function12.invoke(sheetBuilder);
                    // Renders the collected items inside the captured BoxScope.
                    sheetBuilder.build(boxScope, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 6:
                DeviceSortMode deviceSortMode = (DeviceSortMode) this.capturedFirst;
                Function1 function13 = (Function1) this.capturedSecond;
                FillWeightModifiers fillWeightModifiers3 = (FillWeightModifiers) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if (((intValue7 & 17) != 16 || !composer7.getSkipping())) {
                    // Device group sorting sheet: same structure as the contact sheet but with
                    // four DeviceSortMode options and device-detail events.
                    HorizontalBias2 contentAlignment2 = LayoutKeys.ContentAlignment;
                    Modifier fullWidth2 = SizeKt.fillMaxWidth(companion, 1.0f);
                    DensityValue density2 = CallableHelpers.currentDensity(composer7);
                    Object rememberedScope2 = composer7.rememberedValue();
                    if (rememberedScope2 == empty) {
                        rememberedScope2 = PermissionRequestor.rememberScope(composer7);
                        composer7.updateRememberedValue(rememberedScope2);
                    }
                    Modifier sheetModifier2 = TestTagKt.testTag(FontFileOpener.applyScope(fullWidth2, density2, (kotlinx.coroutines.CoroutineScope) rememberedScope2), "TVTA-groupDevices-sorting-bottomSheet");
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(LayoutDefaults.TOP_ARRANGEMENT, contentAlignment2, composer7, 48);
                    int hashTarget3 = composer7.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap3 = composer7.getCurrentCompositionLocalMap();
                    Modifier layoutModifier3 = ComposedModifierKt.materializeModifier(composer7, sheetModifier2);
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(nodeFactory);
                    } else {
                        composer7.useNode();
                    }
                    NodeUpdater.set(boxMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy(), composer7);
                    NodeUpdater.set(currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer7);
                    NodeUpdater.set(hashTarget3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer7);
                    NodeUpdater.applyPending(composer7);
                    NodeUpdater.set(layoutModifier3, ComposeUiNode.Companion.getSetModifier(), composer7);
                    String stringRes4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sort_by, composer7, 0);
                    TextStyle textStyle2 = ((AppTheme2) composer7.consume(ThemedContentHelper.sharedProvider)).typography.titleStyle;
                    Modifier titleModifier2 = TestTagKt.testTag(CertificateChainCleaner.paddingSymmetricDefault(companion, 16.0f, 0.0f, 2), "TVTA-groupDevices-sorting-bottomSheetTitle");
                    // Four slots: name ascending, name descending, online and offline; there is no
                    // pending option here.
                    GroupDeviceSortOption[] groupDeviceSortOptionArr = new GroupDeviceSortOption[4];
                    ContentRenderer2.renderText(stringRes4, titleModifier2, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer7, 48, 0, 131068);
                    SharedUtils.PaddedSurface(CertificateChainCleaner.paddingEach(companion, 16.0f, 16.0f, 16.0f, 24.0f), 0.0f, 0L, composer7, 0, 6);
                    String stringRes5 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sort_name_a_z, composer7, 0);
                    // Each option carries the sort mode to select, the device-detail event for the
                    // click and its own test tag.
                    groupDeviceSortOptionArr[0] = new GroupDeviceSortOption(stringRes5, DeviceSortMode.NAME_ASCENDING, DeviceDetailEvent.OnDeviceListSortByOptionAscendingClicked, "TVTA-groupDevices-sorting-optionAscending");
                    groupDeviceSortOptionArr[1] = new GroupDeviceSortOption(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sort_name_z_a, composer7, 0), DeviceSortMode.NAME_DESCENDING, DeviceDetailEvent.OnDeviceListSortByOptionDescendingClicked, "TVTA-groupDevices-sorting-optionDescending");
                    groupDeviceSortOptionArr[2] = new GroupDeviceSortOption(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sort_status_online, composer7, 0), DeviceSortMode.STATUS_ONLINE, DeviceDetailEvent.OnDeviceListSortByOptionOnlineClicked, "TVTA-groupDevices-sorting-optionOnline");
                    groupDeviceSortOptionArr[3] = new GroupDeviceSortOption(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sort_status_offline, composer7, 0), DeviceSortMode.STATUS_OFFLINE, DeviceDetailEvent.OnDeviceListSortByOptionOfflineClicked, "TVTA-groupDevices-sorting-optionOffline");
                    // Options are shown with the captured mode as the current choice; picking one
                    // calls the captured Function1.
                    ComposeUtils3.SelectionList(AppHelpers.listOf(groupDeviceSortOptionArr), deviceSortMode, null, function13, composer7, 0);
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 7:
                LayoutConfig layoutConfig = (LayoutConfig) this.capturedFirst;
                LegalAgreementActivity legalAgreementActivity = (LegalAgreementActivity) this.capturedSecond;
                PaddingValues paddingValues2 = (PaddingValues) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                int legalFlags = LegalAgreementActivity.DEFAULT_FLAGS;
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer8.changed(paddingValues2) ? 4 : unchangedFlag;
                }
                if (((intValue8 & 19) != 18 || !composer8.getSkipping())) {
                    // Legal agreement screen body: a column centered horizontally inside the
                    // scaffold padding, holding a title and a banner.
                    Modifier paddedModifier = CertificateChainCleaner.padding(companion, paddingValues2);
                    // Flag 0 here, unlike the sheet branches, since the alignment argument is the
                    // column's own centered constant.
                    androidx.compose.ui.layout.MeasurePolicy rowOrColumnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(LayoutDefaults.TOP_ARRANGEMENT, Alignment.Companion.getCenterHorizontally(), composer8, 0);
                    int hashTarget4 = composer8.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap4 = composer8.getCurrentCompositionLocalMap();
                    Modifier layoutModifier4 = ComposedModifierKt.materializeModifier(composer8, paddedModifier);
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(nodeFactory);
                    } else {
                        composer8.useNode();
                    }
                    NodeUpdater.set(rowOrColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer8);
                    NodeUpdater.set(currentCompositionLocalMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer8);
                    NodeUpdater.set(hashTarget4, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer8);
                    NodeUpdater.applyPending(composer8);
                    NodeUpdater.set(layoutModifier4, ComposeUiNode.Companion.getSetModifier(), composer8);
                    // The title is drawn first, so it sits above the banner in the column.
                    SolutionsScreens.showTitle(null, composer8, 0);
                    boolean hasVisibleArea = layoutConfig.hasVisibleArea();
                    boolean isLandscape = layoutConfig.isLandscape;
                    // changedInstance compares the activity by instance, so a new activity object
                    // gets a fresh callback instead of one holding the old activity.
                    boolean changedInstance = composer8.changedInstance(legalAgreementActivity);
                    Object rememberedValue7 = composer8.rememberedValue();
                    if (changedInstance || rememberedValue7 == empty) {
                        rememberedValue7 = new ActionRunner2(legalAgreementActivity, (byte) 7);
                        composer8.updateRememberedValue(rememberedValue7);
                    }
                    // The banner's layout follows the visible-area and landscape values read from
                    // the captured LayoutConfig; its action runs the remembered callback bound to
                    // the activity.
                    AppComponents.showBanner(hasVisibleArea, isLandscape, (Function0) rememberedValue7, null, null, composer8, 1572864);
                    composer8.endNode();
                } else {
                    composer8.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 8:
                ThreeArgComposable threeArgComposable = (ThreeArgComposable) this.capturedFirst;
                ContentParam contentParam = (ContentParam) this.capturedSecond;
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if (((intValue9 & 17) != 16 || !composer9.getSkipping())) {
                    // With no nested content, only an empty group is opened; the shared
                    // endReplaceGroup below closes it.
                    if (threeArgComposable == null) {
                        composer9.startReplaceGroup(-825696039);
                    } else {
                        composer9.startReplaceGroup(111911976);
                        threeArgComposable.renderContent(contentParam, composer9, 0);
                    }
                    // Closes whichever group was opened above, so both paths leave the group stack
                    // balanced.
                    composer9.endReplaceGroup();
                } else {
                    composer9.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 9:
                LayoutConfig layoutConfig2 = (LayoutConfig) this.capturedFirst;
                M2MClientActivity m2MClientActivity = (M2MClientActivity) this.capturedSecond;
                PaddingValues paddingValues3 = (PaddingValues) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                int m2mFlags = M2MClientActivity.DEFAULT_FLAGS;
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer10.changed(paddingValues3) ? 4 : unchangedFlag;
                }
                if (((intValue10 & 19) != 18 || !composer10.getSkipping())) {
                    // M2M waiting room; its callback is bound to this activity instance and
                    // rebuilt for a new one.
                    boolean changedInstance2 = composer10.changedInstance(m2MClientActivity);
                    Object rememberedValue8 = composer10.rememberedValue();
                    if (changedInstance2 || rememberedValue8 == empty) {
                        // The callback refers to the activity's showEndSessionDialog method by
                        // name and signature.
                        rememberedValue8 = new ViewModelStepper(0, m2MClientActivity, M2MClientActivity.class, "showEndSessionDialog", "showEndSessionDialog()V", 0, (byte) 19);
                        composer10.updateRememberedValue(rememberedValue8);
                    }
                    // The waiting room fills the scaffold padding and calls the remembered
                    // callback for its end-session action.
                    SolutionsScreens.showWaitingRoom(layoutConfig2, (Function0) rememberedValue8, CertificateChainCleaner.padding(companion, paddingValues3), composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 10:
                UUID uuid = (UUID) this.capturedFirst;
                Function1 function14 = (Function1) this.capturedSecond;
                PairHolder pairHolder2 = (PairHolder) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if (((intValue11 & 17) != 16 || !composer11.getSkipping())) {
                    String stringRes6 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_device_edit_no_policy, composer11, 0);
                    // The no-policy row shows as selected only when no policy UUID is set.
                    boolean isNoPolicy = uuid == null;
                    // The click callback wraps the captured Function1 and is rebuilt when that
                    // function changes.
                    boolean changed4 = composer11.changed(function14);
                    Object rememberedValue9 = composer11.rememberedValue();
                    if (changed4 || rememberedValue9 == empty) {
                        rememberedValue9 = new ScheduledCallback(function14, (byte) 12);
                        composer11.updateRememberedValue(rememberedValue9);
                    }
                    // Row with the no-policy label and icon, tagged so tests can find the
                    // no-policy selector.
                    UiHelpers.settingsItemRow(stringRes6, R.drawable.no_policy, isNoPolicy, (Function0) rememberedValue9, TestTagKt.testTag(companion, "TVTA-devicesScreen-deviceEditScreen-policySelector-noPolicy"), composer11, 24576);
                } else {
                    composer11.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 11:
                LayoutConfig layoutConfig3 = (LayoutConfig) this.capturedFirst;
                RCClientActivity rCClientActivity = (RCClientActivity) this.capturedSecond;
                PaddingValues paddingValues4 = (PaddingValues) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                int rcFlags = RCClientActivity.DEFAULT_FLAGS;
                if ((intValue12 & 6) == 0) {
                    intValue12 |= composer12.changed(paddingValues4) ? 4 : unchangedFlag;
                }
                if (((intValue12 & 19) != 18 || !composer12.getSkipping())) {
                    // RC waiting room; it has the same layout as case 9 but its callback is built
                    // from the RC activity.
                    boolean changedInstance3 = composer12.changedInstance(rCClientActivity);
                    Object rememberedValue10 = composer12.rememberedValue();
                    if (changedInstance3 || rememberedValue10 == empty) {
                        rememberedValue10 = new DispatchCallable(rCClientActivity, (byte) 0);
                        composer12.updateRememberedValue(rememberedValue10);
                    }
                    // Shares showWaitingRoom with case 9, so both session types use one
                    // waiting-room layout.
                    SolutionsScreens.showWaitingRoom(layoutConfig3, (Function0) rememberedValue10, CertificateChainCleaner.padding(companion, paddingValues4), composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 12:
                TabKey tabKey = (TabKey) this.capturedFirst;
                Function1 function15 = (Function1) this.capturedSecond;
                ConstraintsScope constraintsScope = (ConstraintsScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                // The constraints scope is compared like padding in case 2, and the 6, 19 and 18
                // masks work the same way.
                if ((intValue13 & 6) == 0) {
                    intValue13 |= composer13.changed(constraintsScope) ? 4 : unchangedFlag;
                }
                if (((intValue13 & 19) != 18 || !composer13.getSkipping())) {
                    // The available width is derived from the constraints: for a bounded width the
                    // pixel maximum is converted to dp, for an unbounded width positive infinity
                    // is used, so only a bounded zero width takes the placeholder path.
                    DensityConverter density3 = constraintsScope.density;
                    long constraints = constraintsScope.constraints;
                    // Nothing but a placeholder surface is shown when the available width is zero.
                    if (Dp.compareFloats(Constraints2.hasBoundedWidth(constraints) ? density3.toDp(Constraints2.maxWidth(constraints)) : Float.POSITIVE_INFINITY, 0.0f) <= 0) {
                        composer13.startReplaceGroup(-877508984);
                        SharedUtils.PaddedSurface(null, 0.0f, 0L, composer13, 0, 7);
                        composer13.endReplaceGroup();
                    } else {
                        // The empty group only marks this branch; the card itself is emitted after
                        // it, outside that group.
                        composer13.startReplaceGroup(-877431143);
                        composer13.endReplaceGroup();
                        // The card gets the tab's ordinal as its first argument, a full-width
                        // modifier, and two composable lambdas, one built from the tab key and one
                        // from the tab key with the selection callback.
                        TextUnits.showCardWithDefaults(tabKey.ordinal(), SizeKt.fillMaxWidth(companion, 1.0f), 0L, 0L, ComposableLambdaKt.composableLambda(composer13, -157925731, true, new ComposeLambda(tabKey, (byte) 13)), null, ComposableLambdaKt.composableLambda(composer13, -1924197325, true, new TabSelectionLambda(tabKey, function15, (byte) 20)), composer13, 1597488, 44);
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 13:
                TabKey tabKey2 = (TabKey) this.capturedFirst;
                TabKey tabKey3 = (TabKey) this.capturedSecond;
                FillWeightModifiers fillWeightModifiers4 = (FillWeightModifiers) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                if (((intValue14 & 17) != 16 || !composer14.getSkipping())) {
                    // Label with 8 horizontal and 14 vertical padding, filling the width.
                    Modifier tabModifier = SizeKt.fillMaxWidth(CertificateChainCleaner.paddingSymmetric(companion, 8.0f, 14.0f), 1.0f);
                    String stringRes7 = androidx.compose.ui.res.StringResources_androidKt.stringResource(tabKey2.labelRes, composer14, 0);
                    ThemeLocal themeLocal;
                    long textColor;
                    // The tab is current when the two captured keys are the same object; the
                    // current tab uses the primary text color, others the secondary one.
                    if (tabKey3 == tabKey2) {
                        composer14.startReplaceGroup(-1479199805);
                        themeLocal = ThemedContentHelper.sharedProvider;
                        textColor = ((AppTheme2) composer14.consume(themeLocal)).colors.textPrimaryColor;
                        composer14.endReplaceGroup();
                    } else {
                        composer14.startReplaceGroup(-1479095428);
                        themeLocal = ThemedContentHelper.sharedProvider;
                        textColor = ((AppTheme2) composer14.consume(themeLocal)).colors.textSecondaryColor;
                        composer14.endReplaceGroup();
                    }
                    // Both branches assign the same provider, so the body style comes from the
                    // same theme as the color.
                    TextStyle tabTextStyle = ((AppTheme2) composer14.consume(themeLocal)).typography.bodyStyle;
                    // Renders the label with the chosen color, an alignment built from 3 and
                    // limits of 2 and 1 in the later integer arguments, plus the body style.
                    ContentRenderer2.renderText(stringRes7, tabModifier, textColor, 0L, null, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, null, tabTextStyle, composer14, 48, 24960, 109560);
                } else {
                    composer14.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 14:
                Function0 function03 = (Function0) this.capturedFirst;
                Function1 function16 = (Function1) this.capturedSecond;
                Modifier modifier = (Modifier) obj;
                Composer composer15 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // Modifier factory: the flags argument is read but unused, and the work is wrapped
                // in one replace group that must be closed before returning.
                composer15.startReplaceGroup(759876635);
                // The derived state is keyed on nothing, so it is built once per slot from the
                // captured Function0 and then tracks that function's reads.
                Object rememberedValue11 = composer15.rememberedValue();
                if (rememberedValue11 == empty) {
                    rememberedValue11 = DerivedStateFactory.derivedStateOf(function03);
                    composer15.updateRememberedValue(rememberedValue11);
                }
                ValueSource2 valueSource2 = (ValueSource2) rememberedValue11;
                Object rememberedValue12 = composer15.rememberedValue();
                // The animatable is created once, starting at the derived offset's value at that
                // moment with the shared offset converter and visibility threshold.
                if (rememberedValue12 == empty) {
                    Offset targetOffset = (Offset) valueSource2.getValue();
                    long packedValue = targetOffset.packedValue;
                    FunctionPair converter = OffsetDefaults.converter;
                    long threshold = OffsetDefaults.visibilityThreshold;
                    Offset thresholdOffset = new Offset(threshold);
                    rememberedValue12 = new AnimatableFloat(targetOffset, converter, thresholdOffset, 8);
                    composer15.updateRememberedValue(rememberedValue12);
                }
                AnimatableFloat animatableFloat2 = (AnimatableFloat) rememberedValue12;
                // The suspend lambda links the derived target to the animatable and is rebuilt
                // only when the animatable instance changes.
                boolean changedInstance4 = composer15.changedInstance(animatableFloat2);
                Object rememberedValue13 = composer15.rememberedValue();
                if (changedInstance4 || rememberedValue13 == empty) {
                    rememberedValue13 = new SwitchedSuspendLambda(valueSource2, animatableFloat2, null, (byte) 22);
                    composer15.updateRememberedValue(rememberedValue13);
                }
                // The effect key is the constant SentinelMarker.INSTANCE, so the key itself never
                // changes between recompositions.
                PermissionRequestor.runEffect(SentinelMarker.INSTANCE, (TwoArgLambda) rememberedValue13, composer15);
                AnimationState animationState = animatableFloat2.state;
                boolean changed5 = composer15.changed(animationState);
                Object rememberedValue14 = composer15.rememberedValue();
                if (changed5 || rememberedValue14 == empty) {
                    rememberedValue14 = new LazyValueSupplier(animationState, (byte) 6);
                    composer15.updateRememberedValue(rememberedValue14);
                }
                // The captured Function1 turns a supplier of the animation state into the returned
                // modifier; the supplier is rebuilt when the state object changes.
                Modifier modifier2 = (Modifier) function16.invoke((Function0) rememberedValue14);
                composer15.endReplaceGroup();
                // The group is closed before returning, so the caller's group stack stays
                // balanced.
                return modifier2;
            case 15:
                ParticipantSortOrder participantSortOrder = (ParticipantSortOrder) this.capturedFirst;
                Function1 function17 = (Function1) this.capturedSecond;
                FillWeightModifiers fillWeightModifiers5 = (FillWeightModifiers) obj;
                Composer composer16 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                // Service queue sorting sheet: the same column structure as the contact sheet,
                // with four ParticipantSortOrder options and statistics events.
                if (((intValue15 & 17) != 16 || !composer16.getSkipping())) {
                    HorizontalBias2 contentAlignment3 = LayoutKeys.ContentAlignment;
                    Modifier fullWidth3 = SizeKt.fillMaxWidth(companion, 1.0f);
                    DensityValue density4 = CallableHelpers.currentDensity(composer16);
                    Object rememberedScope3 = composer16.rememberedValue();
                    if (rememberedScope3 == empty) {
                        rememberedScope3 = PermissionRequestor.rememberScope(composer16);
                        composer16.updateRememberedValue(rememberedScope3);
                    }
                    // The sheet and title here use the contacts sorting test tags, while each
                    // option has a service-queue tag.
                    Modifier sheetModifier3 = TestTagKt.testTag(FontFileOpener.applyScope(fullWidth3, density4, (kotlinx.coroutines.CoroutineScope) rememberedScope3), "TVTA-contacts-sorting-bottomSheet");
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(LayoutDefaults.TOP_ARRANGEMENT, contentAlignment3, composer16, 48);
                    int hashTarget5 = composer16.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap5 = composer16.getCurrentCompositionLocalMap();
                    Modifier layoutModifier5 = ComposedModifierKt.materializeModifier(composer16, sheetModifier3);
                    composer16.startReusableNode();
                    if (composer16.getInserting()) {
                        composer16.createNode(nodeFactory);
                    } else {
                        composer16.useNode();
                    }
                    NodeUpdater.set(boxMeasurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy(), composer16);
                    NodeUpdater.set(currentCompositionLocalMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer16);
                    NodeUpdater.set(hashTarget5, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer16);
                    NodeUpdater.applyPending(composer16);
                    NodeUpdater.set(layoutModifier5, ComposeUiNode.Companion.getSetModifier(), composer16);
                    String stringRes8 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sort_by, composer16, 0);
                    TextStyle textStyle3 = ((AppTheme2) composer16.consume(ThemedContentHelper.sharedProvider)).typography.titleStyle;
                    Modifier titleModifier3 = TestTagKt.testTag(CertificateChainCleaner.paddingSymmetricDefault(companion, 16.0f, 0.0f, 2), "TVTA-contacts-sorting-bottomSheetTitle");
                    // Four options in order: name ascending, name descending, waiting and not
                    // joined.
                    ServiceQueueSortOption[] serviceQueueSortOptionArr = new ServiceQueueSortOption[4];
                    ContentRenderer2.renderText(stringRes8, titleModifier3, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer16, 48, 0, 131068);
                    SharedUtils.PaddedSurface(CertificateChainCleaner.paddingEach(companion, 16.0f, 16.0f, 16.0f, 24.0f), 0.0f, 0L, composer16, 0, 6);
                    String stringRes9 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sort_name_a_z, composer16, 0);
                    StatisticsEvent3 statisticsEvent3 = StatisticsEvent3.OnServiceQueueSortByOptionAscendingClicked;
                    ParticipantSortOrder participantSortOrder6 = ParticipantSortOrder.ASCENDING;
                    serviceQueueSortOptionArr[0] = new ServiceQueueSortOption(stringRes9, participantSortOrder6, statisticsEvent3, "TVTA-service-queue-sorting-optionAscending");
                    String stringRes10 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sort_name_z_a, composer16, 0);
                    StatisticsEvent3 statisticsEvent32 = StatisticsEvent3.OnServiceQueueSortByOptionDescendingClicked;
                    ParticipantSortOrder participantSortOrder7 = ParticipantSortOrder.DESCENDING;
                    serviceQueueSortOptionArr[1] = new ServiceQueueSortOption(stringRes10, participantSortOrder7, statisticsEvent32, "TVTA-service-queue-sorting-optionDescending");
                    String stringRes11 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.service_queue_sort_status_waiting, composer16, 0);
                    StatisticsEvent3 statisticsEvent33 = StatisticsEvent3.OnServiceQueueSortByOptionWaitingClicked;
                    ParticipantSortOrder participantSortOrder8 = ParticipantSortOrder.USER_WAITING;
                    serviceQueueSortOptionArr[2] = new ServiceQueueSortOption(stringRes11, participantSortOrder8, statisticsEvent33, "TVTA-service-queue-sorting-optionWaiting");
                    String stringRes12 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.service_queue_sort_status_not_joined, composer16, 0);
                    StatisticsEvent3 statisticsEvent34 = StatisticsEvent3.OnServiceQueueSortByOptionNotJoinedClicked;
                    ParticipantSortOrder participantSortOrder9 = ParticipantSortOrder.USER_NOT_JOINED;
                    serviceQueueSortOptionArr[3] = new ServiceQueueSortOption(stringRes12, participantSortOrder9, statisticsEvent34, "TVTA-service-queue-sorting-optionNotJoined");
                    // The list marks the captured sort order as current and reports picks to the
                    // captured Function1.
                    UiHelpers2.optionsList(AppHelpers.listOf(serviceQueueSortOptionArr), participantSortOrder, null, function17, composer16, 0);
                    composer16.endNode();
                } else {
                    composer16.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 16:
                SolutionsScreenActions solutionsScreenActions = (SolutionsScreenActions) this.capturedFirst;
                ValueSource2 solutionsState = (ValueSource2) this.capturedSecond;
                PaddingValues paddingValues5 = (PaddingValues) obj;
                Composer composer17 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                if (((intValue16 & 17) != 16 || !composer17.getSkipping())) {
                    // The view model value is read from the state; a loading view model shows the
                    // loading screen, otherwise the solutions page gets the view model and the
                    // captured actions.
                    if (((SolutionsViewModel) solutionsState.getValue()).isLoading) {
                        composer17.startReplaceGroup(989475512);
                        UiUtils4.LoadingSolutionsScreen(null, composer17, 0);
                        composer17.endReplaceGroup();
                    } else {
                        composer17.startReplaceGroup(989557166);
                        // getValue is called again here, so the page receives the same current
                        // value the loading check just read.
                        SolutionsScreens.showSolutionsPage((SolutionsViewModel) solutionsState.getValue(), solutionsScreenActions, null, composer17, 0);
                        composer17.endReplaceGroup();
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 17:
                Spannable spannable = (Spannable) this.capturedFirst;
                TextPaintHolder paintHolder = (TextPaintHolder) this.capturedSecond;
                TextSpanStyle spanStyle = (TextSpanStyle) obj;
                int spanStart = ((Integer) obj2).intValue();
                int spanEnd = ((Integer) obj3).intValue();
                FontFamilySpec fontFamily = spanStyle.fontFamily;
                FontWeightSpec fontWeight = spanStyle.fontWeight;
                // A missing weight falls back to FontWeightSpec.NORMAL; a missing style or
                // synthesis falls back to 0 or 65535 below.
                FontWeightSpec weight = fontWeight == null ? FontWeightSpec.NORMAL : fontWeight;
                FontStyleSpec fontStyle = spanStyle.fontStyle;
                int style = fontStyle != null ? fontStyle.value : 0;
                FontSynthesisSpec fontSynthesis = spanStyle.fontSynthesis;
                int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
                // Resolve the typeface for the span's font attributes and apply it over [spanStart, spanEnd).
                FontResolverState resolverState = (FontResolverState) paintHolder.resolverState;
                // The resolver in the paint holder's state maps family, weight, style and
                // synthesis to a result whose value is the typeface.
                ResolvedTypeface resolved = ((FontFamilyResolver) resolverState.fontResolver).resolve(fontFamily, weight, style, synthesis);
                Typeface typeface;
                // Otherwise the result is wrapped in a new TypefaceReference that becomes the head
                // of resolverState.resolvedTypefaces, chained to the previous head, and the
                // typeface is read from that reference.
                if (!(resolved instanceof ResolvedTypeface)) {
                    TypefaceReference previous = resolverState.resolvedTypefaces;
                    TypefaceReference reference = new TypefaceReference(resolved, previous);
                    resolverState.resolvedTypefaces = reference;
                    typeface = (Typeface) reference.value;
                } else {
                    typeface = (Typeface) resolved.value;
                }
                // The span covers spanStart up to spanEnd; the typeface span wrapper is built with
                // selector 1.
                spannable.setSpan(new TypefaceSpanWrapper(typeface, (byte) 1), spanStart, spanEnd, 33);
                return SentinelMarker.INSTANCE;
            case 18:
                // Kept in a separate method; it receives the same three arguments unchanged.
                return renderItems(obj, obj2, obj3);
            // Default modifier factory: builds a pointer-input modifier wired to the captured
            // ChannelHandler, also inside one replace group.
            default:
                ValueHolder valueHolder = (ValueHolder) this.capturedFirst;
                ChannelHandler channelHandler = (ChannelHandler) this.capturedSecond;
                Modifier modifier3 = (Modifier) obj;
                Composer composer18 = (Composer) obj2;
                ((Integer) obj3).intValue();
                composer18.startReplaceGroup(-102778667);
                // Each remembered value here is read in a fixed order, so the scope, message
                // state, updated state and two handlers must stay in this order.
                Object rememberedValue15 = composer18.rememberedValue();
                if (rememberedValue15 == empty) {
                    rememberedValue15 = PermissionRequestor.rememberScope(composer18);
                    composer18.updateRememberedValue(rememberedValue15);
                }
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) rememberedValue15;
                Object rememberedValue16 = composer18.rememberedValue();
                if (rememberedValue16 == empty) {
                    rememberedValue16 = CommonUtils.createMutableState(null);
                    composer18.updateRememberedValue(rememberedValue16);
                }
                // Nullable mutable state created once and shared by the input lambda and the
                // pointer handler.
                Lazy hasMessageState = (Lazy) rememberedValue16;
                // Keeps the latest captured ValueHolder in state, so the pointer handler reads
                // current data without being rebuilt for every new holder.
                Lazy latestValueState = CommonUtils.rememberMutableState(valueHolder, composer18);
                // The input callback is rebuilt only when the channel handler changes; it writes
                // into the shared message state.
                boolean changed6 = composer18.changed(channelHandler);
                Object rememberedValue17 = composer18.rememberedValue();
                if (changed6 || rememberedValue17 == empty) {
                    rememberedValue17 = new PolymorphicLambda(hasMessageState, channelHandler);
                    composer18.updateRememberedValue(rememberedValue17);
                }
                // Effect keyed on the channel handler, so a new handler gets the fresh callback.
                PermissionRequestor.inputEffect(channelHandler, (Function1) rememberedValue17, composer18);
                // As in case 1, | makes every changed check run and record its value.
                boolean changedInstance5 = composer18.changedInstance(scope) | composer18.changed(channelHandler) | composer18.changed(latestValueState);
                Object rememberedValue18 = composer18.rememberedValue();
                if (changedInstance5 || rememberedValue18 == empty) {
                    rememberedValue18 = new PointerInputHandler(scope, hasMessageState, channelHandler, latestValueState);
                    composer18.updateRememberedValue(rememberedValue18);
                }
                // pointerInput is keyed on the channel handler as well, so a new handler restarts
                // pointer handling with the remembered handler.
                Modifier pointerModifier = PointerInputModifiers.pointerInput(companion, channelHandler, (PointerInputEventHandler) rememberedValue18);
                composer18.endReplaceGroup();
                // Returned after the group is closed, as in case 14.
                return pointerModifier;
        }
    }
}
