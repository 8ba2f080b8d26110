/*
 * Applies device events to a GroupDevicesViewModel, with the kind byte choosing what map does with
 * each incoming value. Kind 1 handles legacy device events and kind 2 handles managed device
 * events. Both patch the view model's DeviceListStore lists through mapper objects, refresh the UI
 * state after presence changes, open a pending device once it comes online, and flag the screen
 * when the shown group is removed. Kind 0 and every other value ignore the value and only call
 * refreshUiState. map always returns SentinelMarker.INSTANCE.
 */
package app.core;

import com.ixnevan.apidefinitions.legacydevices.models.Device;
import com.ixnevan.apidefinitions.legacydevices.models.DeviceAddedEvent;
import com.ixnevan.apidefinitions.legacydevices.models.DeviceChangedEvent;
import com.ixnevan.apidefinitions.legacydevices.models.DeviceDelta;
import com.ixnevan.apidefinitions.legacydevices.models.DeviceRemovedEvent;
import com.ixnevan.apidefinitions.legacydevices.models.DeviceStatusChangeEvent;
import com.ixnevan.apidefinitions.legacydevices.models.GroupRemovedEvent;
import com.ixnevan.apidefinitions.legacydevices.models.MultipleDevicesAddedEvent;
import com.ixnevan.apidefinitions.legacydevices.models.TeamViewerEvent;
import com.ixnevan.apidefinitions.manageddevices.models.CompanyDeviceAddedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.CompanyDeviceRemovedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedDeviceAddedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedDeviceChangedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedDeviceOnlineStateChangedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedDeviceRemovedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedGroupRemovedEvent;

import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

public final class DeviceEventHandler2 implements ValueMapper3 {
	/**
	 * Fixed per instance. The values 0, 1 and 2 pick the branches in map; any other value,
	 * negative ones included, falls to the default refresh.
	 */
	public final byte kind;
	public final GroupDevicesViewModel viewModel;

	public DeviceEventHandler2(GroupDevicesViewModel groupDevicesViewModel, byte b2) {
		this.kind = b2;
		this.viewModel = groupDevicesViewModel;
	}

