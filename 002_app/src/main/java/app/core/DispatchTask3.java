/*
 * A single Function0 type for many unrelated deferred actions: the constructor stores two objects
 * and a kind byte, and invoke casts first and second to the types that kind expects and runs that
 * branch. Kinds 0 to 28 each have their own branch, and any other value falls to the default,
 * which opens the app's details screen. Most branches act through side effects and return Unit,
 * while kinds 1, 5, 18 and 20 return a built value. Several branches use a BundleArray as a shared
 * holder whose value field the caller or a later task reads. Kind 16 merges HTTP/2 settings and
 * schedules another instance with kind 17 to tell the listener about them.
 */
package app.core;

import androidx.compose.runtime.collection.MutableVector;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.MutableState;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// A deferred action; kind selects which of the bound operations runs.
public final class DispatchTask3 implements Function0 {
    /**
     * Nothing checks this against first and second, so a kind paired with objects of other types
     * fails with ClassCastException when invoke runs.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchTask3(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Only kind 16 sets this, and only when the settings change alters the limit while streams
        // exist; null means no stream windows need adjusting.
        Http2Stream[] http2StreamArr = null;
        switch (kind) {
            // Passes the sort value to the callback first, then reports a statistics event only
            // when the item carries one.
            case 0:
                Function1 function1 = (Function1) this.first;
                SortItem sortItem = (SortItem) this.second;
                function1.invoke(sortItem.value);
                SortOptionKey sortOptionKey = sortItem.statisticEvent;
                if (sortOptionKey != null) {
                    Analytics.report(sortOptionKey);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Calls the Function0 to get an IntrinsicSize, resolves it through the
                // ChannelSource, and wraps the long value in OffsetUtils.
                return new OffsetUtils(UiHelpers6.toLongValue(((ChannelSource) this.first).resolve((IntrinsicSize) ((Function0) this.second).invoke())));
            case 2:
                ((EventDispatcher) this.first).callback.invoke((Closeable2) this.second);
                return kotlin.Unit.INSTANCE;
            case 3:
                // Clears both the UI state and the session info held by the view model.
                DeviceSessionViewModel deviceSessionViewModel = (DeviceSessionViewModel) this.first;
                ((MutableState) this.second).setValue(null);
                deviceSessionViewModel.setSessionInfo(null);
                return kotlin.Unit.INSTANCE;
            case 4:
                ((Function1) this.first).invoke((GroupInfo) this.second);
                return kotlin.Unit.INSTANCE;
            case 5:
                EnumHolder enumHolder = (EnumHolder) this.first;
                String str = (String) this.second;
                Enum[] enumArr = enumHolder.values;
                // Builds a descriptor named by second with one element for each enum constant,
                // added in array order under its name(); an empty values array gives a descriptor
                // with no elements.
                EnumSerialDescriptor enumSerialDescriptor = new EnumSerialDescriptor(str, enumArr.length);
                for (Enum entry : enumArr) {
                    enumSerialDescriptor.addElement(entry.name(), false);
                }
                return enumSerialDescriptor;
            case 6:
                ((BundleArray) this.first).value = CoroutineLauncher.collectState((FocusStateObserverNode) this.second, TextFieldDefaults.SHOW_PASSWORD_STYLE);
                return kotlin.Unit.INSTANCE;
            case 7:
                ((BundleArray) this.first).value = ((FocusTarget) this.second).getFocusState();
                return kotlin.Unit.INSTANCE;
            case 8:
                ((BundleArray) this.first).value = CoroutineLauncher.collectState((PopupDismisser) this.second, TextFieldDefaults.SHOW_PASSWORD_STYLE);
                return kotlin.Unit.INSTANCE;
            case 9:
                GroupDevicesViewModel groupDevicesViewModel = (GroupDevicesViewModel) this.first;
                Function0 function0 = (Function0) this.second;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = groupDevicesViewModel.uiState;
                Object value;
                // retry until the state update is applied atomically
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                        GroupDevicesScreenUiState.copy$default((GroupDevicesScreenUiState) value, null, false, false, false, null, false, null, false, false, false, false,
                        false, 0, 0, 14335))) {
                }
                // Runs only after the compare-and-set has succeeded, so the callback sees the
                // updated state.
                function0.invoke();
                return kotlin.Unit.INSTANCE;
            case 10:
                ((Function1) this.first).invoke(((DeviceInfo) this.second).id);
                return kotlin.Unit.INSTANCE;
            case 11:
                // Unlike kind 0, the statistic event is reported without a null check.
                Function1 sortCallback = (Function1) this.first;
                DeviceSortItem deviceSortItem = (DeviceSortItem) this.second;
                sortCallback.invoke(deviceSortItem.value);
                IStatisticsHandler statisticsHandler = Analytics.handler;
                Analytics.report(deviceSortItem.statisticEvent);
                return kotlin.Unit.INSTANCE;
            case 12:
                MutableState mutableState = (MutableState) this.first;
                GroupInfo groupInfo = (GroupInfo) this.second;
                ParcelableValue parcelableValue = null;
                if (groupInfo != null) {
                    parcelableValue = groupInfo.groupId;
                }
                AddDeviceMode addDeviceMode;
                // A null group or a LegacyId selects adding by ID; a UuidParcelable or
                // AllManagedDevices id selects adding to the account; any other id type goes to
                // throwNoSuchElement and leaves the state unchanged.
                if (parcelableValue == null || (parcelableValue instanceof LegacyId)) {
                    addDeviceMode = AddDeviceMode.ADD_REMOTE_DEVICE_VIA_ID;
                } else if ((parcelableValue instanceof UuidParcelable) || (parcelableValue instanceof AllManagedDevices)) {
                    addDeviceMode = AddDeviceMode.ADD_REMOTE_DEVICE_TO_YOUR_ACCOUNT;
                } else {
                    ErrorHandler.throwNoSuchElement();
                    return null;
                }
                mutableState.setValue(addDeviceMode);
                return kotlin.Unit.INSTANCE;
            case 13:
                EmptyBase3 emptyBase3 = (EmptyBase3) this.first;
                ((Function1) ((MutableState) this.second).getValue()).invoke(emptyBase3);
                return kotlin.Unit.INSTANCE;
            case 14:
                ((BatchNotifier) this.first).remove((Modifier.Node) this.second);
                return kotlin.Unit.INSTANCE;
            case 15:
                Http2Connection http2Connection = (Http2Connection) this.first;
                Http2Stream http2Stream = (Http2Stream) this.second;
                try {
                    // If the listener throws IOException, the failure is logged with the
                    // connection name and the stream is closed with PROTOCOL_ERROR; an IOException
                    // from that close is swallowed, so this kind always returns Unit.
                    http2Connection.listener.onStream(http2Stream);
                    return kotlin.Unit.INSTANCE;
                } catch (IOException e) {
                    DnsConfig platform = DnsConfig.instance;
                    DnsConfig.instance.log(4, "Http2Connection.Listener failure for " + http2Connection.connectionName, e);
                    try {
                        http2Stream.close(ErrorCode.PROTOCOL_ERROR, e);
                        return kotlin.Unit.INSTANCE;
                    } catch (IOException ignored) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 16:
                // Applies received HTTP/2 settings: incoming values are layered over the
                // connection's current ones, the result is stored and written, and every stream's
                // window is shifted by the change in limit.
                SettingsUpdater settingsUpdater = (SettingsUpdater) this.first;
                IndexedValues incomingSettings = (IndexedValues) this.second;
                BundleArray mergedRef = new BundleArray();
                Http2Connection connection = (Http2Connection) settingsUpdater.connection;
                long limit;
                // The writer lock is taken before the connection lock and held through
                // applySettings, so no other write can slip in between the settings swap and
                // writing them out.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        IndexedValues currentSettings = connection.settings;
                        IndexedValues mergedSettings = new IndexedValues();
                        currentSettings.getClass();
                        // Copies each of the ten slots whose presentMask bit is set. For example,
                        // if current has bits 1 and 4 and incoming has bit 4, the second loop
                        // leaves slot 1 from current and slot 4 from incoming.
                        for (int bit = 0; bit < 10; bit++) {
                            if (((1 << bit) & currentSettings.presentMask) != 0) {
                                mergedSettings.setValue(bit, currentSettings.values[bit]);
                            }
                        }
                        for (int bit = 0; bit < 10; bit++) {
                            if (((1 << bit) & incomingSettings.presentMask) != 0) {
                                mergedSettings.setValue(bit, incomingSettings.values[bit]);
                            }
                        }
                        mergedRef.value = mergedSettings;
                        // Change in limit between the merged and current settings; for example, a
                        // current limit of 100 and a merged limit of 300 give +200 to every stream
                        // window, and a smaller merged limit gives a negative value.
                        limit = (long) mergedSettings.getLimit() - currentSettings.getLimit();
                        // The streams are copied to an array while the lock is held so the window
                        // loop below can run after the connection lock is released.
                        if (limit != 0 && !connection.streams.isEmpty()) {
                            http2StreamArr = (Http2Stream[]) connection.streams.values().toArray(new Http2Stream[0]);
                        }
                        IndexedValues appliedSettings = (IndexedValues) mergedRef.value;
                        appliedSettings.getClass();
                        connection.settings = appliedSettings;
                        // The listener is called on the connection's queue through a kind 17 task,
                        // which gets the same holder and so sees the applied settings.
                        TaskRunner.schedule(connection.queue, connection.connectionName + " onSettings", new DispatchTask3(connection, mergedRef, (byte) 17));
                    }
                    try {
                        connection.writer.applySettings((IndexedValues) mergedRef.value);
                    } catch (IOException e) {
                        // A write failure closes the whole connection, with PROTOCOL_ERROR as both
                        // codes.
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        connection.close(errorCode, errorCode, e);
                    }
                }
                if (http2StreamArr != null) {
                    int length = http2StreamArr.length;
                    for (int streamIndex = 0; streamIndex < length; streamIndex++) {
                        Http2Stream http2Stream2 = http2StreamArr[streamIndex];
                        // Each stream is changed under its own monitor; threads waiting on it are
                        // woken only when the window grew.
                        synchronized (http2Stream2) {
                            http2Stream2.windowSize += limit;
                            if (limit > 0) {
                                http2Stream2.notifyAll();
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                Http2Connection notifiedConnection = (Http2Connection) this.first;
                BundleArray settingsRef = (BundleArray) this.second;
                notifiedConnection.listener.onSettings(notifiedConnection, (IndexedValues) settingsRef.value);
                return kotlin.Unit.INSTANCE;
            case 18:
                ElementDescriptor elementDescriptor = (ElementDescriptor) this.first;
                BaseController baseController = (BaseController) this.second;
                // Maps each alternative name to the index of the element that declares it; only
                // the first SerialNames annotation of each element is used.
                Map linkedHashMap = new LinkedHashMap();
                PaddingModifiers.validate(baseController, elementDescriptor);
                int size = elementDescriptor.size();
                for (int index = 0; index < size; index++) {
                    Iterable elementAnnotations = elementDescriptor.getElementAnnotations(index);
                    ArrayList serialNameAnnotations = new ArrayList();
                    for (Object obj : elementAnnotations) {
                        if (obj instanceof SerialNames) {
                            serialNameAnnotations.add(obj);
                        }
                    }
                    SerialNames serialNames = (SerialNames) kotlin.collections.CollectionsKt.firstOrNull(serialNameAnnotations);
                    if (serialNames != null) {
                        String[] names = serialNames.names();
                        if (names != null) {
                            for (String str2 : names) {
                                String str3 = "property";
                                // The error text says "enum value" when the descriptor's kind
                                // matches ByteTagType.DEFAULT and "property" otherwise.
                                if (ComposeLambdaFactory.matchesKind(elementDescriptor.getKind(), ByteTagType.DEFAULT)) {
                                    str3 = "enum value";
                                }
                                // Any repeated name throws, including one repeated within the same
                                // element: names {"a", "a"} on element 2 put "a" once, and the
                                // second "a" then finds it and names element 2 twice in the
                                // message.
                                if (linkedHashMap.containsKey(str2)) {
                                    StringBuilder sb = new StringBuilder("The suggested name '");
                                    sb.append(str2);
                                    sb.append("' for ");
                                    sb.append(str3);
                                    sb.append(' ');
                                    sb.append(elementDescriptor.getElementName(index));
                                    sb.append(" is already one of the names for ");
                                    sb.append(str3);
                                    sb.append(' ');
                                    sb.append(elementDescriptor.getElementName(((Number) MapLookup.getValue(str2, linkedHashMap)).intValue()));
                                    sb.append(" in ");
                                    sb.append(elementDescriptor);
                                    throw new WrappedException2(UiHelpers2.buildJsonErrorMessage(sb.toString(), null, -1, null, null), null);
                                }
                                linkedHashMap.put(str2, Integer.valueOf(index));
                            }
                        }
                    }
                }
                // An empty result comes back as UnionType.EMPTY rather than the empty map.
                return linkedHashMap.isEmpty() ? UnionType.EMPTY : linkedHashMap;
            case 19:
                LayoutNode layoutNode = (LayoutNode) this.first;
                BundleArray propertiesRef = (BundleArray) this.second;
                Modifier3 modifier3 = layoutNode.S;
                // The walk is skipped entirely when no node in the chain has bit 8 in its
                // aggregate mask.
                if ((((Modifier.Node) modifier3.aggregateNode).aggregateMask & 8) != 0) {
                    for (Modifier.Node modifierNode = (LayoutNodeCoordinator) modifier3.startNode; modifierNode != null; modifierNode = modifierNode.next) {
                        if ((modifierNode.kindMask & 8) != 0) {
                            Modifier.Node current = modifierNode;
                            MutableVector pending = null;
                            // Depth-first walk of one node and its delegated children, using
                            // pending as an explicit stack.
                            while (current != null) {
                                if (current instanceof ResultListener2) {
                                    ResultListener2 resultListener2 = (ResultListener2) current;
                                    // shouldEnable puts a fresh NodeProperties into the holder,
                                    // replacing whatever it held; shouldShow then marks whichever
                                    // object the holder holds at that point.
                                    if (resultListener2.shouldEnable()) {
                                        NodeProperties nodeProperties = new NodeProperties();
                                        propertiesRef.value = nodeProperties;
                                        nodeProperties.enabled = true;
                                    }
                                    if (resultListener2.shouldShow()) {
                                        ((NodeProperties) propertiesRef.value).visible = true;
                                    }
                                    resultListener2.applyTo((BindingCallback) propertiesRef.value);
                                } else if ((current.kindMask & 8) != 0 && current instanceof ImageViewAdapter) {
                                    Modifier.Node child = ((ImageViewAdapter) current).child;
                                    int matches = 0;
                                    for (; child != null; child = child.sibling) {
                                        if ((child.kindMask & 8) != 0) {
                                            // The first matching child becomes current; from the
                                            // second match on, current and every further match are
                                            // pushed onto pending. For example, three matching
                                            // children give pending {first, second, third} and a
                                            // null current.
                                            if (++matches == 1) {
                                                current = child;
                                            } else {
                                                if (pending == null) {
                                                    pending = new MutableVector(0, new Modifier.Node[16]);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(child);
                                            }
                                        }
                                    }
                                    // a single matching child is visited directly
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next node from pending, and the inner loop ends once
                                // this yields null.
                                current = DyngateIdFactory.popNode(pending);
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 20:
                ScopedStore scopedStore = (ScopedStore) this.first;
                Renderer renderer = (Renderer) this.second;
                return new CachedStateHolder(scopedStore, UnionType.EMPTY, renderer);
            case 21:
                Context context = (Context) this.first;
                SettingsItem settingsItem = (SettingsItem) this.second;
                IStatisticsHandler logStatisticsHandler = Analytics.handler;
                // The share is reported before the mail intent is built, so it is counted even
                // when no mail app is found.
                Analytics.report(StatisticsEvent2.OnLogFileShared);
                Settings settings = Settings.instance;
                settings.n();
                String formattedId = Settings.e().toFormattedId();
                String receiver = context.getString(R.string.tv_options_EventLogDefaultReceiver);
                receiver.getClass();
                String versionString = TwoFactorLayout.versionString;
                // versionString must have been set earlier, or throwUninitializedProperty ends
                // this branch.
                if (versionString == null) {
                    ComposeLambdaFactory.throwUninitializedProperty("versionString");
                    throw null;
                }
                String subject = context.getString(R.string.tv_eventlog_subject, formattedId, versionString);
                subject.getClass();
                String body = context.getString(R.string.tv_eventlog_emailtext);
                body.getClass();
                Logger2.debug("MailHelper", "Create event log mail intent.");
                // Attaches the log archive "files.zip", exposed through a content URI from
                // FileUris.
                Uri logFilesUri = FileUris.getUri(context, "files.zip");
                Logger2.debug("MailHelper", "Create event log mail intent for uri: " + logFilesUri);
                Intent createEmailIntent = MailHelper.createEmailIntent(context, subject, body, logFilesUri, receiver);
                try {
                    context.startActivity(createEmailIntent);
                    return kotlin.Unit.INSTANCE;
                } catch (ActivityNotFoundException e) {
                    TVSnackbarVisuals snackbarVisuals = new TVSnackbarVisuals(SnackbarCategory.Error,
                            Objects.requireNonNull(context.getString(R.string.log_file_email_app_not_available_error)),
                            ToastDuration.Long, null, null, settingsItem.dismissSnackbar, 184);
                    settingsItem.showSnackbar.invoke(snackbarVisuals);
                    Logger2.warn("LogFileScreen", "no mail app found. skipping attempt");
                    return kotlin.Unit.INSTANCE;
                }
            case 22:
                CancelableScope cancelableScope = (CancelableScope) this.first;
                Function0 onCancelled = (Function0) this.second;
                // The scope's cancel action runs before the caller's onCancelled callback.
                cancelableScope.cancelAction.invoke();
                onCancelled.invoke();
                return kotlin.Unit.INSTANCE;
            case 23:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.first;
                CompletionCallback completionCallback = (CompletionCallback) this.second;
                // Completion fires only when the counter is zero; otherwise this does nothing.
                if (((AtomicCounter) multiTypeHolder.counter).get() == 0) {
                    completionCallback.onComplete();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 24:
                ((TaskCanceller) this.first).cancel();
                ((MutableState) this.second).setValue(null);
                return kotlin.Unit.INSTANCE;
            case 25:
                BaseText baseText = (BaseText) this.first;
                Context context2 = (Context) this.second;
                // The four runtime permission items all open the app's details settings page.
                if ((baseText instanceof NotificationsPermissionItem) || (baseText instanceof MicrophonePermissionItem) || (baseText instanceof CameraPermissionItem) || (baseText instanceof LocationPermissionItem)) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", (Uri) Objects.requireNonNull(Uri.parse("package:" + context2.getPackageName())));
                    intent.addCategory("android.intent.category.DEFAULT");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the screen be started
                    // from a non-activity context.
                    intent.setFlags(268435456);
                    context2.startActivity(intent);
                } else if (baseText instanceof StoragePermissionItem) {
                    // API level 30 and above have a dedicated all-files-access screen, which is
                    // started only if some activity resolves it.
                    if (Build.VERSION.SDK_INT >= 30) {
                        Intent intent2 = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", (Uri) Objects.requireNonNull(Uri.parse("package:" + context2.getPackageName())));
                        if (intent2.resolveActivity(context2.getPackageManager()) != null) {
                            context2.startActivity(intent2);
                        } else {
                            Logger2.warn("SettingsPermissionsListItem", "Failed to display overlay permission screen");
                        }
                    } else {
                        Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", (Uri) Objects.requireNonNull(Uri.parse("package:" + context2.getPackageName())));
                        intent3.addCategory("android.intent.category.DEFAULT");
                        intent3.setFlags(268435456);
                        context2.startActivity(intent3);
                    }
                } else if (baseText instanceof OverlayPermissionItem) {
                    // The overlay screen is started only if some activity resolves it; otherwise a
                    // warning is logged.
                    Intent intent4 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", (Uri) Objects.requireNonNull(Uri.parse("package:" + context2.getPackageName())));
                    if (intent4.resolveActivity(context2.getPackageManager()) != null) {
                        context2.startActivity(intent4);
                    } else {
                        Logger2.warn("SettingsPermissionsListItem", "Failed to display overlay permission screen");
                    }
                } else {
                    // Any other item type goes to throwNoSuchElement.
                    ErrorHandler.throwNoSuchElement();
                    return null;
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                ((BackCallback) this.first).handler = (kotlin.jvm.functions.Function2) this.second;
                return kotlin.Unit.INSTANCE;
            case 27:
                ((SharedPreferences) ((ActionModeDelegate) this.first).prefs).unregisterOnSharedPreferenceChangeListener((PreferenceChangeListener) this.second);
                return kotlin.Unit.INSTANCE;
            case 28:
                ((QrCodeAssignmentViewModel) this.first).isFailed.setValue(Boolean.FALSE);
                ((Function0) this.second).invoke();
                return kotlin.Unit.INSTANCE;
            default:
                // Opens the app's details settings screen through the launcher, using a package
                // URI built with Uri.fromParts.
                Context context3 = (Context) this.first;
                ((IntentLauncher) this.second).launch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context3.getPackageName(), null)), null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
