/*
 * Holds one Function1 whose invoke runs one of many unrelated bodies, chosen by the kind byte
 * given at construction. Each body casts the captured object and the call argument to the types it
 * expects, so a kind must always be paired with a matching captured value, or invoke fails with a
 * ClassCastException. Bodies that only cause effects return Unit, while others return a new value:
 * an updated DeviceInfo, a changed device list, a text line, a traversal result or a parsed vector
 * image. Several device branches merge a partial delta into an existing DeviceInfo and keep the
 * old field wherever the delta field is null.
 */
package app.core;

import androidx.compose.ui.graphics.vector.VectorNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixnevan.apidefinitions.legacydevices.models.Device;
import com.ixnevan.apidefinitions.legacydevices.models.DeviceChangedEvent;
import com.ixnevan.apidefinitions.legacydevices.models.DeviceDelta;
import com.ixnevan.apidefinitions.legacydevices.models.DeviceOnlineStatus;
import com.ixnevan.apidefinitions.legacydevices.models.DeviceType;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedDeviceOnlineStateChangedEvent;
import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModel;
import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import kotlin.jvm.functions.Function1;

import app.core.a07;
import app.core.av6;
import app.core.b07;
import app.core.c72;
import app.core.d07;
import app.core.e01;
import app.core.fp2;
import app.core.l5;
import app.core.ls4;
import app.core.nq1;
import app.core.pg0;
import app.core.qb2;
import app.core.rj;
import app.core.sd6;
import app.core.tq1;
import app.core.uq1;
import app.core.yq1;
import app.core.yu2;

import org.json.JSONObject;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

// One Function1 for many call sites: kind selects the body, captured holds the value that body works on.
public final class SwitchLambda implements Function1 {
    /**
     * Selects the branch of invoke; values 0 to 28 each have their own case, and any other value
     * runs the default branch.
     */
    public final byte kind;

    /**
     * Fixed at construction and never reassigned; each branch casts it to its own type.
     */
    public final Object captured;

    /**
     * Each of the three constructors stores only the value and the branch selector; the overloads
     * differ just in their parameter lists.
     */
    public SwitchLambda(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.captured = obj;
    }

    public SwitchLambda(DeviceInfoViewModel deviceInfoViewModel, Object obj, byte b) {
        this.kind = b;
        this.captured = obj;
    }

    public SwitchLambda(Object obj, byte b) {
        this.kind = b;
        this.captured = obj;
    }

