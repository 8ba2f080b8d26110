/*
 * Runs one of two deferred updates on a DeviceSessionViewModel, picked by which constructor built
 * it. The device variant sets the session info and reports the matching group. It then switches
 * the editor state to the source's device and emits an open event. The contact variant clears
 * options, sets the session info to a new wrapper for the contact, updates the location and
 * reports the group it finds.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredUpdateTask implements Function0 {
    public final byte type;
    public final DeviceSessionViewModel controller;
    public final ContactItemBase action;
    public final List items;
    public final Function1 onResult;
    public final ConnectableItem source;

    public DeferredUpdateTask(DeviceSessionViewModel deviceSessionViewModel, ContactItemBase contactItemBase, List list, Function1 function1, ConnectableItem connectableItem) {
        // Selects the device variant. The two constructors differ only in parameter order and in
        // the type they set.
        this.type = (byte) 0;
        this.controller = deviceSessionViewModel;
        this.action = contactItemBase;
        this.items = list;
        this.onResult = function1;
        this.source = connectableItem;
    }

    public DeferredUpdateTask(DeviceSessionViewModel deviceSessionViewModel, ContactItemBase contactItemBase, ConnectableItem connectableItem, List list, Function1 function1) {
        this.type = (byte) 1;
        this.controller = deviceSessionViewModel;
        this.action = contactItemBase;
        this.source = connectableItem;
        this.items = list;
        this.onResult = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.controller.setSessionInfo(this.action);
                Iterator it = this.items.iterator();
                Object next;
                // Finds the first GroupInfo whose groupId equals the action's groupId. The action
                // must be a Device2 and the items must be GroupInfo, or the casts fail. An empty
                // list or no match leaves next null, so no callback is made.
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!ObjectUtils.areEqual(((GroupInfo) next).groupId, ((Device2) this.action).groupId));
                GroupInfo groupInfo = (GroupInfo) next;
                if (groupInfo != null) {
                    this.onResult.invoke(groupInfo);
                }
                DeviceInfo deviceInfo = ComposeUtils.toDeviceInfo(this.source);
                // When the source gives no DeviceInfo, the options, state and event are all left
                // untouched.
                if (deviceInfo != null) {
                    this.controller.clearOptions();
                    MutableStateHolder sessionState = this.controller.mutableSessionState;
                    // Each attempt copies from a fresh snapshot, so a change made by another
                    // thread between the read and compareAndSet forces a retry instead of being
                    // lost.
                    Object value;
                    // retry until the state update is applied atomically
                    while (!sessionState.compareAndSet(value = sessionState.getValue(), EditorState.copy((EditorState) value, null, deviceInfo, null, null, 13))) {
                    }
                    this.controller.emitEvent(new OpenDeviceEvent(deviceInfo.id));
                }
                return SentinelMarker.INSTANCE;
            default:
                // Requires the action to be a ContactWrapper. Options are cleared before the new
                // session info is set.
                Contact contact = ((ContactWrapper) this.action).contact;
                GroupInfo group = ComposeUtils.findItemByKey(this.source, this.items);
                this.controller.clearOptions();
                this.controller.setSessionInfo(new ContactWrapper(contact));
                this.controller.updateLocation(contact);
                if (group != null) {
                    this.onResult.invoke(group);
                }
                return SentinelMarker.INSTANCE;
        }
    }
}