	@Override
	public final Object map(Object obj, kotlin.coroutines.Continuation continuation) {

		byte b2 = this.kind;
		final GroupDevicesViewModel viewModel = this.viewModel;
		final SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
		switch (b2) {
			case 0: {
				final int i = GroupDevicesViewModel.DEFAULT_OFFSET;
				viewModel.refreshUiState();
				return sentinelMarker;
			}
			case 1: {
				// A null event is accepted and changes nothing.
				final TeamViewerEvent newEvent = (TeamViewerEvent) obj;
				final kotlinx.coroutines.flow.MutableStateFlow source = viewModel.sourceState;
				final DeviceListStore l = viewModel.deviceSources;
				if (newEvent != null) {
					if (newEvent instanceof DeviceStatusChangeEvent) {

						final DeviceStatusChangeEvent c = (DeviceStatusChangeEvent) newEvent;
						// Searches the group devices first, then the combined list, and stops at
						// the first entry whose legacyDeviceId matches. Entries without a legacy
						// id are skipped, and with no match matchingDevice stays null.
						final int n = c.getDeviceId();

						DeviceInfo matchingDevice = null;
						for (final Iterator iterator2 = kotlin.collections.CollectionsKt.plus(
							(Collection) l.groupDevicesState.getValue(),
							(Iterable) l.combinedDevicesState.getValue()
						).iterator(); iterator2.hasNext(); ) {
							final DeviceInfo next2 = (DeviceInfo) iterator2.next();
							final Integer legacyDeviceId2 = next2.legacyDeviceId;
							if (legacyDeviceId2 != null && legacyDeviceId2 == n) {
								matchingDevice = next2;
								break;
							}
						}
						// Presence depends on the reported online status and on whether the
						// matched device has a wakeType; with no match, the second argument is
						// false.
						final PresenceState q = UiUtils2.legacyPresenceState(
							c.getOnlineStatus(),
							matchingDevice != null && matchingDevice.wakeType != null);
						// One mapper patches both the group list and the search results, so the
						// two agree before the UI state is rebuilt.
						final DeviceStateMapper statusMapper = new DeviceStateMapper(c.getDeviceId(), q, (byte) 1);
						l.updateGroupDevices(statusMapper);
						l.updateSearchDevices(statusMapper);
						viewModel.refreshUiState();
						// Compares the pending id with the device's id, not its legacy id.
						// Example: pendingDeviceId 42 and a matched device with legacy id 7 and id
						// 42 coming online leads to removeDevice(42) and openDeviceDetails(42). A
						// pending id of 41 returns without either call.
						if (q == PresenceState.Online && matchingDevice != null) {
							final long id2 = matchingDevice.id;
							final Long l8 = (Long) viewModel.pendingDeviceId.getValue();
							if (l8 == null || l8 != id2) {
								return sentinelMarker;
							}
							viewModel.removeDevice(id2);
							viewModel.openDeviceDetails(id2);
						}
						return sentinelMarker;
					}
					// The device is added only when the screen shows a legacy group whose legacyId
					// equals the device's groupId, and only to the group list. A source of group 5
					// with a device in group 6, or any source that is not a LegacyId, leaves the
					// lists untouched.
					if (newEvent instanceof DeviceAddedEvent) {
						final Device device2 = ((DeviceAddedEvent) newEvent).getDevice();
						final int i = GroupDevicesViewModel.DEFAULT_OFFSET;
						final int groupId = device2.getGroupId();
						final Object value = source.getValue();
						LegacyId legacyId = null;
						if (value instanceof LegacyId) {
							legacyId = (LegacyId) value;
						}
						if (legacyId != null && legacyId.legacyId == groupId) {
							l.updateGroupDevices(new SwitchLambda(device2, (byte) 22));
						}
					} else if (newEvent instanceof MultipleDevicesAddedEvent) {
						// Each device in the batch is checked against the current source on its
						// own, by the same rule as a single addition.
						for (final Device device3 : ((MultipleDevicesAddedEvent) newEvent).getDevices()) {
							final int i2 = GroupDevicesViewModel.DEFAULT_OFFSET;
							final int groupId = device3.getGroupId();
							final Object value = source.getValue();
							LegacyId legacyId;
							if (value instanceof LegacyId) {
								legacyId = (LegacyId) value;
							} else {
								legacyId = null;
							}
							if (legacyId != null && legacyId.legacyId == groupId) {
								l.updateGroupDevices(new SwitchLambda(device3, (byte) 22));
							}
						}
					} else if (newEvent instanceof DeviceChangedEvent) {
						final DeviceDelta device4 = ((DeviceChangedEvent) newEvent).getDevice();
						final int j = GroupDevicesViewModel.DEFAULT_OFFSET;
						// A null groupId means the delta does not touch the group, so the device
						// is patched in place below.
						final Integer groupId = device4.getGroupId();
						if (groupId != null) {
							final int intValue = groupId;
							final Object value = source.getValue();
							LegacyId legacyId = null;
							if (value instanceof LegacyId) {
								legacyId = (LegacyId) value;
							}
							// the device moved to another group: drop it from this list
							if (legacyId == null || legacyId.legacyId != intValue) {
								final int deviceId = device4.getDeviceId();
								final DeviceMapper removal = new DeviceMapper(deviceId, (byte) 5);
								l.updateGroupDevices(removal);
								l.updateSearchDevices(removal);
								return sentinelMarker;
							}
						}
						// This mapper also receives the view model, and it patches both the group
						// list and the search results.
						final SwitchLambda groupDevicesStateMapper2 = new SwitchLambda(device4, viewModel, (byte) 23);
						l.updateGroupDevices(groupDevicesStateMapper2);
						l.updateSearchDevices(groupDevicesStateMapper2);
					} else if (newEvent instanceof DeviceRemovedEvent) {
						final int k = ((DeviceRemovedEvent) newEvent).getDeviceId();
						final int i3 = GroupDevicesViewModel.DEFAULT_OFFSET;
						// Removal uses the same mapper as a move to another group and is applied
						// to both lists.
						final DeviceMapper removal = new DeviceMapper(k, (byte) 5);
						l.updateGroupDevices(removal);
						l.updateSearchDevices(removal);
					} else if (newEvent instanceof GroupRemovedEvent) {
						final ParcelableValue value = (ParcelableValue) source.getValue();
						// Only the removal of the group currently shown matters; a source of
						// another type or group leaves the state alone.
						if (value instanceof LegacyId && ((LegacyId) value).legacyId == ((GroupRemovedEvent) newEvent).getGroupId()) {
							kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
							Object value5;
							GroupDevicesScreenUiState groupDevicesScreenUiState2;
							// Retries compareAndSet until no other writer changed uiState between
							// the read and the write, so a concurrent update is not lost; each new
							// state is a copy of the latest value read.
							do {
								value5 = uiState.getValue();
								groupDevicesScreenUiState2 = (GroupDevicesScreenUiState) value5;
							}
							while (!uiState.compareAndSet(value5, GroupDevicesScreenUiState.copy(groupDevicesScreenUiState2, null, false, false, false, null, false, null, false, false, false, false, true, 0, 0, 14335)));
						}
					}
				}
				return sentinelMarker;
			}
			case 2: {
				final com.ixnevan.apidefinitions.manageddevices.models.TeamViewerEvent newEvent2 = (com.ixnevan.apidefinitions.manageddevices.models.TeamViewerEvent) obj;
				final DeviceListStore itemsRemover = viewModel.deviceSources;
				if (newEvent2 != null) {
					// Managed presence changes patch the all-devices list and the search results
					// rather than the group list, keyed by the event's numeric device id.
					if (newEvent2 instanceof ManagedDeviceOnlineStateChangedEvent) {
						final ManagedDeviceOnlineStateChangedEvent managedDeviceOnlineStateChangedEvent = (ManagedDeviceOnlineStateChangedEvent) newEvent2;
						final PresenceState y3 = UiUtils2.managedPresenceState(managedDeviceOnlineStateChangedEvent.getOnlineStatus());
						final long teamViewerId = managedDeviceOnlineStateChangedEvent.getTeamViewerId();
						final int i = GroupDevicesViewModel.DEFAULT_OFFSET;
						final ManagedDeviceStateMapper stateMapper = new ManagedDeviceStateMapper((byte) 0, teamViewerId, y3);
						itemsRemover.updateAllDevices(stateMapper);
						itemsRemover.updateSearchDevices(stateMapper);
						viewModel.refreshUiState();
						// As in the legacy branch, a pending device whose id equals the event's id
						// is removed and opened once it is online.
						if (y3 == PresenceState.Online) {
							final Long l10 = (Long) viewModel.pendingDeviceId.getValue();
							final long teamViewerId1 = managedDeviceOnlineStateChangedEvent.getTeamViewerId();
							if (l10 != null && l10 == teamViewerId1) {
								viewModel.removeDevice(
									managedDeviceOnlineStateChangedEvent.getTeamViewerId());
								viewModel.openDeviceDetails(
									managedDeviceOnlineStateChangedEvent.getTeamViewerId());
							}
						}
						// Going offline starts a DeviceRefetchCoroutine for that id in the view
						// model's scope on its dispatcher. Presence states other than Online and
						// Offline only update the lists.
						if (y3 == PresenceState.Offline) {
							final long teamViewerId2 = managedDeviceOnlineStateChangedEvent.getTeamViewerId();
							CoroutineUtils.launch(
								CoroutineUtils.viewModelScope(viewModel),
								viewModel.dispatcher,
								null, new DeviceRefetchCoroutine(viewModel, teamViewerId2, null, (byte) 0), 2);
						}
					} else if (newEvent2 instanceof ManagedDeviceAddedEvent) {
						// An added device is not built from the event: only its id is taken, and
						// fetchDevice loads the device.
						final long teamViewerId3 = ((ManagedDeviceAddedEvent) newEvent2).getTeamViewerId();
						final int n2 = GroupDevicesViewModel.DEFAULT_OFFSET;
						viewModel.fetchDevice(teamViewerId3);
					} else if (newEvent2 instanceof CompanyDeviceAddedEvent) {
						final long teamViewerId4 = ((CompanyDeviceAddedEvent) newEvent2).getTeamViewerId();
						final int n3 = GroupDevicesViewModel.DEFAULT_OFFSET;
						viewModel.fetchDevice(teamViewerId4);
					} else if (newEvent2 instanceof ManagedDeviceChangedEvent) {
						final ManagedDeviceChangedEvent managedDeviceChangedEvent = (ManagedDeviceChangedEvent) newEvent2;
						final int n4 = GroupDevicesViewModel.DEFAULT_OFFSET;
						final DeviceChangeMapper deviceFilter5 = new DeviceChangeMapper(managedDeviceChangedEvent);
						itemsRemover.updateAllDevices(deviceFilter5);
						itemsRemover.updateSearchDevices(deviceFilter5);
					} else if (newEvent2 instanceof ManagedDeviceRemovedEvent) {
						// Removal events carry a management UUID instead of the numeric id, and
						// both managed and company removals go to selectDeviceByUuid.
						final UUID managementId = ((ManagedDeviceRemovedEvent) newEvent2).getManagementId();
						final int n5 = GroupDevicesViewModel.DEFAULT_OFFSET;
						viewModel.selectDeviceByUuid(managementId);
					} else if (newEvent2 instanceof CompanyDeviceRemovedEvent) {
						final UUID managementId2 = ((CompanyDeviceRemovedEvent) newEvent2).getManagementId();
						final int n6 = GroupDevicesViewModel.DEFAULT_OFFSET;
						viewModel.selectDeviceByUuid(managementId2);
					} else if (newEvent2 instanceof ManagedGroupRemovedEvent) {
						final ParcelableValue parcelableValue = (ParcelableValue) viewModel.sourceState.getValue();
						// Managed groups are identified by UUID, so the shown source must be a
						// UuidParcelable with an equal uuid before the compare-and-set update used
						// in the legacy branch runs.
						if (parcelableValue instanceof UuidParcelable && ObjectUtils.areEqual(((UuidParcelable) parcelableValue).uuid, ((ManagedGroupRemovedEvent) newEvent2).getGroupId())) {
							kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
							Object value5;
							GroupDevicesScreenUiState groupDevicesScreenUiState2;
							do {
								value5 = uiState.getValue();
								groupDevicesScreenUiState2 = (GroupDevicesScreenUiState) value5;
							}
							while (!uiState.compareAndSet(value5, GroupDevicesScreenUiState.copy(groupDevicesScreenUiState2, null, false, false, false, null, false, null, false, false, false, false, true, 0, 0, 14335)));
						}
					}
				}
				return sentinelMarker;
			}
			default: {
				final int n = GroupDevicesViewModel.DEFAULT_OFFSET;
				viewModel.refreshUiState();
				return sentinelMarker;
			}
		}
	}

}
