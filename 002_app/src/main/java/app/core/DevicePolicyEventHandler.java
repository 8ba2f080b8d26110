/*
 * Applies pushed device and policy events to a shared DeviceInfoViewModel. eventKind fixes which
 * event family this instance handles: legacy device events, managed-device events, or policy
 * events. Each recognised event either rewrites entries through updateEntry, marks keys pending,
 * or starts a suspending reload or refresh on the store. A suspended result is passed back
 * unchanged so the coroutine resumes later; otherwise SentinelMarker.INSTANCE is returned.
 */
package app.core;

import com.ixnevan.apidefinitions.legacydevices.models.DeviceChangedEvent;
import com.ixnevan.apidefinitions.legacydevices.models.DeviceRemovedEvent;
import com.ixnevan.apidefinitions.legacydevices.models.DeviceStatusChangeEvent;
import com.ixnevan.apidefinitions.legacydevices.models.TeamViewerEvent;
import com.ixnevan.apidefinitions.manageddevices.models.CompanyDeviceRemovedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.DeviceOnlineStatus;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedDeviceChangedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedDeviceOnlineStateChangedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedDeviceRemovedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.ManagerRelationChangedEvent;
import com.ixnevan.apidefinitions.policies.models.PolicyAssignmentEvent;
import com.ixnevan.apidefinitions.policies.models.PolicyChangeOperation;
import com.ixnevan.apidefinitions.policies.models.PolicyData;
import com.ixnevan.apidefinitions.policies.models.PolicyUnassignmentEvent;
import com.ixnevan.apidefinitions.policies.models.TeamViewerPolicyEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public final class DevicePolicyEventHandler implements ValueMapper3 {
    /**
     * 0 selects legacy device events and 1 selects managed-device events. Any other value selects
     * policy events.
     */
    public final byte eventKind;
    public final DeviceInfoViewModel deviceStore;

    public DevicePolicyEventHandler(DeviceInfoViewModel deviceStore, byte eventKind) {
        this.eventKind = eventKind;
        this.deviceStore = deviceStore;
    }

    @Override
    public final Object map(Object event, kotlin.coroutines.Continuation continuation) {
        switch (eventKind) {
            case 0: {
                TeamViewerEvent event2 = (TeamViewerEvent) event;
                // Null events and event types not checked below fall through to
                // SentinelMarker.INSTANCE.
                if (event2 != null) {
                    if (event2 instanceof DeviceStatusChangeEvent) {
                        DeviceStatusChangeEvent event1 = (DeviceStatusChangeEvent) event2;
                        DeviceIntKey key = new DeviceIntKey(event1.getDeviceId());
                        LinkedHashMap map = deviceStore.devicesByKey;
                        DeviceInfo device2 = (DeviceInfo) map.get(key);
                        if (device2 != null) {
                            // Online state depends on the reported status and on whether the
                            // cached device has a policyGroupId.
                            PresenceState online2 = DeviceInfoViewModel.toOnlineState(event1.getOnlineStatus(), device2.policyGroupId == null ? false : true);
                            // The SwitchLambda in mode 5 carries the new presence state.
                            // updateEntry applies it to the entry for this key.
                            SwitchLambda switchLambda = new SwitchLambda(online2, (byte) 5);
                            deviceStore.updateEntry(key, deviceStore.entries, switchLambda);
                            if (online2 == PresenceState.Online) {
                                // The map is read again after updateEntry, so the comparison sees
                                // the updated entry. onDeviceRemoved runs only when the device is
                                // now Online and its id equals selectedDeviceId.
                                Object value = deviceStore.selectedDeviceId.getValue();
                                DeviceInfo device3 = (DeviceInfo) map.get(key);
                                if (ObjectUtils.equal(value, device3 != null ? Long.valueOf(device3.id) : null)) {
                                    DeviceInfo device4 = (DeviceInfo) map.get(key);
                                    if (device4 != null) {
                                        deviceStore.onDeviceRemoved(device4.id);
                                    }
                                }
                            }
                        }
                    } else if (event2 instanceof DeviceChangedEvent) {
                        DeviceChangedEvent event1 = (DeviceChangedEvent) event2;
                        DeviceIntKey key = new DeviceIntKey(event1.getDevice().getDeviceId());
                        SwitchLambda switchLambda = new SwitchLambda(deviceStore, event1, (byte) 3);
                        deviceStore.updateEntry(key, deviceStore.entries, switchLambda);
                    } else if (event2 instanceof DeviceRemovedEvent) {
                        DeviceRemovedEvent removedEvent = (DeviceRemovedEvent) event2;
                        int deviceId = removedEvent.getDeviceId();
                        DeviceIntKey key = new DeviceIntKey(deviceId);
                        // Keys already in removedKeys are skipped, so repeated removal events do
                        // not mark the same key pending again.
                        if (!deviceStore.removedKeys.contains(key)) {
                            deviceStore.setPending(key);
                        }
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            case 1: {
                Object result;
                com.ixnevan.apidefinitions.manageddevices.models.TeamViewerEvent event2 = (com.ixnevan.apidefinitions.manageddevices.models.TeamViewerEvent) event;
                if (event2 == null) {
                    return SentinelMarker.INSTANCE;
                }
                if (event2 instanceof ManagedDeviceOnlineStateChangedEvent) {
                    ManagedDeviceOnlineStateChangedEvent event1 = (ManagedDeviceOnlineStateChangedEvent) event2;
                    UUID managementId = event1.getManagementId();
                    // One managed device can map to several keys, found by TeamViewer id and
                    // management id. Each of those entries is updated.
                    for (DeviceKey deviceKey : (List<DeviceKey>) deviceStore.getKeysForDevice(event1.getTeamViewerId(), managementId)) {
                        SwitchLambda switchLambda = new SwitchLambda(deviceStore, event1, (byte) 4);
                        deviceStore.updateEntry(deviceKey, deviceStore.entries, switchLambda);
                    }
                    DeviceOnlineStatus onlineStatus = event1.getOnlineStatus();
                    DeviceInfo device2 = deviceStore.getSelectedState();
                    // Presence is judged with the selected device's policyGroupId, not that of the
                    // event's device. A null selection passes null.
                    if (DeviceInfoViewModel.toOnlineStateFromDevice(onlineStatus, device2 != null ? device2.policyGroupId : null) != PresenceState.Online) {
                        return SentinelMarker.INSTANCE;
                    }
                    Long value = (Long) deviceStore.selectedDeviceId.getValue();
                    long teamViewerId = event1.getTeamViewerId();
                    if (value == null) {
                        return SentinelMarker.INSTANCE;
                    }
                    // onDeviceRemoved runs only when the device is Online and the selected id
                    // matches the event's TeamViewer id; a null selection returns early.
                    if (value.longValue() != teamViewerId) {
                        return SentinelMarker.INSTANCE;
                    }
                    deviceStore.onDeviceRemoved(event1.getTeamViewerId());
                    return SentinelMarker.INSTANCE;
                }
                if (event2 instanceof ManagedDeviceChangedEvent) {
                    ManagedDeviceChangedEvent event1 = (ManagedDeviceChangedEvent) event2;
                    UUID managementId = event1.getManagementId();
                    for (DeviceKey deviceKey : (List<DeviceKey>) deviceStore.getKeysForDevice(event1.getTeamViewerId(), managementId)) {
                        DeviceChangeMapper mapper = new DeviceChangeMapper(event1, deviceStore);
                        deviceStore.updateEntry(deviceKey, deviceStore.entries, mapper);
                    }
                    // Entries are updated first, then the device details are reloaded with flags
                    // true, false, false.
                    Object loadDetails = deviceStore.loadDeviceDetails(event1.getManagementId(), true, false, false, continuation);
                    if (loadDetails == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return loadDetails;
                    }
                    return SentinelMarker.INSTANCE;
                }
                if (event2 instanceof ManagerRelationChangedEvent) {
                    // The event's own contents are not read. Details are reloaded only for a
                    // selected device that has isMdv2 set and a non-null managementId.
                    DeviceInfo device2 = deviceStore.getSelectedState();
                    if (device2 != null) {
                        DeviceInfo candidate = device2.isMdv2 ? device2 : null;
                        if (candidate != null) {
                            UUID managementId = device2.managementId;
                            if (managementId != null) {
                                Object obj = deviceStore.loadDeviceDetails(managementId, false, false, false, continuation);
                                if (obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                                    return obj;
                                }
                                return SentinelMarker.INSTANCE;
                            }
                            return SentinelMarker.INSTANCE;
                        }
                        return SentinelMarker.INSTANCE;
                    }
                    return SentinelMarker.INSTANCE;
                }
                if (event2 instanceof ManagedDeviceRemovedEvent) {
                    ManagedDeviceRemovedEvent event1 = (ManagedDeviceRemovedEvent) event2;
                    // A non-null direct marker, a non-empty group list or a target manager each
                    // send the event to refreshAssignments. Group ids are read again for the call,
                    // and null becomes an empty list.
                    boolean direct = event1.getDirect() != null;
                    Collection removedGroupIds = direct ? null : event1.getGroupIds();
                    if (direct || (removedGroupIds != null && !removedGroupIds.isEmpty()) || event1.getTargetManagerId() != null) {
                        UUID managementId = event1.getManagementId();
                        List<UUID> groupIds = event1.getGroupIds();
                        Object refreshed = deviceStore.refreshAssignments(managementId, CollectionUtils.asList(groupIds != null ? groupIds : kotlin.collections.EmptyList.INSTANCE), continuation);
                        if (refreshed == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return refreshed;
                        }
                        return SentinelMarker.INSTANCE;
                    }
                    UUID managementId = event1.getManagementId();
                    // Otherwise the whole device is treated as removed. An existing key for the
                    // management id is reused, or a DeviceUuidKey is built, and it is marked
                    // pending unless already in removedKeys.
                    DeviceKey deviceKey = deviceStore.findKeyByUuid(managementId, null);
                    if (deviceKey == null) {
                        deviceKey = new DeviceUuidKey(managementId);
                    }
                    if (deviceStore.removedKeys.contains(deviceKey)) {
                        return SentinelMarker.INSTANCE;
                    }
                    deviceStore.setPending(deviceKey);
                    return SentinelMarker.INSTANCE;
                }
                if (event2 instanceof CompanyDeviceRemovedEvent) {
                    // Company-level removal refreshes assignments for the device with an empty
                    // group set.
                    result = deviceStore.refreshAssignments(((CompanyDeviceRemovedEvent) event2).getManagementId(), EmptySet.INSTANCE, continuation);
                    if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            default: {
                com.ixnevan.apidefinitions.policies.models.TeamViewerEvent event4 = (com.ixnevan.apidefinitions.policies.models.TeamViewerEvent) event;
                if (event4 != null) {
                    if (event4 instanceof TeamViewerPolicyEvent) {
                        TeamViewerPolicyEvent event1 = (TeamViewerPolicyEvent) event4;
                        PolicyChangeOperation operation = event1.getOperation();
                        List updated;
                        switch (operation) {
                            case Created:
                            case Updated: {
                                Iterable policies = deviceStore.entries;
                                ArrayList remaining = new ArrayList();
                                // Created and Updated both drop any entry with the same policy id
                                // and append the new data at the end. Updating B in [A, B, C]
                                // gives [A, C, B'].
                                for (Object element : policies) {
                                    Object item;
                                    Object oldElement = item = element;
                                    if (!ObjectUtils.equal(((PolicyData) item).getPolicyId(), event1.getPolicyData().getPolicyId())) {
                                        remaining.add(oldElement);
                                    }
                                }
                                updated = kotlin.collections.CollectionsKt.plus(remaining, event1.getPolicyData());
                                break;
                            }
                            case Deleted: {
                                Iterable policies = deviceStore.entries;
                                Collection remaining = new ArrayList();
                                // Deleted keeps every entry except the one with a matching policy
                                // id. An unknown id leaves the list unchanged.
                                for (Object element : policies) {
                                    Object item;
                                    Object oldElement = item = element;
                                    if (!ObjectUtils.equal(((PolicyData) item).getPolicyId(), event1.getPolicyData().getPolicyId())) {
                                        remaining.add(oldElement);
                                    }
                                }
                                updated = (List) remaining;
                                break;
                            }
                            default:
                                // Any other operation value goes to
                                // PlatformAdapter.throwNoSuchElement.
                                PlatformAdapter.throwNoSuchElement();
                                return null;
                        }
                        // The rebuilt list is handed to the store in one call.
                        deviceStore.setPolicies(updated);
                    } else if (event4 instanceof PolicyAssignmentEvent) {
                        // The event variable is reused to hold the store's result, so a suspension
                        // marker can be returned as-is.
                        event = deviceStore.onPolicyAssigned((PolicyAssignmentEvent) event4, continuation);
                        if (event == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return event;
                        }
                    } else if (event4 instanceof PolicyUnassignmentEvent) {
                        event = deviceStore.onPolicyUnassigned((PolicyUnassignmentEvent) event4, continuation);
                        if (event == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return event;
                        }
                    }
                }
                return SentinelMarker.INSTANCE;
            }
        }
    }
}
