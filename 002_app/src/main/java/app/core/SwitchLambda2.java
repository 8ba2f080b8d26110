/*
 * Packs many unrelated two-argument callbacks into one class. The byte chosen at construction
 * picks the switch branch that invoke runs, and the captured object gives that branch its context.
 * Most branches are Compose content bodies that take a Composer and changed flags and either emit
 * UI or skip. The others launch a scroll task, match rectangles, compute bottom-sheet anchors and
 * a target, fold modifiers, record and release tracked values, map a batch, handle a purchase
 * result or update toggle state. Each branch casts captured, first and second to its own types, so
 * an id paired with objects of the wrong type throws ClassCastException.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.res.Configuration;
import android.graphics.RectF;
import android.os.Bundle;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;

import com.ixnevan.remotecontrollib.swig.INearbyDevicesViewModel;
import com.ixnevan.remotecontrollib.swig.INearbyDevicesViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.LegalAgreementActivity;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Two-argument lambda whose body is selected by {@code _id}; {@code captured} holds the captured value.
 */
public final class SwitchLambda2 implements TwoArgLambda {
    /**
     * Selects the switch branch in invoke: 0 to 28 have their own cases, and any other byte,
     * including negatives, falls to the toggle-update default.
     */
    public final byte _id;
    /**
     * Context for the selected branch, cast by that branch to its own type (container, UI state,
     * view model, activity, composer and so on), so it must match the id it was built with.
     */
    public final Object captured;

    public SwitchLambda2(Object captured, int flags, byte id) {
        this._id = id;
        this.captured = captured;
    }

    public SwitchLambda2(Object captured, byte id) {
        this._id = id;
        this.captured = captured;
    }

