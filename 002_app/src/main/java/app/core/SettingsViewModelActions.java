/*
 * Packs many one-argument UI actions into a single Function1 class. The byte given at construction
 * picks a branch, and that branch casts the receiver held by the superclass to a specific view
 * model, LiveData or handler and applies the argument. Most branches rewrite a MutableStateFlow
 * with a compare-and-set loop that copies the latest state with the new input and recomputed
 * validation flags. The loop retries until no other update has come between its read and its
 * write. Several branches then call the view model or launch a coroutine in its scope, and every
 * branch returns SentinelMarker.INSTANCE.
 */
package app.core;

import com.ixnevan.apidefinitions.account.models.Account;
import com.ixnevan.apidefinitions.rolloutconfigurations.models.RolloutConfiguration;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import app.core.s03;
import app.core.xd2;

public final class SettingsViewModelActions extends s03 implements Function1 {

    /**
     * Branch selector: 0 to 28 have their own cases, and any other value, negatives included, runs
     * the default branch, which expects a DevicesViewModel receiver.
     */
    public final byte $flags;

    /**
     * All arguments except the last byte go unchanged to the superclass constructor. The receiver
     * each branch casts is inherited rather than set here, and it must match the type the chosen
     * branch expects or the cast fails.
     */
    public SettingsViewModelActions(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.$flags = b;
    }

