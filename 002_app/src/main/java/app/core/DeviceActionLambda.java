/*
 * Runs one of several actions for one device on a DeviceInfoViewModel, selected by variant.
 * Variants 0 to 2 launch a DeviceRequestCoroutine on the view model's dispatcher. Variant 3 opens
 * a private device chat. Variant 4 checks the pinned shortcuts before pinning. Variant 5 starts
 * waking the device. The default branch queues a device key and launches a MultiStateCoroutine.
 * Every branch returns SentinelMarker.INSTANCE. Longer work always runs in coroutines launched on
 * a view model's scope, and outcomes are posted to that view model through SuspendLambdaState2 or
 * written to its uiState.
 */
package app.core;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IStartChatUIModelAndroid;

import java.math.BigInteger;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.core.u77;

public final class DeviceActionLambda implements Function0 {
    /**
     * Values 0 to 5 each have their own case in invoke; any other value runs the default case.
     */
    public final byte variant;
    /**
     * Every case null-checks this through getClass before reading id or wakeCapability, so a null
     * request throws NullPointerException before any work is launched.
     */
    public final DeviceInfo request;
    public final DeviceInfoViewModel viewModel;

    public DeviceActionLambda(DeviceInfoViewModel deviceInfoViewModel, DeviceInfo deviceInfo, byte variant) {
        this.variant = variant;
        this.viewModel = deviceInfoViewModel;
        this.request = deviceInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Cases 0, 1 and 2 differ only in the mode byte handed to DeviceRequestCoroutine: 2, 1
            // and 0 respectively.
            case 0:
                this.request.getClass();
                DeviceInfoViewModel viewModel = this.viewModel;
                CoroutineUtils.launch(CoroutineUtils.scopeOf(viewModel), viewModel.dispatcher, null, new DeviceRequestCoroutine(viewModel, this.request, null, (byte) 2), 2);
                return SentinelMarker.INSTANCE;
            case 1:
                this.request.getClass();
                DeviceInfoViewModel viewModel2 = this.viewModel;
                CoroutineUtils.launch(CoroutineUtils.scopeOf(viewModel2), viewModel2.dispatcher, null, new DeviceRequestCoroutine(viewModel2, this.request, null, (byte) 1), 2);
                return SentinelMarker.INSTANCE;
            case 2:
                this.request.getClass();
                DeviceInfoViewModel viewModel3 = this.viewModel;
                CoroutineUtils.launch(CoroutineUtils.scopeOf(viewModel3), viewModel3.dispatcher, null, new DeviceRequestCoroutine(viewModel3, this.request, null, (byte) 0), 2);
                return SentinelMarker.INSTANCE;
            // Chat outcomes go to the view model held as the chat helper's target, not to
            // this.viewModel, and are launched on that target's scope.
            case 3:
                this.request.getClass();
                SharedHelper sharedHelper = this.viewModel.sharedHelper;
                RenderingAdapter messageListItemController = this.viewModel.chatHelper;
                sharedHelper.getClass();
                messageListItemController.getClass();
                DeviceInfoViewModel target = (DeviceInfoViewModel) messageListItemController.target;
                long deviceId = this.request.id;
                BigInteger bigInteger = null;
                // Only ids from 1 to 4294967295 (the unsigned 32-bit range) get an endpoint. For
                // example, id 5 maps to 144115188075855877. Zero, negative and larger ids leave
                // bigInteger null and take the error branch; adding the offset cannot overflow
                // within this range.
                if (0 < deviceId && deviceId <= 4294967295L) {
                    // The chat endpoint of a device is its dyngate id offset by 2^57
                    BigInteger endpointId = BigInteger.valueOf(deviceId + 144115188075855872L);

                    bigInteger = endpointId;
                }

                // The same chatError value is posted with mode 14 on each of the four failure
                // paths: invalid id, null startChatUIModel, null conversation id and invalid
                // conversation id.
                u77 chatError = u77.a;

                if (bigInteger == null) {
                    Logger3.error("DeviceChatHelper", "Not able to open device chat: invalid dyngateId " + deviceId);
                    CoroutineUtils.launch(CoroutineUtils.scopeOf(target), null, null, new SuspendLambdaState2(target, chatError, null, (byte) 14), 3);
                } else {
                    IStartChatUIModelAndroid startChatUIModel = ChatUIModelLocatorAndroid.GetStartChatUIModelAndroid();
                    if (startChatUIModel == null) {
                        Logger3.error("DeviceChatHelper", "Not able to open device chat: startChatUIModel == null");
                        CoroutineUtils.launch(CoroutineUtils.scopeOf(target), null, null, new SuspendLambdaState2(target, chatError, null, (byte) 14), 3);
                    } else {
                        // A null result and a result equal to getInvalidConversationID are both
                        // treated as failure and logged with the same message.
                        ChatConversationID conversationId = startChatUIModel.RequestPrivateRoomWithEndPoint(bigInteger);
                        if (conversationId != null) {
                            if (!conversationId.Equal(ChatConversationID.getInvalidConversationID())) {
                                // On success the conversation id is posted with mode 13 and the
                                // case returns at once, skipping the error post below.
                                CoroutineUtils.launch(CoroutineUtils.scopeOf(target), null, null, new SuspendLambdaState2(target, conversationId, null, (byte) 13), 3);
                                return SentinelMarker.INSTANCE;
                            }
                            Logger3.error("DeviceChatHelper", "Not able to open device chat: invalid conversationId");
                            CoroutineUtils.launch(CoroutineUtils.scopeOf(target), null, null, new SuspendLambdaState2(target, chatError, null, (byte) 14), 3);
                        } else {
                            Logger3.error("DeviceChatHelper", "Not able to open device chat: invalid conversationId");
                            CoroutineUtils.launch(CoroutineUtils.scopeOf(target), null, null, new SuspendLambdaState2(target, chatError, null, (byte) 14), 3);
                        }
                    }
                }

                return SentinelMarker.INSTANCE;
            // Pins a shortcut for the device unless the platform does not support pin requests, a
            // shortcut with this id is already pinned, or five or more are already pinned.
            case 4:
                this.request.getClass();
                DeviceInfoViewModel viewModel5 = this.viewModel;
                AppContextHolder contextHolder = viewModel5.deviceRepository;
                Context context = contextHolder.context;
                Context pinContext = contextHolder.context;
                // context and pinContext both read contextHolder.context. A null ShortcutManager
                // or unsupported pinning makes the whole case do nothing.
                Object systemService = context.getSystemService(ShortcutManager.class);

                int size = 0;

                if (systemService != null && ((ShortcutManager) systemService).isRequestPinShortcutSupported()) {
                    // The shortcut id is the device id in decimal, so id 42 is compared as "42"
                    // with each pinned ShortcutInfo id.
                    String valueOf = String.valueOf(this.request.id);

                    Object systemService1 = pinContext.getSystemService(ShortcutManager.class);

                    if (systemService1 != null) {
                        List pinnedShortcuts = ((ShortcutManager) systemService1).getPinnedShortcuts();

                        if (pinnedShortcuts != null && !pinnedShortcuts.isEmpty()) {
                            for (Object next : pinnedShortcuts) {
                                String idString = ((ShortcutInfo) next).getId();
                                if (ObjectUtils.areEqual(idString, valueOf)) {
                                    // A match posts ShortcutExistsEvent with mode 14 and returns
                                    // before the count check, so an existing shortcut is never
                                    // pinned twice.
                                    CoroutineUtils.launch(CoroutineUtils.scopeOf(viewModel5), null, null, new SuspendLambdaState2(viewModel5, ShortcutExistsEvent.INSTANCE, null, (byte) 14), 3);
                                    return SentinelMarker.INSTANCE;
                                }
                            }
                        }
                    }

                    // The manager is queried again; if it or its list is null, size stays 0 and
                    // the pin goes ahead.
                    Object systemService3 = pinContext.getSystemService(ShortcutManager.class);

                    if (systemService3 != null) {
                        List pinnedShortcuts2 = ((ShortcutManager) systemService3).getPinnedShortcuts();
                        if (pinnedShortcuts2 != null) {
                            size = pinnedShortcuts2.size();
                        }
                    }

                    // Five or more pinned shortcuts: flag it in the UI state instead of pinning another one
                    if (size >= 5) {
                        kotlinx.coroutines.flow.MutableStateFlow flow = viewModel5.uiState;
                        Object value2;

                        // Retries compareAndSet until no other writer changed uiState between the
                        // read and the write, so concurrent updates to other fields of the state
                        // are not overwritten.
                        do {
                            value2 = flow.getValue();
                        } while (!flow.compareAndSet(value2, DeviceInfoScreenUiState.copy$default((DeviceInfoScreenUiState) value2, false, null, null, false, false, false, false, true, false, false, false, null, null, null, null, false, null, false, null, null, false, false, false, 16777087)));
                    } else {
                        // With fewer than five pinned, CoroutineTask5 with mode 29 receives the
                        // request and its id string.
                        CoroutineUtils.launch(CoroutineUtils.scopeOf(viewModel5), null, null, new CoroutineTask5(viewModel5, this.request, valueOf, null, (byte) 29), 3);
                    }
                }

                return SentinelMarker.INSTANCE;
            case 5: {
                DeviceInfoViewModel viewModel7 = this.viewModel;
                WorkDispatcher dispatcher = viewModel7.dispatcher;
                this.request.getClass();
                long wakeDeviceId = this.request.id;
                kotlinx.coroutines.flow.MutableStateFlow wakingDeviceId = viewModel7.wakingDeviceId;
                Long current = (Long) wakingDeviceId.getValue();
                // A repeat request for the device already in wakingDeviceId does nothing; a
                // different device replaces the current one.
                if (current == null || current.longValue() != wakeDeviceId) {
                    WakeCapability wakeCapability = this.request.wakeCapability;
                    // Without a wake capability only a warning is logged, and wakingDeviceId and
                    // the waking flags are left unchanged.
                    if (wakeCapability == null) {
                        Logger3.warn("DeviceInfoScreenViewModel", "no wake capability for " + wakeDeviceId);
                    } else {
                        // The previous device is stopped before the new id is stored, so
                        // wakingDeviceId never names two devices and the old one is not left
                        // marked as waking.
                        Long previous = (Long) wakingDeviceId.getValue();
                        if (previous != null) {
                            viewModel7.stopWaking(previous.longValue());
                        }
                        wakingDeviceId.setValue(wakeDeviceId);
                        viewModel7.setWaking(wakeDeviceId, true);
                        CoroutineUtils.launch(CoroutineUtils.scopeOf(viewModel7), dispatcher, null, new WakeDeviceTask(wakeCapability, viewModel7, wakeDeviceId, null, (byte) 0), 2);
                        // A WakeTimeoutTask is launched only when wakeTimeout is non-null;
                        // otherwise only the WakeDeviceTask runs.
                        Long wakeTimeout = viewModel7.wakeTimeout;
                        if (wakeTimeout != null) {
                            long timeout = wakeTimeout;
                            CoroutineUtils.launch(CoroutineUtils.scopeOf(viewModel7), dispatcher, null, new WakeTimeoutTask(timeout, viewModel7, wakeDeviceId, null, (byte) 0), 2);
                        }
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            // Reached for any variant outside 0 to 5.
            default: {
                DeviceInfoViewModel viewModel6 = this.viewModel;
                viewModel6.invalidateRecentlyDisconnectedDevicesData();

                DeviceInfo request = this.request;
                request.getClass();
                DeviceKey deviceKey = DeviceInfoViewModel.toDeviceKey(request);
                // The key is added to pendingDeviceKeys before the coroutine is launched, so it is
                // already present when MultiStateCoroutine starts.
                viewModel6.pendingDeviceKeys.add(deviceKey);

                CoroutineUtils.launch(CoroutineUtils.scopeOf(viewModel6), null, null, new MultiStateCoroutine(viewModel6, request, deviceKey, null, (byte) 5), 3);

                return SentinelMarker.INSTANCE;
            }
        }
    }
}