    /**
     * Reads captured once, then runs the branch for kind; the type obj must have depends on that
     * branch.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The two wake types are used by the delta merges, and unit is the result of every branch
        // that produces no value.
        WakeType wakeOnLan = WakeType.WakeOnLan;
        WakeType mobileWake = WakeType.MobileWake;
        Unit unit = Unit.INSTANCE;
        Object target = this.captured;
        switch (this.kind) {
            case 0: {
                ContactInfoViewModel contactInfoViewModel = (ContactInfoViewModel) target;
                ConnectableItem connectableItem = (ConnectableItem) obj;
                // getClass() here works as a null check: a null argument throws
                // NullPointerException before any view model state changes.
                connectableItem.getClass();
                // The flag is read before being cleared so the launched save task still learns
                // whether a save was in progress.
                boolean wasSaving = contactInfoViewModel.isSaving;
                contactInfoViewModel.isSaving = false;
                contactInfoViewModel.resetContactState();
                CoroutineUtils.launchCoroutine(CoroutineUtils.getViewModelScope(contactInfoViewModel), contactInfoViewModel.dispatcher, null, new SaveContactTask(wasSaving, contactInfoViewModel, connectableItem, null), 2);
                return unit;
            }
            case 1: {
                MultiPurposeHelper multiPurposeHelper = (MultiPurposeHelper) target;
                int initialTab = AlertsOverviewFragment.INITIAL_TAB;
                ((TextView) multiPurposeHelper.helper).setText((String) obj);
                return unit;
            }
            case 2: {
                AlertsOverviewFragment alertsOverviewFragment = (AlertsOverviewFragment) target;
                Boolean visible = (Boolean) obj;
                int initialTab = AlertsOverviewFragment.INITIAL_TAB;
                // Only a change to hidden acts, popping the back stack when a toolbar controller
                // exists; true is ignored.
                if (!visible.booleanValue()) {
                    ToolbarController toolbarController = alertsOverviewFragment.toolbarController;
                    if (toolbarController != null) {
                        toolbarController.popBackStackIfPossible();
                    }
                }
                return unit;
            }
            case 3: {
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                deviceInfo.getClass();
                DeviceDelta device = ((DeviceChangedEvent) target).getDevice();
                WakeType wakeType;
                // The wake type is recomputed only when the delta carries at least one wake flag,
                // and mobile wake wins over wake-on-LAN. For example, mobile=false with LAN=true
                // gives WakeOnLan, both false gives null, and both null keeps the current wake
                // type.
                if (device.isMobileWakeActivated() != null || device.isWakeOnLanPossible() != null) {
                    Boolean isMobileWakeActivated = device.isMobileWakeActivated();
                    if (ObjectUtils.areEqual(isMobileWakeActivated, Boolean.TRUE)) {
                        wakeType = mobileWake;
                    } else if (ObjectUtils.areEqual(device.isWakeOnLanPossible(), Boolean.TRUE)) {
                        wakeType = wakeOnLan;
                    } else {
                        wakeType = null;
                    }
                } else {
                    wakeType = deviceInfo.wakeType;
                }
                PresenceState presenceState;
                DeviceOnlineStatus onlineStatus = device.getOnlineStatus();
                // A fresh status is mapped with knowledge of whether the device can be woken, so
                // the wake type must be settled before this point.
                if (onlineStatus != null) {
                    presenceState = DeviceInfoViewModel.toOnlineState(onlineStatus, wakeType != null);
                } else {
                    // without a fresh status, an offline device that can be woken counts as sleeping
                    presenceState = deviceInfo.status;
                    boolean canWake = wakeType != null;
                    if (presenceState == PresenceState.Offline && canWake) {
                        presenceState = PresenceState.Sleeping;
                    } else if (presenceState == PresenceState.Sleeping && !canWake) {
                        presenceState = PresenceState.Offline;
                    }
                }
                Boolean hasPassword;
                // If either password flag is present the result is true only when one of them is
                // TRUE. For example, personal=null with permanent=false yields false, and both
                // null keep the stored value.
                if (device.getHasPersonalPassword() != null || device.getHasPermanentPassword() != null) {
                    hasPassword = ObjectUtils.areEqual(device.getHasPersonalPassword(), Boolean.TRUE) || ObjectUtils.areEqual(device.getHasPermanentPassword(), Boolean.TRUE);
                } else {
                    hasPassword = deviceInfo.hasPassword;
                }
                // The id, name, group, description and type each fall back to the current
                // DeviceInfo when the delta leaves them null.
                Long teamViewerId = device.getTeamViewerId();
                long id = teamViewerId != null ? teamViewerId.longValue() : deviceInfo.id;
                String displayName = device.getDisplayName();
                if (displayName == null) {
                    displayName = deviceInfo.name;
                }
                Integer groupId = device.getGroupId();
                if (groupId == null) {
                    groupId = deviceInfo.legacyGroupId;
                }
                String description = device.getDescription();
                if (description == null) {
                    description = deviceInfo.description;
                }
                DeviceType deviceType = device.getDeviceType();
                DeviceType3 newDeviceType;
                // Each known delta device type maps to the matching DeviceType3, and any other
                // enum value goes to throwNoSuchElement.
                if (deviceType != null) {
                    switch (deviceType) {
                        case Desktop:
                            newDeviceType = DeviceType3.Desktop;
                            break;
                        case Mobile:
                            newDeviceType = DeviceType3.Mobile;
                            break;
                        case IoT:
                            newDeviceType = DeviceType3.IoT;
                            break;
                        case NAS:
                            newDeviceType = DeviceType3.NAS;
                            break;
                        default:
                            PlatformAdapter.throwNoSuchElement();
                            return null;
                    }
                } else {
                    newDeviceType = deviceInfo.deviceType;
                }
                return DeviceInfo.copy(deviceInfo, id, displayName, presenceState, groupId, wakeType, false, description, hasPassword, null, null, null, null, null, null, null, null, null, null, newDeviceType, null, 3145288);
            }
            case 4: {
                ManagedDeviceOnlineStateChangedEvent managedDeviceOnlineStateChangedEvent = (ManagedDeviceOnlineStateChangedEvent) target;
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                deviceInfo.getClass();
                // The presence state comes from the managed event's status combined with the
                // device's existing wake type; the other fields are kept.
                return DeviceInfo.copy(deviceInfo, 0L, null, DeviceInfoViewModel.toOnlineStateFromDevice(managedDeviceOnlineStateChangedEvent.getOnlineStatus(), deviceInfo.wakeType), null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194299);
            }
            case 5: {
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                deviceInfo.getClass();
                // The captured PresenceState is applied as is to whatever device is passed in.
                return DeviceInfo.copy(deviceInfo, 0L, null, (PresenceState) target, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194299);
            }
            case 6: {
                Set removedIds = (Set) target;
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                deviceInfo.getClass();
                // Drops every group id contained in the captured set and keeps the others in their
                // order; for example [A, B, C] minus {B} gives [A, C], and a null list stays null.
                Iterable groupIds = deviceInfo.groupIds;
                ArrayList remainingIds = null;
                if (groupIds != null) {
                    remainingIds = new ArrayList();
                    for (Object groupId : groupIds) {
                        UUID uuid = (UUID) groupId;
                        if (!removedIds.contains(uuid)) {
                            remainingIds.add(groupId);
                        }
                    }
                }
                return DeviceInfo.copy(deviceInfo, 0L, null, null, null, null, false, null, null, null, null, null, remainingIds, null, null, null, null, null, null, null, null, 4186111);
            }
            case 7: {
                List policies = (List) target;
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                deviceInfo.getClass();
                // Only devices with isMdv2 set get a policy name; any other device is returned as
                // the same instance, unchanged.
                if (deviceInfo.isMdv2) {
                    UUID policyId = deviceInfo.teamViewerPolicyId;
                    // The device's own policy id is preferred, and the inherited one is used only
                    // when it is null.
                    if (policyId == null) {
                        policyId = deviceInfo.inheritedPolicyId;
                    }
                    deviceInfo = DeviceInfo.copy(deviceInfo, 0L, null, null, null, null, false, null, null, null, null, null, null, null, DeviceInfoViewModel.findPolicyName(policyId, policies), null, null, null, null, null, null, 4161535);
                }
                return deviceInfo;
            }
            case 8: {
                DeviceInfoScreenUiState deviceInfoScreenUiState = (DeviceInfoScreenUiState) target;
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                String editedName = deviceInfoScreenUiState.editedName;
                String editedDescription = deviceInfoScreenUiState.editedDescription;
                String editedPassword = deviceInfoScreenUiState.editedPassword;
                // An edited password decides hasPassword by length, so "" gives false and "abc"
                // gives true; a null edited password keeps the stored flag.
                return DeviceInfo.copy(deviceInfo, 0L, editedName, null, null, null, false, editedDescription, editedPassword != null ? Boolean.valueOf(editedPassword.length() > 0) : deviceInfo.hasPassword, null, null, null, null, null, null, null, null, null, null, null, null, 4193917);
            }
            case 9: {
                MemberOptionsFragment memberOptionsFragment = (MemberOptionsFragment) target;
                OnlineStatus onlineStatus = (OnlineStatus) obj;
                AppCompatImageView appCompatImageView = memberOptionsFragment.headerImage;
                // Nothing is drawn while the header image is absent; otherwise ordinals 0 to 3
                // pick the online, away, busy and offline indicators, and other ordinals go to
                // throwNoSuchElement.
                if (appCompatImageView != null) {
                    onlineStatus.getClass();
                    int ordinal = onlineStatus.ordinal();
                    int indicator;
                    if (ordinal == 0) {
                        indicator = R.drawable.online_indicator;
                    } else if (ordinal == 1) {
                        indicator = R.drawable.away_indicator;
                    } else if (ordinal == 2) {
                        indicator = R.drawable.busy_indicator;
                    } else if (ordinal == 3) {
                        indicator = R.drawable.offline_indicator;
                    } else {
                        PlatformAdapter.throwNoSuchElement();
                        return null;
                    }
                    appCompatImageView.setImageResource(indicator);
                }
                return unit;
            }
            case 10: {
                ChatHostFragment chatHostFragment = (ChatHostFragment) target;
                ChatConversationID chatConversationID = (ChatConversationID) obj;
                chatConversationID.getClass();
                ToolbarController toolbarController = chatHostFragment.toolbarController;
                // Without a toolbar controller the conversation is ignored; with one, a missing
                // sharedHolder raises the uninitialized viewFactory error instead of switching
                // fragments.
                if (toolbarController != null) {
                    if (UiHelpers.sharedHolder != null) {
                        toolbarController.switchFragment(MultiTypeHolder.createChatFragment(chatConversationID), true);
                        return unit;
                    }
                    ObjectUtils.throwUninitializedProperty("viewFactory");
                    throw null;
                }
                return unit;
            }
            case 11: {
                IoErrorHolder ioErrorHolder = (IoErrorHolder) target;
                // Records the error in the captured holder; the argument plays no part.
                ioErrorHolder.ioErrorOccurred = true;
                return unit;
            }
            case 12: {
                DragEventWrapper dragEventWrapper = (DragEventWrapper) target;
                DragTraversal dragTraversal = (DragTraversal) obj;
                // An inactive node skips its whole subtree, so its descendants get no end-of-drag
                // call either.
                if (!dragTraversal.node.isActive) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                DragHandler dragHandler = dragTraversal.handler;
                if (dragHandler != null) {
                    // The handler is told about the end first and is then cleared together with
                    // the last target, so the node holds neither after the drag ends.
                    dragHandler.onDragEnded(dragEventWrapper);
                }
                dragTraversal.handler = null;
                dragTraversal.lastTarget = null;
                return TraversalResult.ContinueTraversal;
            }
            case 13: {
                LabelFilter labelFilter = (LabelFilter) target;
                Labeled labeled = (Labeled) obj;
                // Only ProviderHolder3 values go through the filter; every other labeled value
                // passes with TRUE.
                if (labeled instanceof ProviderHolder3) {
                    return (Boolean) labelFilter.invoke((ProviderHolder3) labeled);
                }
                return Boolean.TRUE;
            }
            case 14: {
                qb2 editCommand = (qb2) obj;
                // the captured command is marked with " > "
                String marker = (qb2) target == editCommand ? " > " : "   ";
                String commandText;
                if (editCommand instanceof e01) {
                    e01 commitTextCommand = (e01) editCommand;
                    // The two text commands report only the text length and cursor position, not
                    // the text itself.
                    commandText = "CommitTextCommand(text.length=" + commitTextCommand.a.n.length() + ", newCursorPosition=" + commitTextCommand.b + ")";
                } else if (editCommand instanceof b07) {
                    b07 composingTextCommand = (b07) editCommand;
                    commandText = "SetComposingTextCommand(text.length=" + composingTextCommand.a.n.length() + ", newCursorPosition=" + composingTextCommand.b + ")";
                } else if (editCommand instanceof a07) {
                    commandText = ((a07) editCommand).toString();
                } else if (editCommand instanceof tq1) {
                    commandText = ((tq1) editCommand).toString();
                } else if (editCommand instanceof uq1) {
                    commandText = ((uq1) editCommand).toString();
                } else if (editCommand instanceof d07) {
                    commandText = ((d07) editCommand).toString();
                } else if (editCommand instanceof fp2) {
                    commandText = "FinishComposingTextCommand()";
                } else if (editCommand instanceof nq1) {
                    commandText = "DeleteAllCommand()";
                } else {
                    // Other types are named through sd6 from their class; when that gives null the
                    // line names an anonymous command.
                    String simpleName = sd6.a.b(editCommand.getClass()).f();
                    if (simpleName == null) {
                        simpleName = "{anonymous EditCommand}";
                    }
                    commandText = "Unknown EditCommand: " + simpleName;
                }
                return marker + commandText;
            }
            case 15: {
                ListSelectionHost listSelectionHost = (ListSelectionHost) target;
                boolean selected = (Boolean) obj;
                // The selection flag is handed to the host activity's UI thread rather than
                // applied on the calling thread.
                listSelectionHost.getHostActivity().runOnUiThread(new SelectionStateRunnable(selected, listSelectionHost));
                return unit;
            }
            case 16: {
                FeedbackRatingViewModel feedbackRatingViewModel = (FeedbackRatingViewModel) target;
                Boolean value = (Boolean) obj;
                // A null Boolean throws here; a missing listener just drops the value.
                value.getClass();
                l5 listener = feedbackRatingViewModel.listener;
                if (listener != null) {
                    listener.invoke(value);
                }
                return unit;
            }
            case 17: {
                ObjectArrayList2 objectArrayList2 = (ObjectArrayList2) target;
                Object[] content = objectArrayList2.content;
                int size = objectArrayList2._size;
                // Only the first _size slots of content are visited, so array slots past the
                // current size are never touched.
                for (int index = 0; index < size; index++) {
                    ((ls4) content[index]).d();
                }
                return unit;
            }
            case 18: {
                PlatformResourceFontLoader fontLoader = (PlatformResourceFontLoader) target;
                FontSpecKey fontSpecKey = (FontSpecKey) obj;
                // Resolves a copy of the key whose first field is null and the rest unchanged, and
                // returns the resolved value.
                return fontLoader.resolve(new FontSpecKey(null, fontSpecKey.weight, fontSpecKey.style, fontSpecKey.synthesis, fontSpecKey.cacheKey)).value;
            }
            case 19: {
                av6 channel = (pg0) target;
                // The flag is static and compareAndSet flips it once, so only the first invocation
                // across all instances sends Unit to the channel; later calls just return Unit.
                if (ComposeInitFlag.initialized.compareAndSet(false, true)) {
                    channel.b(unit);
                }
                return unit;
            }
            case 20: {
                ContentLambda contentLambda = (ContentLambda) target;
                Draw draw = (Draw) obj;
                DrawCanvas canvas = draw.getDrawContext().getCanvas();
                Function2 block = contentLambda.block;
                // Without a block nothing is drawn; otherwise the block gets the draw canvas and
                // the draw context state.
                if (block != null) {
                    block.invoke(canvas, (ContentState) draw.getDrawContext().state);
                }
                return unit;
            }
            case 21: {
                EventSource eventSource = (EventSource) target;
                CallbackHolder2 callbackHolder2 = (CallbackHolder2) obj;
                // The holder is attached before the listener hears of it, so the listener sees an
                // already attached holder.
                eventSource.attach(callbackHolder2);
                Function1 function1 = eventSource.listener;
                if (function1 != null) {
                    function1.invoke(callbackHolder2);
                }
                return unit;
            }
            case 22: {
                Device device = (Device) target;
                List devices = (List) obj;
                devices.getClass();
                // If any item already has the device's legacy id, the same list instance is
                // returned; otherwise a new list with the device appended comes back, so an empty
                // list becomes a one-item list.
                if (!devices.isEmpty()) {
                    Iterator iterator = devices.iterator();
                    while (iterator.hasNext()) {
                        Integer legacyDeviceId = ((DeviceInfo) iterator.next()).legacyDeviceId;
                        int deviceId = device.getDeviceId();
                        if (legacyDeviceId != null && legacyDeviceId.intValue() == deviceId) {
                            return devices;
                        }
                    }
                }
                return kotlin.collections.CollectionsKt.plus(devices, UiUtils2.toDeviceItem(device));
            }
            case 23: {
                DeviceDelta deviceDelta = (DeviceDelta) target;
                Iterable devices = (List) obj;
                devices.getClass();
                // Builds a new list in the same order; each item whose legacy id equals the
                // delta's device id is replaced by a merged copy, and all other items are added
                // unchanged.
                ArrayList updatedDevices = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(devices, 10));
                for (DeviceInfo deviceInfo : (Iterable<DeviceInfo>) devices) {
                    Integer legacyDeviceId = deviceInfo.legacyDeviceId;
                    if (legacyDeviceId != null && legacyDeviceId.intValue() == deviceDelta.getDeviceId()) {
                        WakeType wakeType;
                        if (deviceDelta.isMobileWakeActivated() != null || deviceDelta.isWakeOnLanPossible() != null) {
                            Boolean isMobileWakeActivated = deviceDelta.isMobileWakeActivated();
                            Boolean isWakeOnLanPossible = deviceDelta.isWakeOnLanPossible();
                            if (ObjectUtils.areEqual(isMobileWakeActivated, Boolean.TRUE)) {
                                wakeType = mobileWake;
                            } else if (ObjectUtils.areEqual(isWakeOnLanPossible, Boolean.TRUE)) {
                                wakeType = wakeOnLan;
                            } else {
                                wakeType = null;
                            }
                        } else {
                            wakeType = deviceInfo.wakeType;
                        }
                        DeviceOnlineStatus onlineStatus = deviceDelta.getOnlineStatus();
                        // A present status is mapped using whether a wake type exists, while a
                        // missing status keeps the old state, with no Offline/Sleeping adjustment
                        // here.
                        PresenceState presenceState = onlineStatus != null ? UiUtils2.toOnlineStatusItem(onlineStatus, wakeType != null) : deviceInfo.status;
                        Long teamViewerId = deviceDelta.getTeamViewerId();
                        long id = teamViewerId != null ? teamViewerId.longValue() : deviceInfo.id;
                        String displayName = deviceDelta.getDisplayName();
                        if (displayName == null) {
                            displayName = deviceInfo.name;
                        }
                        deviceInfo = DeviceInfo.copy(deviceInfo, id, displayName, presenceState, null, wakeType, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194264);
                    }
                    updatedDevices.add(deviceInfo);
                }
                return updatedDevices;
            }
            case 24:
                // Ignores the argument and always returns the captured value.
                return target;
            case 25: {
                yq1 density = (yq1) target;
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                try {
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    // Namespace awareness is on because the vector attributes are looked up by
                    // name on namespaced XML.
                    factory.setNamespaceAware(true);
                    try {
                        // External general and parameter entities are switched off; a parser that
                        // rejects these features is still used with its default settings.
                        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    } catch (ParserConfigurationException ignored) {
                        // not every parser supports these features
                    }
                    Element documentElement = factory.newDocumentBuilder().parse(new InputSource(new ByteArrayInputStream(bytes))).getDocumentElement();
                    documentElement.getClass();
                    VectorNode vectorNode = new VectorNode(documentElement);
                    density.getClass();
                    VectorSetup vectorSetup = new VectorSetup((byte) 1);
                    // Width and height are converted with the captured yq1 value, while a missing
                    // viewport attribute becomes 0.
                    float width = CommonUtils.parseDimension(FontFileOpener.getAttribute(vectorNode, "width"), density);
                    float height = CommonUtils.parseDimension(FontFileOpener.getAttribute(vectorNode, "height"), density);
                    String viewportWidthAttribute = FontFileOpener.getAttribute(vectorNode, "viewportWidth");
                    float viewportWidth = viewportWidthAttribute != null ? Float.parseFloat(viewportWidthAttribute) : 0.0f;
                    String viewportHeightAttribute = FontFileOpener.getAttribute(vectorNode, "viewportHeight");
                    float viewportHeight = viewportHeightAttribute != null ? Float.parseFloat(viewportHeightAttribute) : 0.0f;
                    // autoMirrored is set only when the attribute is exactly "true".
                    VectorBuilder vectorBuilder = new VectorBuilder(null, width, height, viewportWidth, viewportHeight, 0L, 0, ObjectUtils.areEqual(FontFileOpener.getAttribute(vectorNode, "autoMirrored"), "true"), 97);
                    FontFileOpener.parseChildren(vectorNode, vectorBuilder, vectorSetup);
                    return new ValueHolder6(vectorBuilder.build());
                } catch (Exception e) {
                    // Any failure, checked or not, propagates unchanged instead of being wrapped.
                    throw sneakyThrow(e);
                }
            }
            case 26: {
                PurchaseStateHolder purchaseStateHolder = (PurchaseStateHolder) target;
                IInAppPurchaseViewModel viewModel = purchaseStateHolder.viewModel;
                Iterable purchases = (List) obj;
                purchases.getClass();
                // first purchase whose state is 2 or 1
                Iterator iterator = purchases.iterator();
                Object match;
                PurchaseItem candidate;
                // Finds the first purchase whose state is 2 or 1; null entries are skipped, and no
                // match leaves purchaseItem null.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    candidate = (PurchaseItem) match;
                } while ((candidate == null || candidate.getState() != 2) && (candidate == null || candidate.getState() != 1));
                PurchaseItem purchaseItem = (PurchaseItem) match;
                String accountId = purchaseStateHolder.settings.getAccountId();
                Object purchaseState;
                // A logged-in account that needs no license is licensed whatever the purchases
                // are.
                if (IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_IsAccountLoggedIn(viewModel.nativePtr, viewModel)
                        && !IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_DoesAccountNeedALicense(viewModel.nativePtr, viewModel)) {
                    purchaseState = LicensedState.INSTANCE;
                } else if (IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_IsAccountLoggedIn(viewModel.nativePtr, viewModel)
                        && purchaseItem != null) {
                    JSONObject jSONObject = purchaseItem.json;
                    // Missing JSON keys give optString's fallback rather than an exception.
                    String obfuscatedAccountId = jSONObject.optString("obfuscatedAccountId");
                    String obfuscatedProfileId = jSONObject.optString("obfuscatedProfileId");
                    yu2 account;
                    if (obfuscatedAccountId == null && obfuscatedProfileId == null) {
                        account = null;
                    } else {
                        account = new yu2(obfuscatedAccountId, (byte) 4);
                    }
                    // The purchase is treated as belonging to the same account only when the
                    // account id carried by the purchase JSON equals the one from settings; any
                    // mismatch, or not being logged in, gives NoAccountState.
                    if (ObjectUtils.areEqual(account != null ? account.n : null, accountId)) {
                        purchaseState = SameAccountState.INSTANCE;
                    } else {
                        purchaseState = NoAccountState.INSTANCE;
                    }
                } else {
                    purchaseState = NoAccountState.INSTANCE;
                }
                // The chosen state is delivered by a coroutine in the holder's view model scope
                // rather than set directly.
                CoroutineUtils.launchCoroutine(CoroutineUtils.getViewModelScope(purchaseStateHolder), null, null, new PurchaseStateTask(purchaseStateHolder, purchaseState, null, (byte) 0), 3);
                return unit;
            }
            case 27: {
                SessionViewModel sessionViewModel = (SessionViewModel) target;
                List purchases = (List) obj;
                purchases.getClass();
                if (!purchases.isEmpty()) {
                    Iterator iterator = purchases.iterator();
                    if (!iterator.hasNext()) {
                        ErrorThrower.throwNoSuchElement();
                        return null;
                    }
                    // the purchase with the highest state
                    Object best = iterator.next();
                    if (iterator.hasNext()) {
                        int bestState = ((PurchaseItem) best).getState();
                        do {
                            Object next = iterator.next();
                            int state = ((PurchaseItem) next).getState();
                            if (bestState < state) {
                                best = next;
                                bestState = state;
                            }
                        } while (iterator.hasNext());
                    }
                    CoroutineUtils.launchCoroutine(CoroutineUtils.getViewModelScope(sessionViewModel), null, null, new PurchaseStateTask(sessionViewModel, (PurchaseItem) best, null, (byte) 2), 3);
                } else {
                    // With no purchases, the license task is launched only when the account needs
                    // a license.
                    IInAppPurchaseViewModel purchaseViewModel = sessionViewModel.purchaseViewModel;
                    if (IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_DoesAccountNeedALicense(purchaseViewModel.nativePtr, purchaseViewModel)) {
                        CoroutineUtils.launchCoroutine(CoroutineUtils.getViewModelScope(sessionViewModel), null, null, new ViewModelTask(sessionViewModel, null, (byte) 20), 3);
                    }
                }
                return unit;
            }
            case 28: {
                PlayerViewModel playerViewModel = (PlayerViewModel) target;
                DrawScopeContext drawScopeContext = (DrawScopeContext) obj;
                // The bar height is the zoom state's m value times the screen density, for example
                // 4 × 2.5 = 10 pixels.
                float barHeight = ((c72) playerViewModel.zoomState.zoom.stateFlow.getValue()).m * drawScopeContext.getDensity();
                rj outlinePath = PathFactory.Path();
                // The outline comes from the view model's callbacks when set, and from the theme's
                // extra-small top corner shape otherwise.
                UiUtilsKt outline = (playerViewModel.callbacks == null ? TypeResolutionUtils.resolveTarget(((ThemeValues) CoroutineUtils.resolveProvider(playerViewModel, ThemedContentHelper.sharedProvider)).shapes, UiHelpers3.shapeCornerExtraSmallTop) : playerViewModel.callbacks).createOutline(drawScopeContext.layout.getSize(), drawScopeContext.layout.getLayoutDirection(), drawScopeContext);
                // Rectangle, rounded-rectangle and path outlines each go into the path their own
                // way; any other outline type goes to throwNoSuchElement.
                if (!(outline instanceof RectangleOutline)) {
                    if (outline instanceof ResourceKey) {
                        rj.c(outlinePath, ((ResourceKey) outline).roundRect);
                    } else if (outline instanceof ProviderDelegate) {
                        rj.a(outlinePath, ((ProviderDelegate) outline).path);
                    } else {
                        PlatformAdapter.throwNoSuchElement();
                        return null;
                    }
                } else {
                    rj.b(outlinePath, ((RectangleOutline) outline).rect);
                }
                // strip of barHeight along the bottom edge
                rj barPath = PathFactory.Path();
                // The packed size keeps the width's float bits in the high 32 bits and the
                // height's in the low 32 bits. For a 400×300 size with a 10-pixel bar the
                // rectangle runs from (0, 290) to (400, 300).
                rj.b(barPath, new BoundsRect(0.0f, Float.intBitsToFloat((int) (drawScopeContext.layout.getSize() & 4294967295L)) - barHeight, Float.intBitsToFloat((int) (drawScopeContext.layout.getSize() >> 32)), Float.intBitsToFloat((int) (drawScopeContext.layout.getSize() & 4294967295L))));
                rj combinedPath = PathFactory.Path();
                // Combines the bar strip and the outline path into one path, which the drawing
                // lambda then receives along with the view model.
                combinedPath.f(barPath, outlinePath, 1);
                return drawScopeContext.draw(new SwitchLambda3(combinedPath, playerViewModel, (byte) 4));
            }
            default: {
                ListenerRegistry listenerRegistry = (ListenerRegistry) target;
                ImeSession imeSession = (ImeSession) obj;
                // The session's input connection is closed and cleared before the session leaves
                // the registry.
                InputConnection inputConnection = imeSession.connection;
                if (inputConnection != null) {
                    inputConnection.closeConnection();
                    imeSession.connection = null;
                }
                ObjectArrayList2 listeners = listenerRegistry.listeners;
                int size = listeners._size;
                Object[] content = listeners.content;
                // A linear search finds the first listener equal to the session, ending at -1 if
                // none matches, and only that entry is removed.
                int index = 0;
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (ObjectUtils.areEqual((SessionListener) content[index], imeSession)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    listeners.removeAt(index);
                }
                // The empty callback fires whenever the list is empty after this step, even if
                // nothing was removed.
                if (listeners._size == 0) {
                    listenerRegistry.emptyCallback.invoke();
                }
                return unit;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at run time, so the original exception is
        // thrown as is. The declared RuntimeException return lets callers write throw
        // sneakyThrow(e) without declaring the checked type.
        throw (T) thrown;
    }
}