    @Override
    public final Object invoke(Object p0) {
        byte flags = $flags;
        switch (flags) {
            case 0: {
                // Unboxing throws NullPointerException for a null argument. A value of true only
                // calls startSync, and false tears down in the order below.
                boolean value = ((Boolean) p0).booleanValue();
                SyncController p = (SyncController) receiver;
                ItemMap map = p.items;
                if (value) {
                    p.startSync();
                } else {
                    // Per-item coroutines are launched only while a job is active; without one,
                    // the map is still cleared below.
                    if (p.activeJob != null) {
                        Object[] values = map.values;
                        long[] keys = map.keys;
                        int iterationHeadIndex = 0;
                        // Groups run from 0 to keys.length - 2, so a keys array of length 1 gives
                        // -1 and the scan is skipped.
                        int lastIndex = keys.length - 2;
                        if (lastIndex >= 0) {
                            while (true) {
                                long buffer = keys[iterationHeadIndex];
                                // Scans the control bytes of one group for occupied slots
                                if ((((~buffer) << 7) & buffer & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Every group but the last has 8 slots and the last has 7.
                                    // With head 0 and last 2, ~(0-2) = 1 and 1>>>31 = 0, giving 8;
                                    // at head 2, ~0 = -1 and -1>>>31 = 1, giving 7.
                                    int slotCount = 8 - (~(iterationHeadIndex - lastIndex) >>> 31);
                                    for (int iterationShiftCount = 0; iterationShiftCount < slotCount; iterationShiftCount++) {
                                        // Only slots whose low control byte is below 128 have
                                        // their value read, and each such DragInteraction gets its
                                        // own coroutine built with byte 0.
                                        if ((buffer & 255) < 128) {
                                            DragInteraction interaction = (DragInteraction) values[(iterationHeadIndex << 3) + iterationShiftCount];
                                            CoroutineUtils.launch$default(p.getScope(), null, null, new SuspendingActionLambda(p, interaction, null, (byte) 0), 3);
                                        }
                                        // Moves the next slot's control byte into the low eight
                                        // bits.
                                        buffer >>= 8;
                                    }
                                    // A short group is the final one, so the scan ends here.
                                    if (slotCount != 8) break;
                                }
                                if (iterationHeadIndex == lastIndex) {
                                    break;
                                }
                                iterationHeadIndex++;
                            }
                        }
                        // The pending item, if there is one, is launched separately from the map
                        // entries with byte 1.
                        DragInteraction pendingInteraction = p.pendingItem;
                        if (pendingInteraction != null) {
                            CoroutineUtils.launch$default(p.getScope(), null, null, new SuspendingActionLambda(p, pendingInteraction, null, (byte) 1), 3);
                        }
                    }
                    // Each launch has already captured its interaction before the map and pending
                    // item are cleared, and stopSync runs last.
                    map.clear();
                    p.pendingItem = null;
                    p.stopSync();
                }
                return SentinelMarker.INSTANCE;
            }
            case 1: {
                String text = (String) p0;
                text.getClass();
                ContactInvitationViewModel contactInvitationViewModel = (ContactInvitationViewModel) receiver;
                contactInvitationViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = contactInvitationViewModel.uiState;
                // Blank text such as "   " is never flagged. Any other text is flagged unless the
                // whole of it matches EMAIL_PATTERN, because matches is used rather than find.
                boolean isEmailInvalid = (StringUtils3.isBlank(text) || EmailPatterns.EMAIL_PATTERN.matcher(text).matches()) ? false : true;
                Object current;
                // The copy is built from the value just read. If another writer changed the state
                // in the meantime, compareAndSet fails and the copy is rebuilt from the newer
                // state.
                while (!mutableStateFlow.compareAndSet(current = mutableStateFlow.getValue(), AddContactUiState.copy$default((AddContactUiState) current, null, text, null, null, isEmailInvalid, false, false, false, 493))) {
                }
                return SentinelMarker.INSTANCE;
            }
            case 2: {
                GroupInfo group = (GroupInfo) p0;
                // A null group throws here, before setGroup is reached.
                group.getClass();
                ((ContactInvitationViewModel) receiver).setGroup(group);
                return SentinelMarker.INSTANCE;
            }
            case 3: {
                GroupInfo group = (GroupInfo) p0;
                group.getClass();
                ContactInvitationViewModel contactInvitationViewModel2 = (ContactInvitationViewModel) receiver;
                contactInvitationViewModel2.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = contactInvitationViewModel2.uiState;
                Object current;
                // The state is rewritten before setGroup runs, so setGroup sees the copied state.
                while (!mutableStateFlow2.compareAndSet(current = mutableStateFlow2.getValue(), AddContactUiState.copy$default((AddContactUiState) current, null, null, null, null, false, false, false, false, 255))) {
                }
                contactInvitationViewModel2.setGroup(group);
                return SentinelMarker.INSTANCE;
            }
            case 4: {
                String newValue = (String) p0;
                newValue.getClass();
                ContactInvitationViewModel contactInvitationViewModel3 = (ContactInvitationViewModel) receiver;
                contactInvitationViewModel3.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = contactInvitationViewModel3.uiState;
                Object current;
                // Flags text longer than 500 characters: 500 is accepted and 501 sets the flag,
                // and the text is stored either way.
                while (!mutableStateFlow3.compareAndSet(current = mutableStateFlow3.getValue(), AddContactUiState.copy$default((AddContactUiState) current, null, null, null, newValue, false, newValue.length() > 500, false, false, 471))) {
                }
                return SentinelMarker.INSTANCE;
            }
            case 5: {
                BottomSheetView sheet = (BottomSheetView) p0;
                sheet.getClass();
                ContactInvitationViewModel contactInvitationViewModel4 = (ContactInvitationViewModel) receiver;
                contactInvitationViewModel4.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4 = contactInvitationViewModel4.uiState;
                Object current;
                while (!mutableStateFlow4.compareAndSet(current = mutableStateFlow4.getValue(), AddContactUiState.copy$default((AddContactUiState) current, sheet, null, null, null, false, false, false, false, 510))) {
                }
                return SentinelMarker.INSTANCE;
            }
            case 6: {
                String text2 = (String) p0;
                text2.getClass();
                AddRemoteDeviceViewModel addRemoteDeviceViewModel = (AddRemoteDeviceViewModel) receiver;
                addRemoteDeviceViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow5 = addRemoteDeviceViewModel.uiState;
                // Same retry as above, but the exit sits inside the loop, so the branch returns as
                // soon as compareAndSet succeeds.
                while (true) {
                    Object current = mutableStateFlow5.getValue();
                    AddRemoteDeviceUiState state = (AddRemoteDeviceUiState) current;
                    int length = text2.length();
                    // The name is flagged unless its length is 3 to 50. An empty string and "ab"
                    // are flagged, 3 and 50 characters pass, and 51 is flagged.
                    if (mutableStateFlow5.compareAndSet(current, AddRemoteDeviceUiState.copy$default(state, text2, null, null, null, null, !(3 <= length && length < 51), false, false, false, false, false, 4062)))
                        return SentinelMarker.INSTANCE;
                }
            }
            case 7: {
                String text3 = (String) p0;
                text3.getClass();
                AddRemoteDeviceViewModel addRemoteDeviceViewModel2 = (AddRemoteDeviceViewModel) receiver;
                addRemoteDeviceViewModel2.getClass();
                // All spaces are removed first, so "12 34" is both checked and stored as "1234".
                String formattedPhoneNumber = PathUtils.replaceAll(text3, " ", "");
                // Blank input is not flagged; otherwise the number is flagged when
                // isValidPhoneNumber rejects it.
                boolean isPhoneNumberInvalid = (StringUtils3.isBlank(formattedPhoneNumber) || ComposeHelpers3.isValidPhoneNumber(formattedPhoneNumber)) ? false : true;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow6 = addRemoteDeviceViewModel2.uiState;
                while (true) {
                    Object current = mutableStateFlow6.getValue();
                    AddRemoteDeviceUiState state = (AddRemoteDeviceUiState) current;
                    if (mutableStateFlow6.compareAndSet(current, AddRemoteDeviceUiState.copy$default(state, null, formattedPhoneNumber, null, null, null, false, isPhoneNumberInvalid, false, false, false, false, 4029)))
                        break;
                }
                // The lookup coroutine starts only after the state write, only for a non-blank
                // number that passed validation, and on the view model's dispatcher.
                if (!isPhoneNumberInvalid && !StringUtils3.isBlank(formattedPhoneNumber)) {
                    CoroutineUtils.launch$default(CoroutineUtils.viewModelScope(addRemoteDeviceViewModel2), addRemoteDeviceViewModel2.dispatcher, null, new SuspendingStringLambda(addRemoteDeviceViewModel2, formattedPhoneNumber, null, (byte) 9), 2);
                }
                return SentinelMarker.INSTANCE;
            }
            case 8: {
                // Hands the group straight to selectDevice with no state rewrite, unlike branch 9.
                GroupInfo group = (GroupInfo) p0;
                group.getClass();
                ((AddRemoteDeviceViewModel) receiver).selectDevice(group);
                return SentinelMarker.INSTANCE;
            }
            case 9: {
                GroupInfo group2 = (GroupInfo) p0;
                group2.getClass();
                AddRemoteDeviceViewModel addRemoteDeviceViewModel3 = (AddRemoteDeviceViewModel) receiver;
                addRemoteDeviceViewModel3.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow7 = addRemoteDeviceViewModel3.uiState;
                Object current;
                while (!mutableStateFlow7.compareAndSet(current = mutableStateFlow7.getValue(), AddRemoteDeviceUiState.copy$default((AddRemoteDeviceUiState) current, null, null, null, null, null, false, false, false, false, false, false, 2047))) {
                }
                // The state is rewritten first, and only then is the device selected.
                addRemoteDeviceViewModel3.selectDevice(group2);
                return SentinelMarker.INSTANCE;
            }
            case 10: {
                String text4 = (String) p0;
                text4.getClass();
                AddRemoteDeviceViewModel addRemoteDeviceViewModel4 = (AddRemoteDeviceViewModel) receiver;
                addRemoteDeviceViewModel4.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow8 = addRemoteDeviceViewModel4.uiState;
                Object current;
                // Stores the text with no validation.
                while (!mutableStateFlow8.compareAndSet(current = mutableStateFlow8.getValue(), AddRemoteDeviceUiState.copy$default((AddRemoteDeviceUiState) current, null, null, null, text4, null, false, false, false, false, false, false, 4087))) {
                }
                return SentinelMarker.INSTANCE;
            }
            case 11: {
                String text5 = (String) p0;
                text5.getClass();
                AddRemoteDeviceViewModel addRemoteDeviceViewModel5 = (AddRemoteDeviceViewModel) receiver;
                addRemoteDeviceViewModel5.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow9 = addRemoteDeviceViewModel5.uiState;
                Object current;
                // Sets the over-length flag for text longer than 500 characters; exactly 500
                // passes.
                while (!mutableStateFlow9.compareAndSet(current = mutableStateFlow9.getValue(), AddRemoteDeviceUiState.copy$default((AddRemoteDeviceUiState) current, null, null, null, null, text5, false, false, false, false, text5.length() > 500, false, 3567))) {
                }
                return SentinelMarker.INSTANCE;
            }
            case 12: {
                String text6 = (String) p0;
                text6.getClass();
                AddRemoteDeviceViewModel addRemoteDeviceViewModel6 = (AddRemoteDeviceViewModel) receiver;
                addRemoteDeviceViewModel6.getClass();
                boolean isInvalid;
                // Empty text counts as valid here, unlike branch 6. Lengths 0 and 3 to 50 pass,
                // while 1, 2 and 51 or more are flagged.
                if ((3 <= text6.length() && text6.length() < 51) || text6.length() <= 0) {
                    isInvalid = false;
                } else {
                    isInvalid = true;
                }
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow10 = addRemoteDeviceViewModel6.deviceState;
                Object current;
                // This branch writes deviceState, not uiState.
                while (!mutableStateFlow10.compareAndSet(current = mutableStateFlow10.getValue(), DeviceState.copy$default((DeviceState) current, false, false, text6, null, null, null, isInvalid, 187))) {
                }
                // The follow-up coroutine runs only for valid text and only when both account and
                // rolloutConfiguration are already set; otherwise nothing further happens.
                if (!isInvalid) {
                    Account account = addRemoteDeviceViewModel6.account;
                    if (account != null) {
                        RolloutConfiguration rolloutConfiguration = addRemoteDeviceViewModel6.rolloutConfiguration;
                        if (rolloutConfiguration != null) {
                            CoroutineUtils.launch$default(CoroutineUtils.viewModelScope(addRemoteDeviceViewModel6), addRemoteDeviceViewModel6.dispatcher, null, new CoroutineTask5(addRemoteDeviceViewModel6, account, rolloutConfiguration, null, (byte) 3), 2);
                        }
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            case 13: {
                // The list goes straight to updateRolloutDevices.
                List devices = (List) p0;
                devices.getClass();
                ((AddRemoteDeviceViewModel) receiver).updateRolloutDevices(devices);
                return SentinelMarker.INSTANCE;
            }
            case 14: {
                GroupInfo group3 = (GroupInfo) p0;
                group3.getClass();
                AddRemoteDeviceViewModel addRemoteDeviceViewModel7 = (AddRemoteDeviceViewModel) receiver;
                addRemoteDeviceViewModel7.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow11 = addRemoteDeviceViewModel7.deviceState;
                Object current;
                while (!mutableStateFlow11.compareAndSet(current = mutableStateFlow11.getValue(), DeviceState.copy$default((DeviceState) current, false, false, null, null, null, null, false, 127))) {
                }
                // Wraps the single group in a one-element list, so it takes the same path as
                // branch 13.
                addRemoteDeviceViewModel7.updateRolloutDevices(kotlin.collections.CollectionsKt.listOf(group3));
                return SentinelMarker.INSTANCE;
            }
            case 15: {
                String text7 = (String) p0;
                text7.getClass();
                AddRemoteDeviceViewModel addRemoteDeviceViewModel8 = (AddRemoteDeviceViewModel) receiver;
                addRemoteDeviceViewModel8.getClass();
                TvClipboard clipboard = TvClipboard.instance;
                // The instance is read again before each use. Either read being null ends in
                // throwUninitializedProperty, followed by throw null.
                if (clipboard == null) {
                    ObjectUtils.throwUninitializedProperty("instance");
                    throw null;
                }
                // The clipboard is cleared before the new text is placed.
                clipboard.clear();
                TvClipboard clipboard2 = TvClipboard.instance;
                if (clipboard2 == null) {
                    ObjectUtils.throwUninitializedProperty("instance");
                    throw null;
                }
                clipboard2.setText(text7, false);
                // The event is emitted only after the text has been placed.
                addRemoteDeviceViewModel8.emitEvent(ClipboardEvent.INSTANCE);
                return SentinelMarker.INSTANCE;
            }
            case 16: {
                DrawCanvas canvas = (DrawCanvas) p0;
                DrawingHandler drawingHandler = (DrawingHandler) receiver;
                // Branches 16 and 17 make the same draw call, and the canvas argument is not
                // null-checked here.
                drawingHandler.draw(canvas);
                return SentinelMarker.INSTANCE;
            }
            case 17: {
                DrawCanvas canvas = (DrawCanvas) p0;
                DrawingHandler drawingHandler2 = (DrawingHandler) receiver;
                drawingHandler2.draw(canvas);
                return SentinelMarker.INSTANCE;
            }
            case 18: {
                Boolean flag = (Boolean) p0;
                androidx.lifecycle.MutableLiveData mutableFlag = (androidx.lifecycle.MutableLiveData) receiver;
                // postValue hands the value over to the main thread, and if several posts happen
                // before it runs, only the last is delivered. Branches 19 and 20 behave the same
                // way.
                mutableFlag.postValue(flag);
                return SentinelMarker.INSTANCE;
            }
            case 19: {
                Boolean flag = (Boolean) p0;
                androidx.lifecycle.MutableLiveData mutableFlag2 = (androidx.lifecycle.MutableLiveData) receiver;
                mutableFlag2.postValue(flag);
                return SentinelMarker.INSTANCE;
            }
            case 20: {
                Boolean flag = (Boolean) p0;
                androidx.lifecycle.MutableLiveData mutableFlag3 = (androidx.lifecycle.MutableLiveData) receiver;
                mutableFlag3.postValue(flag);
                return SentinelMarker.INSTANCE;
            }
            case 21: {
                String text8 = (String) p0;
                text8.getClass();
                ContactInfoViewModel contactInfoViewModel = (ContactInfoViewModel) receiver;
                contactInfoViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow12 = contactInfoViewModel.uiState;
                Object current;
                // Here the flag means valid: it is true only for non-blank text of at most 50
                // characters, so "   " gives false and 50 letters give true.
                while (!mutableStateFlow12.compareAndSet(current = mutableStateFlow12.getValue(), ContactInfoScreenUiState.copy$default((ContactInfoScreenUiState) current, null, false, text8, null, !StringUtils3.isBlank(text8) && text8.length() <= 50, false, null, false, false, false, false, 2027))) {
                }
                return SentinelMarker.INSTANCE;
            }
            case 22: {
                String text9 = (String) p0;
                text9.getClass();
                ContactInfoViewModel contactInfoViewModel2 = (ContactInfoViewModel) receiver;
                contactInfoViewModel2.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow13 = contactInfoViewModel2.uiState;
                Object current;
                // Also a valid-sense flag: it stays true while the text has at most 500
                // characters, empty text included.
                while (!mutableStateFlow13.compareAndSet(current = mutableStateFlow13.getValue(), ContactInfoScreenUiState.copy$default((ContactInfoScreenUiState) current, null, false, null, text9, false, text9.length() <= 500, null, false, false, false, false, 2007))) {
                }
                return SentinelMarker.INSTANCE;
            }
            case 23: {
                String text10 = (String) p0;
                text10.getClass();
                DeviceInfoViewModel deviceInfoViewModel = (DeviceInfoViewModel) receiver;
                deviceInfoViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow14 = deviceInfoViewModel.uiState;
                Object current;
                // True while the text has at most 50 characters, so an empty name passes here,
                // unlike branch 21.
                while (!mutableStateFlow14.compareAndSet(current = mutableStateFlow14.getValue(), DeviceInfoScreenUiState.copy$default((DeviceInfoScreenUiState) current, false, null, null, false, false, false, false, false, false, false, false, text10, null, null, null, false, null, false, null, null, false, text10.length() <= 50, false, 12578815))) {
                }
                return SentinelMarker.INSTANCE;
            }
            case 24: {
                String text11 = (String) p0;
                text11.getClass();
                DeviceInfoViewModel deviceInfoViewModel2 = (DeviceInfoViewModel) receiver;
                deviceInfoViewModel2.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow15 = deviceInfoViewModel2.uiState;
                Object current;
                // Stores the text without any length check.
                while (!mutableStateFlow15.compareAndSet(current = mutableStateFlow15.getValue(), DeviceInfoScreenUiState.copy$default((DeviceInfoScreenUiState) current, false, null, null, false, false, false, false, false, false, false, false, null, text11, null, null, false, null, false, null, null, false, false, false, 16769023))) {
                }
                return SentinelMarker.INSTANCE;
            }
            case 25: {
                String text12 = (String) p0;
                text12.getClass();
                DeviceInfoViewModel deviceInfoViewModel3 = (DeviceInfoViewModel) receiver;
                deviceInfoViewModel3.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow16 = deviceInfoViewModel3.uiState;
                Object current;
                // True while the text has at most 500 characters.
                while (!mutableStateFlow16.compareAndSet(current = mutableStateFlow16.getValue(), DeviceInfoScreenUiState.copy$default((DeviceInfoScreenUiState) current, false, null, null, false, false, false, false, false, false, false, false, null, null, text12, null, false, null, false, null, null, false, false, text12.length() <= 500, 8372223))) {
                }
                return SentinelMarker.INSTANCE;
            }
            case 26: {
                Set groupIds = (Set) p0;
                groupIds.getClass();
                DeviceInfoViewModel deviceInfoViewModel4 = (DeviceInfoViewModel) receiver;
                deviceInfoViewModel4.getClass();
                // With a pending key, the chosen ids are merged with pendingGroupIds through
                // SetUtils.plus; without one, xd2.m is used instead.
                Set set = deviceInfoViewModel4.pendingKey != null ? SetUtils.plus(groupIds, (Iterable) deviceInfoViewModel4.pendingGroupIds) : xd2.m;
                kotlinx.coroutines.Job jobHandle = deviceInfoViewModel4.refreshJob;
                if (jobHandle != null) {
                    // Any earlier refresh is cancelled and dropped first, so at most one refresh
                    // job from this branch is live at a time.
                    jobHandle.cancel(null);
                }
                deviceInfoViewModel4.refreshJob = null;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow17 = deviceInfoViewModel4.uiState;
                Collection collection;
                while (true) {
                    Object current = mutableStateFlow17.getValue();
                    DeviceInfoScreenUiState state = (DeviceInfoScreenUiState) current;
                    // hasSelection is true when the chosen ids differ from pendingGroupIds.
                    boolean hasSelection = !groupIds.equals(deviceInfoViewModel4.pendingGroupIds);
                    // Ids already in groupIdsWithoutAddPermission stay and the merged set is
                    // added, so this branch never removes ids from that set.
                    LinkedHashSet union = (LinkedHashSet) kotlin.collections.CollectionsKt.union((Iterable) state.groupIdsWithoutAddPermission, (Iterable) set);
                    collection = (Collection) set;
                    // hasExtraGroups is true exactly when the merged set is non-empty.
                    boolean hasExtraGroups = !collection.isEmpty();
                    if (mutableStateFlow17.compareAndSet(current, DeviceInfoScreenUiState.copy$default(state, false, null, null, false, false, false, false, false, false, false, false, null, null, null, groupIds, hasSelection, union, hasExtraGroups, null, null, false, false, false, 16285695)))
                        break;
                }
                // The refresh starts only after the state write, only for a non-empty merged set,
                // and only while a pending key is set. Its Job is kept so that the next call can
                // cancel it.
                if (!collection.isEmpty()) {
                    DeviceKey deviceKey = deviceInfoViewModel4.pendingKey;
                    if (deviceKey != null) {
                        deviceInfoViewModel4.refreshJob = CoroutineUtils.launch$default(CoroutineUtils.viewModelScope(deviceInfoViewModel4), deviceInfoViewModel4.dispatcher, null, new CoroutineTask5(deviceInfoViewModel4, set, deviceKey, null, (byte) 28), 2);
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            case 27: {
                UUID uuid = (UUID) p0;
                DeviceInfoViewModel deviceInfoViewModel5 = (DeviceInfoViewModel) receiver;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow18 = deviceInfoViewModel5.uiState;
                Object current;
                DeviceInfoScreenUiState state;
                boolean policyChanged;
                // getSelectedState() is read again on every retry, so policyChanged matches the
                // selection seen in the same attempt.
                do {
                    current = mutableStateFlow18.getValue();
                    state = (DeviceInfoScreenUiState) current;
                    DeviceInfo selectedState = deviceInfoViewModel5.getSelectedState();
                    // With no selected state, the comparison is against null, so a null uuid gives
                    // false and any UUID gives true.
                    policyChanged = !ObjectUtils.areEqual(selectedState != null ? selectedState.policyId : null, uuid);
                } while (!mutableStateFlow18.compareAndSet(current, DeviceInfoScreenUiState.copy$default(state, false, null, null, false, false, false, false, false, false, false, false, null, null, null, null, false, null, false, null, uuid, policyChanged, false, false, 13631487)));
                return SentinelMarker.INSTANCE;
            }
            case 28: {
                // The event is null-checked and then passed to handleEvent.
                EmptyBase3 event = (EmptyBase3) p0;
                event.getClass();
                ((DevicesViewModel) receiver).handleEvent(event);
                return SentinelMarker.INSTANCE;
            }
            default: {
                // Covers every byte above 28 and every negative byte, and the entry is stored
                // without a null check.
                GroupInfo entry = (GroupInfo) p0;
                ((DevicesViewModel) receiver).editedEntry.setValue(entry);
                return SentinelMarker.INSTANCE;
            }
        }
    }
}