    /**
     * Composable branches return kotlin.Unit. The scroll, rect, anchor, modifier, text and batch
     * branches return the value they compute. A branch that meets an unexpected ordinal or toggle
     * option returns null.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this._id) {
            case 0:
                // Renders the captured container with flags 0 unless the skip test below passes.
                ComposeContainer container = (ComposeContainer) this.captured;
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // Shared skip test in the composable branches: the body is skipped with
                // skipToGroupEnd only when the low two bits of the flags are exactly 2 and the
                // composer reports skipping. For example, flags 6 (binary 110) with skipping true
                // skip, while flags 0, 1 or 3 always render.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    container.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ScrollNode scrollNode = (ScrollNode) this.captured;
                // Starts a ScrollTask with the two float arguments in the node's scope and answers
                // TRUE regardless of what that task later does.
                CoroutineUtils.launch(scrollNode.scope(), null, null, new ScrollTask(scrollNode, ((Float) first).floatValue(), ((Float) second).floatValue(), null), 3);
                return Boolean.TRUE;
            case 2:
                AddContactUiState uiState = (AddContactUiState) this.captured;
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                if (((intValue2 & 3) != 2 || !composer2.getSkipping())) {
                    composer2.startReplaceGroup(1853168114);
                    // Character counter shown as the hint: a 42-character description gives
                    // "42/500", and when limitReached is set the limit-reached string is appended
                    // after a space.
                    String counter = uiState.description.length() + "/500";
                    StringBuilder builder = new StringBuilder(counter);
                    if (uiState.limitReached) {
                        // Both outcomes open and close a replace group under distinct keys, so the
                        // composer keeps the appended-text case apart from the plain one across
                        // recompositions.
                        composer2.startReplaceGroup(1815374906);
                        builder.append(" " + androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.character_limit_reached_text_error, composer2, 0));
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1815498875);
                        composer2.endReplaceGroup();
                    }
                    String hint = builder.toString();
                    composer2.endReplaceGroup();
                    TextElements.text(hint, TestTagKt.testTag(Modifier.Companion, "TVTA-devices-add-contact-bottom-sheet-description-hint"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 262140);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                NearbyDevicesDialogFragment nearbyDevicesDialogFragment = (NearbyDevicesDialogFragment) this.captured;
                long longValue = ((Long) first).longValue();
                boolean booleanValue = ((Boolean) second).booleanValue();
                // Only a true second argument acts. The partner id goes into a bundle under
                // NearbyPartnerAddCallbackRequestKey for the parent manager, event code 2 goes to
                // the native model when a view model exists, and the dialog is dismissed. A false
                // argument changes nothing.
                if (booleanValue) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("PartnerAccountId", longValue);
                    nearbyDevicesDialogFragment.parentManager().setResult("NearbyPartnerAddCallbackRequestKey", bundle);
                    ListenerMarker listenerMarker = nearbyDevicesDialogFragment.viewModel;
                    if (listenerMarker != null) {
                        INearbyDevicesViewModel nativeModel = ((NearbyDevicesController) listenerMarker).nativeModel;
                        INearbyDevicesViewModelSWIGJNI.INearbyDevicesViewModel_ReportEvent(nativeModel.swigCPtr, nativeModel, 2);
                    }
                    nearbyDevicesDialogFragment.dismiss();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                AddRemoteDeviceUiState addDeviceToYourTeamViewModelViewModel = (AddRemoteDeviceUiState) this.captured;
                Composer composer3 = (Composer) first;
                int intValue3 = ((Integer) second).intValue();
                if (((intValue3 & 3) != 2 || !composer3.getSkipping())) {
                    TextElements.text(UiUtils.label(addDeviceToYourTeamViewModelViewModel.group, composer3), TestTagKt.testTag(Modifier.Companion, "TVTA-devices-add-remote-device-to-your-account-bottom-sheet-select-a-group-input-hint"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 48, 0, 262140);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                // Converts both platform RectF arguments with toComposeRectF and returns whatever
                // the captured matcher gives for the pair.
                return ((RectMatcher) this.captured).match(ComposeUtils3.toComposeRectF((RectF) first), ComposeUtils3.toComposeRectF((RectF) second));
            case 6:
                HiddenSet hiddenSet = (HiddenSet) this.captured;
                // Content height is taken from the low 32 bits of the packed size, read as an int
                // and widened to float. Max height comes from the constraints.
                long packedSize = ((PackedSize) first).packed;
                float maxHeight = Constraints2.maxHeight(((Constraints2) second).value);
                float contentHeight = (int) (packedSize & 4294967295L);
                AnchorBuilder anchorBuilder = new AnchorBuilder((byte) 0);
                SheetPosition target = SheetPosition.Hidden;
                // Hidden is anchored at maxHeight in every case, so every anchor set contains it,
                // and it is also the default target.
                anchorBuilder.add(maxHeight, target);
                Set set = hiddenSet.allowedPositions;
                SheetPosition partial = SheetPosition.PartiallyExpanded;
                boolean hasPartial = set.contains(partial);
                boolean compact = hiddenSet.compact;
                // Partial is anchored only when allowed and either compact is set or the content
                // exceeds half the limit. With maxHeight 1000 and content 300, non-compact adds no
                // partial anchor because 300 is not over 500, while compact adds it at 1000 -
                // min(500, 300) = 700. Non-compact content of 800 puts partial at 500.
                if (hasPartial && (compact || contentHeight > maxHeight / 2.0f)) {
                    anchorBuilder.add(maxHeight - (compact ? Math.min(maxHeight / 2.0f, contentHeight) : maxHeight / 2.0f), partial);
                }
                SheetPosition expanded = SheetPosition.Expanded;
                // Zero content height gives no expanded anchor. Otherwise expanded sits at
                // maxHeight minus content, floored at 0, so 300 gives 700 and 1200 gives 0. In the
                // compact example above, partial and expanded therefore share position 700.
                if (contentHeight != 0.0f) {
                    anchorBuilder.add(Math.max(0.0f, maxHeight - contentHeight), expanded);
                }
                ArrayList keys = anchorBuilder.keys;
                float[] positions = anchorBuilder.positions;
                int size = keys.size();
                // Only the first size entries of positions belong to the keys, so after the range
                // check the array is trimmed to that length.
                CoroutineLauncher.checkRange(size, positions.length);
                AnchorSet anchorSet = new AnchorSet(keys, Arrays.copyOfRange(positions, 0, size));
                // Target by current ordinal: 0 keeps Hidden, and 1 moves to expanded when it is
                // anchored. For 2, partial is preferred, then expanded, else Hidden stays. Any
                // other ordinal returns null after noWhenBranch.
                int ordinal = ((SheetPosition) hiddenSet.current.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorHandler.noWhenBranch();
                            return null;
                        }
                        AnchorSet previousAnchors;
                        // Compact exception for ordinal 2: if the previous anchors held partial
                        // and expanded at the same position, as in the compact 300 example, and
                        // the new set has expanded, then expanded is chosen ahead of partial.
                        if (compact && (previousAnchors = hiddenSet.anchorState.anchors()).contains(partial) && previousAnchors.contains(expanded) && previousAnchors.positionOf(partial) == previousAnchors.positionOf(expanded) && anchorSet.contains(expanded)) {
                            target = expanded;
                        } else if (anchorSet.contains(partial)) {
                            target = partial;
                        } else if (anchorSet.contains(expanded)) {
                            target = expanded;
                        }
                    } else if (anchorSet.contains(expanded)) {
                        target = expanded;
                    }
                }
                // Returns the new anchor set together with the chosen target.
                return new LicenseEntry(anchorSet, target);
            case 7:
                Boolean bool = (Boolean) this.captured;
                Composer composer4 = (Composer) first;
                int intValue4 = ((Integer) second).intValue();
                int defaultIndex = BuddyListOfflineFragment.DEFAULT_INDEX;
                if (((intValue4 & 3) != 2 || !composer4.getSkipping())) {
                    // Themed content appears only when captured equals Boolean.TRUE; false and
                    // null both produce an empty replace group.
                    if (!ObjectUtils.areEqual(bool, Boolean.TRUE)) {
                        composer4.startReplaceGroup(1904911255);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1904807467);
                        AppTheme.ThemedContent(UserInfo.CONTENT, composer4, 48);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                ComposeView composeView = (ComposeView) this.captured;
                Composer composer5 = (Composer) first;
                ((Integer) second).intValue();
                int viewFlags = ComposeView.x;
                composeView.a(ComposeUtilsKt.updateFlags(1), composer5);
                return kotlin.Unit.INSTANCE;
            case 9:
                Composer composer6 = (Composer) this.captured;
                Modifier other = (Modifier) first;
                Modifier combined = (ModifierPart) second;
                // Folds one element into the accumulated modifier. An element that wraps a
                // three-argument factory is first built by invoking the factory with
                // Modifier.Companion, this composer and 0, then composed with composeElement. Any
                // other element is appended unchanged with then.
                if (combined instanceof StateObserverImpl) {
                    ThreeArgComposable factory = ((StateObserverImpl) combined).source;
                    TextComposables.checkArity(3, factory);
                    combined = ModifierLayout.composeElement(composer6, (Modifier) factory.invoke(Modifier.Companion, composer6, 0));
                }
                return other.then(combined);
            case 10:
                SparseArrayCustomImpl tracker = (SparseArrayCustomImpl) this.captured;
                ((Integer) first).intValue();
                // The three type checks are independent, so an object matching several of them
                // goes through each step in order: it is recorded, then released by request code,
                // then released itself. The integer argument is not used.
                if (second instanceof TrackedValue) {
                    TrackedValue trackedValue = (TrackedValue) second;
                    ObjectArrayList trackedSet = (ObjectArrayList) tracker.tracked;
                    // The tracked list is created on first use and stored back on the tracker, so
                    // later calls add to the same list.
                    if (trackedSet == null) {
                        ObjectArrayList emptySet = EmptySets.EMPTY;
                        trackedSet = new ObjectArrayList();
                        tracker.tracked = trackedSet;
                    }
                    trackedSet.add(trackedValue);
                    ((ObjectArrayList2) tracker.observers).add(trackedValue);
                }
                if (second instanceof ItemWithRequestCode) {
                    tracker.release((ItemWithRequestCode) second);
                }
                if (second instanceof Releasable) {
                    ((Releasable) second).release();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                // In this branch and in cases 12, 20, 23 and 27, the incoming flags are not used.
                // Calling getClass on them only throws NullPointerException when they are null,
                // and the callee receives updateFlags(1) instead.
                StyledText annotatedString = (StyledText) this.captured;
                Composer composer7 = (Composer) first;
                ((Integer) second).getClass();
                PermissionRequestor.render(annotatedString, composer7, ComposeUtilsKt.updateFlags(1));
                return kotlin.Unit.INSTANCE;
            case 12:
                InputFieldState textFieldState = (InputFieldState) this.captured;
                Composer composer8 = (Composer) first;
                ((Integer) second).getClass();
                IconPainter.render(textFieldState, composer8, ComposeUtilsKt.updateFlags(1));
                return kotlin.Unit.INSTANCE;
            case 13:
                ComputerAlertsController computerAlertsController = (ComputerAlertsController) this.captured;
                Composer composer9 = (Composer) first;
                int intValue5 = ((Integer) second).intValue();
                if (((intValue5 & 3) != 2 || !composer9.getSkipping())) {
                    String title = SettingsUiUtils.getString(R.string.m3c_dialog, composer9);
                    Modifier modifier = (Modifier) computerAlertsController.modifier;
                    DialogSpec dialogSpec = DialogSpecs.DEFAULT;
                    // Wraps the caller's modifier with layout.b.o using 280 and 560, then adds
                    // semantics built from the dialog title string.
                    Modifier sized = androidx.compose.foundation.layout.b.o(modifier, 280.0f, 0.0f, 560.0f, 10);
                    // The semantics lambda is remembered. It is rebuilt only when the title
                    // changed or nothing is stored yet, so recompositions with the same title
                    // reuse the stored instance.
                    boolean titleChanged = composer9.changed(title);
                    Object semantics = composer9.rememberedValue();
                    if (titleChanged || semantics == Composer.Companion.getEmpty()) {
                        semantics = new SemanticsLambda(title, (byte) 4);
                        composer9.updateRememberedValue(semantics);
                    }
                    Modifier withSemantics = sized.then(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) semantics));
                    IconState rowMeasurePolicy = ColorResources.boxPolicy(LayoutKeys.DIALOG_ALIGNMENT, true);
                    int hashCode = composer9.getCompoundKeyHash();
                    CompositionLocalMap locals = composer9.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer9, withSemantics);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Emits one layout node: it is created while the composer is inserting and
                    // reused otherwise. Its measure policy, composition locals, key hash and
                    // modifier are set before the content runs, and endNode closes it. Cases 14
                    // and 19 follow the same sequence.
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer9.useNode();
                    }
                    NodeUpdater.set(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer9);
                    NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer9);
                    NodeUpdater.set(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash(), composer9);
                    ComposerUtil.initNode(composer9);
                    NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer9);
                    ((ContentLambda) computerAlertsController.content).invoke(composer9, 0);
                    composer9.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                RowContent rowContent = (RowContent) this.captured;
                Composer composer10 = (Composer) first;
                int intValue6 = ((Integer) second).intValue();
                if (((intValue6 & 3) != 2 || !composer10.getSkipping())) {
                    ContextElementKey arrangement = AlignmentConstants.START;
                    AlignmentKey verticalAlignment = Alignment.Companion.getCenterVertically();
                    ThreeArgComposable content = rowContent.content;
                    // Row with start arrangement and vertically centred children. Its content is
                    // invoked with ROW_SCOPE and the integer 6.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer10, 54);
                    int hashCode2 = composer10.getCompoundKeyHash();
                    CompositionLocalMap locals2 = composer10.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer10, Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer10.useNode();
                    }
                    NodeUpdater.set(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer10);
                    NodeUpdater.set(locals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer10);
                    NodeUpdater.set(Integer.valueOf(hashCode2), ComposeUiNode.Companion.getSetCompositeKeyHash(), composer10);
                    ComposerUtil.initNode(composer10);
                    NodeUpdater.set(materialized2, ComposeUiNode.Companion.getSetModifier(), composer10);
                    Integer integer = 6;
                    content.invoke(CoroutineUtils.ROW_SCOPE, composer10, integer);
                    composer10.endNode();
                } else {
                    composer10.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                TextSource textSource = (TextSource) this.captured;
                Composer composer11 = (Composer) first;
                ((Integer) second).getClass();
                composer11.startReplaceGroup(666084174);
                // Returns the captured text, read inside its own replace group.
                String str = textSource.text;
                composer11.endReplaceGroup();
                return str;
            case 16:
                RecentDeviceResolver recentDeviceResolver = (RecentDeviceResolver) this.captured;
                SerializerDescriptor sessionSerializer = (SerializerDescriptor) first;
                ItemList encoders = ((ItemBatch) second).items;
                // Maps every pair in the batch through the captured mapper with the same
                // serializer descriptor, keeping item order. An empty batch gives an empty list.
                int size2 = encoders.size();
                ArrayList arrayList2 = new ArrayList(size2);
                int size3 = encoders.size();
                int index = 0;
                while (index < size3) {
                    ObjectPair objectPair = (ObjectPair) encoders.get(index);
                    arrayList2.add(((TwoArgLambda) recentDeviceResolver.mapper).invoke(sessionSerializer, objectPair));
                    index++;
                }
                return arrayList2;
            case 17:
                EnumValues loginInProgressUi = (EnumValues) this.captured;
                Composer composer12 = (Composer) first;
                int intValue7 = ((Integer) second).intValue();
                if (((intValue7 & 3) != 2 || !composer12.getSkipping())) {
                    ThreeArgComposable threeArgComposable = (ThreeArgComposable) loginInProgressUi.content;
                    // Null content still opens a replace group, under its own key, so both paths
                    // end at the shared endReplaceGroup.
                    if (threeArgComposable == null) {
                        composer12.startReplaceGroup(1117801240);
                    } else {
                        composer12.startReplaceGroup(590247433);
                        threeArgComposable.invoke((ContentScope) loginInProgressUi.scope, composer12, 0);
                    }
                    composer12.endReplaceGroup();
                } else {
                    composer12.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 18:
                PlaceholderSource placeholderSource = (PlaceholderSource) this.captured;
                Composer composer13 = (Composer) first;
                int intValue8 = ((Integer) second).intValue();
                if (((intValue8 & 3) != 2 || !composer13.getSkipping())) {
                    PlaceholderValue placeholderValue = placeholderSource.value;
                    composer13.startReplaceGroup(-1569812260);
                    composer13.endReplaceGroup();
                } else {
                    composer13.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                DeviceInfoScreenUiState deviceInfoScreenUiState = (DeviceInfoScreenUiState) this.captured;
                Composer composer14 = (Composer) first;
                int intValue9 = ((Integer) second).intValue();
                if (((intValue9 & 3) != 2 || !composer14.getSkipping())) {
                    // A box sized 40 through layout.b.l, clipped to a rounded shape of 8, with the
                    // theme accent at 0.08 alpha as background, that centres its single child.
                    Modifier clipped = ComposeHelpers4.clip(androidx.compose.foundation.layout.b.l(Modifier.Companion, 40.0f), DpUnits.rounded(8.0f));
                    LocalCompositionKey thumbColor = ThemeLocal.LOCAL;
                    Modifier withBackground = BorderModifiers.background(clipped, ColorOps.withAlpha(0.08f, ((ThemeHolder) composer14.consume(thumbColor)).colors.accent), BorderDefaults.RECTANGLE);
                    IconState containerMeasurePolicy = ColorResources.boxPolicy(Alignment.Companion.getCenter(), false);
                    int hashCode3 = composer14.getCompoundKeyHash();
                    CompositionLocalMap locals3 = composer14.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer14, withBackground);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer14.startReusableNode();
                    if (composer14.getInserting()) {
                        composer14.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer14.useNode();
                    }
                    NodeUpdater.set(containerMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer14);
                    NodeUpdater.set(locals3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer14);
                    NodeUpdater.set(Integer.valueOf(hashCode3), ComposeUiNode.Companion.getSetCompositeKeyHash(), composer14);
                    ComposerUtil.initNode(composer14);
                    NodeUpdater.set(materialized3, ComposeUiNode.Companion.getSetModifier(), composer14);
                    // While isWaking is set, a progress indicator sized 20 replaces the wake icon
                    // sized 24, which is tinted with the same accent colour.
                    if (deviceInfoScreenUiState.isWaking) {
                        composer14.startReplaceGroup(-1081316594);
                        ProgressIndicators.circular(TestTagKt.testTag(androidx.compose.foundation.layout.b.l(Modifier.Companion, 20.0f), "TVTA-devicesScreen-deviceInfoScreen-wakingIndicator"), 0L, 2.0f, 0L, 0, 0.0f, composer14, 390, 58);
                        composer14.endReplaceGroup();
                    } else {
                        composer14.startReplaceGroup(-1080883152);
                        Modifier iconModifier = androidx.compose.foundation.layout.b.l(Modifier.Companion, 24.0f);
                        SessionId painter = ComposeScreenC.painter(R.drawable.ic_mobile_wake, composer14, 0);
                        long tint = ((ThemeHolder) composer14.consume(thumbColor)).colors.accent;
                        IconComposables.icon(painter, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_device_options_rc_prompt_tooltip, composer14, 0), iconModifier, tint, composer14, 392, 0);
                        composer14.endReplaceGroup();
                    }
                    composer14.endNode();
                } else {
                    composer14.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 20:
                ScreenModel screenModel = (ScreenModel) this.captured;
                Composer composer17 = (Composer) first;
                ((Integer) second).getClass();
                DeviceScreenUi.render(screenModel, composer17, ComposeUtilsKt.updateFlags(1));
                return kotlin.Unit.INSTANCE;
            case 21:
                ComposeDialog dialogFragment = (ComposeDialog) this.captured;
                Composer composer15 = (Composer) first;
                int intValue10 = ((Integer) second).intValue();
                if (((intValue10 & 3) != 2 || !composer15.getSkipping())) {
                    dialogFragment.content(null, null, composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 22:
                ToolbarGroup toolbarGroup = (ToolbarGroup) this.captured;
                Composer composer18 = (Composer) first;
                int intValue11 = ((Integer) second).intValue();
                if (((intValue11 & 3) != 2 || !composer18.getSkipping())) {
                    // The sort icon shows when not sorting. While isSorting is true, a progress
                    // indicator sized 24 in the theme's progress colour takes its place.
                    if (!toolbarGroup.isSorting) {
                        composer18.startReplaceGroup(-331918175);
                        IconComposables.icon(ComposeScreenC.painter(R.drawable.sort_double_arrow, composer18, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sort_by, composer18, 0), null, 0L, composer18, 8, 12);
                        composer18.endReplaceGroup();
                    } else {
                        composer18.startReplaceGroup(-332314262);
                        ProgressIndicators.circular(TestTagKt.testTag(androidx.compose.foundation.layout.b.l(Modifier.Companion, 24.0f), "TVTA-devicesScreen-sortLoadingIndicator"), ((ThemeColors) composer18.consume(LocalThemeProvider.LOCAL)).progressColor, 2.0f, 0L, 0, 0.0f, composer18, 390, 56);
                        composer18.endReplaceGroup();
                    }
                } else {
                    composer18.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 23:
                ComposeScreen dialogFragment2 = (ComposeScreen) this.captured;
                Composer composer20 = (Composer) first;
                ((Integer) second).getClass();
                dialogFragment2.render(ComposeUtilsKt.updateFlags(1), composer20);
                return kotlin.Unit.INSTANCE;
            case 24:
                Composer composer16 = (Composer) first;
                int intValue14 = ((Integer) second).intValue();
                if (((intValue14 & 3) != 2 || !composer16.getSkipping())) {
                    throw null;
                }
                composer16.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 25:
                DropdownAction dropdownActionItem = (DropdownAction) this.captured;
                Composer composer21 = (Composer) first;
                int intValue12 = ((Integer) second).intValue();
                if (((intValue12 & 3) != 2 || !composer21.getSkipping())) {
                    Modifier padded = PaddingModifiers.all(Modifier.Companion, 8.0f);
                    // The icon comes from the action's own resource and tint, padded by 8 on every
                    // side.
                    IconComposables.icon(ComposeScreenC.painter(dropdownActionItem.iconRes, composer21, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.group_actions_content_description, composer21, 0), padded, dropdownActionItem.tint, composer21, 392, 0);
                } else {
                    composer21.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                InAppPurchaseCheckoutViewModel checkoutViewModel = (InAppPurchaseCheckoutViewModel) this.captured;
                ErrorResponseInfo billingResult = (ErrorResponseInfo) first;
                Iterable list = (List) second;
                // A response code of 1 skips everything below: no logging, no event and no
                // follow-up task.
                int responseCode = billingResult.responseCode;
                if (responseCode != 1) {
                    Logger2.info("InAppPurchaseCheckoutViewModel", "Purchase process complete: " + responseCode);
                    if (list != null) {
                        for (PurchaseRecord purchase : (Iterable<PurchaseRecord>) list) {
                            JSONObject jSONObject = purchase.json;
                            // The token is read from "token", falling back to "purchaseToken" when
                            // that key is absent. Only whether it is empty reaches the log.
                            String token = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                            // The token itself is sensitive and is kept out of the log.
                            MessageFormatter.logValue("Purchase token found: ", token.isEmpty() ? "" : "[redacted]", "InAppPurchaseCheckoutViewModel");
                        }
                    }
                    // Code 0 is the only success: only it fires the purchase-completed event. The
                    // updater task is launched in the view model's scope for every handled code
                    // and receives this flag.
                    boolean success = billingResult.responseCode == 0;
                    if (success) {
                        EventHub.triggerEvent(checkoutViewModel.eventHub, EventType.EVENT_IN_APP_PURCHASE_COMPLETED);
                    }
                    CoroutineUtils.launch(CoroutineLauncher.scopeOf(checkoutViewModel), null, null, new SupportSessionUpdater(checkoutViewModel, success, null, (byte) 3), 3);
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                SkuDetailsView skuItemDetails = (SkuDetailsView) this.captured;
                Composer composer22 = (Composer) first;
                ((Integer) second).getClass();
                skuItemDetails.render(ComposeUtilsKt.updateFlags(1), composer22);
                return kotlin.Unit.INSTANCE;
            case 28:
                LegalAgreementActivity activity = (LegalAgreementActivity) this.captured;
                Composer composer19 = (Composer) first;
                int intValue13 = ((Integer) second).intValue();
                int activityFlags = LegalAgreementActivity.STATE_FLAGS;
                if (((intValue13 & 3) != 2 || !composer19.getSkipping())) {
                    // Configuration state is built from the current configuration, the activity's
                    // window info and an ActivityCallback. It is then passed with the activity
                    // into the themed legal content.
                    ConfigurationState configurationState = ComposeUtils3.rememberConfigurationState((Configuration) composer19.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()), CoroutineLauncher.windowInfo(activity, composer19), new ActivityCallback(activity), composer19);
                    AppTheme.ThemedContent(ComposableLambdaKt.composableLambda(composer19, -1438755104, true, new LegalContent(configurationState, activity, (byte) 2)), composer19, 48);
                } else {
                    composer19.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ToggleHost host = (ToggleHost) this.captured;
                ToggleOption contentFragment = (ToggleOption) first;
                boolean booleanValue2 = ((Boolean) second).booleanValue();
                // Each option writes the boolean into one position of the toggle state. The mask
                // passed to copy is 31 with only that position's bit cleared: 30 clears bit 0, 29
                // bit 1, 27 bit 2 and 23 bit 3.
                if (contentFragment.equals(PrimaryToggle.INSTANCE)) {
                    StateHolder _viewState = ((ToggleViewModel) host).viewState;
                    Object value;
                    // Read, copy, compareAndSet loop: if the state changed between the read and
                    // the write, the update retries on the fresh value rather than overwriting
                    // that change.
                    while (!_viewState.compareAndSet(value = _viewState.getValue(), ToggleState.copy((ToggleState) value, booleanValue2, false, false, false, null, 30))) {
                    }
                } else if (contentFragment.equals(SecondaryToggle.INSTANCE)) {
                    StateHolder _viewState2 = ((ToggleViewModel) host).viewState;
                    Object current2;
                    ToggleState updated2;
                    do {
                        current2 = _viewState2.getValue();
                        updated2 = ToggleState.copy((ToggleState) current2, false, booleanValue2, false, false, null, 29);
                    } while (!_viewState2.compareAndSet(current2, updated2));
                } else if (contentFragment.equals(TertiaryToggle.INSTANCE)) {
                    StateHolder _viewState3 = ((ToggleViewModel) host).viewState;
                    Object current3;
                    ToggleState updated3;
                    do {
                        current3 = _viewState3.getValue();
                        updated3 = ToggleState.copy((ToggleState) current3, false, false, booleanValue2, false, null, 27);
                    } while (!_viewState3.compareAndSet(current3, updated3));
                } else {
                    // An option that matches none of the four toggles returns null instead of
                    // kotlin.Unit.
                    if (!contentFragment.equals(QuaternaryToggle.INSTANCE)) {
                        ErrorHandler.noWhenBranch();
                        return null;
                    }
                    StateHolder _viewState4 = ((ToggleViewModel) host).viewState;
                    Object current4;
                    ToggleState updated4;
                    do {
                        current4 = _viewState4.getValue();
                        updated4 = ToggleState.copy((ToggleState) current4, false, false, false, booleanValue2, null, 23);
                    } while (!_viewState4.compareAndSet(current4, updated4));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
