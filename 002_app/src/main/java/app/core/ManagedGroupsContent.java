/*
 * Composable content lambda that decides whether to show the group editor and, if so, hosts a
 * ContactEditor inside the given state holder. It first checks the change flags so the composer
 * can skip. It then returns without content unless the listed sidebar sections or managed mode
 * apply, works out the display name of the selected group, and passes every stored field on to
 * ContactEditor. The constructor only copies its arguments; all decisions happen per composition
 * in renderContent.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ManagedGroupsContent implements ThreeArgComposable {
    public final Navigator listConfig;
    public final boolean isManaged;
    public final GroupInfo selectedItem;
    public final List groups;
    public final ValueSource2 state;
    public final DeviceSessionViewModel navigator;
    public final boolean readOnly;
    public final boolean showHeader;
    public final Function1 onSave;
    public final Function1 onSelect;
    public final Function1 onCancel;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onReset;
    public final Function1 onEdit;
    public final Function1 onItemClick;
    public final ManagedDevicesCacheState managedDevicesState;
    public final ValueSource2 errorState;

    public ManagedGroupsContent(Navigator listConfig, boolean z, GroupInfo groupInfo, List list, MutableStateHolder mutableState, DeviceSessionViewModel deviceSessionViewModel, boolean z1, boolean z2, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, Function0 function03, Function1 function14, Function1 function15, ManagedDevicesCacheState managedDevicesCacheState, MutableStateHolder mutableState2) {
        this.listConfig = listConfig;
        this.isManaged = z;
        this.selectedItem = groupInfo;
        this.groups = list;
        this.state = mutableState;
        this.navigator = deviceSessionViewModel;
        this.readOnly = z1;
        this.showHeader = z2;
        this.onSave = function1;
        this.onSelect = function12;
        this.onCancel = function13;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.onReset = function03;
        this.onEdit = function14;
        this.onItemClick = function15;
        this.managedDevicesState = managedDevicesCacheState;
        this.errorState = mutableState2;
    }

    @Override
    public final Object renderContent(Object obj, Object obj2, Object obj3) {
        DelegatingStateHolder2 delegatingStateHolder2 = (DelegatingStateHolder2) obj;
        Composer composer = (Composer) obj2;
        int iChanged = (Integer) obj3;
        delegatingStateHolder2.getClass();
        // When the caller's flags say nothing about the holder, this asks the composer whether the
        // holder changed and records 4 for changed or 2 for unchanged in the holder's bits.
        if ((iChanged & 6) == 0) {
            iChanged |= ((iChanged & 8) == 0 ? composer.changed(delegatingStateHolder2) : composer.changedInstance(delegatingStateHolder2)) ? 4 : 2;
        }
        // Skipping needs the masked flags to equal 18: with incoming 16 and an unchanged holder
        // the flags become 18, so a skipping composer jumps to the group end, while incoming 0
        // becomes 2 and always renders.
        if (((iChanged & 19) != 18 || !composer.getSkipping())) {
            SidebarSection it = this.listConfig.section;
            // Content appears only for the contacts, groups and service queue sections or in
            // managed mode, and managed mode also requires a pending edit in the editor state.
            if (it != SidebarSection.CONTACTS && it != SidebarSection.GROUPS && it != SidebarSection.SERVICE_QUEUE && !this.isManaged) {
                return SentinelMarker.INSTANCE;
            }
            if (this.isManaged && ((EditorState) this.state.getValue()).pendingEdit == null) {
                return SentinelMarker.INSTANCE;
            }
            GroupInfo group = this.selectedItem;
            GroupInfoId id = group != null ? group.groupId : null;
            String pendingGroupName = null;
            // A null selection also takes this branch: the first group whose id matches supplies
            // the name, and a missing match or a null name gives an empty string.
            if (!(id instanceof AllManagedDevices)) {
                composer.startReplaceableGroup(2058978943);
                composer.setSkipping(false);
                Iterator it3 = this.groups.iterator();
                Object next;
                do {
                    if (!it3.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it3.next();
                } while (!ObjectUtils.equal(((GroupInfo) next).groupId, group != null ? group.groupId : null));
                GroupInfo found = (GroupInfo) next;
                if (found != null) {
                    pendingGroupName = found.name;
                }
                if (pendingGroupName == null) {
                    pendingGroupName = "";
                }
                composer.endReplaceableGroup();
            } else {
                // The all-managed-devices group shows a localized label instead of a stored name.
                pendingGroupName = HashCombiner.stringResource(composer, 2058893104, R.string.all_managed_group_label, composer, false);
            }
            // The holder's change bits (iChanged & 14) are forwarded together with a fixed flag
            // constant.
            ComposeHost.setContent(delegatingStateHolder2, null, null, null, null, ComposableLambdaKt.composableLambda(composer, -1634597382, true, new ContactEditor(this.navigator, this.groups, this.listConfig, group, this.readOnly, pendingGroupName, this.showHeader, this.onSave, this.onSelect, this.onCancel, this.onDismiss, this.onConfirm, this.onReset, this.onEdit, this.onItemClick, this.managedDevicesState, this.state, this.errorState)), composer, (iChanged & 14) | 1572864);
            return SentinelMarker.INSTANCE;
        }
        composer.skipToGroupEnd();
        return SentinelMarker.INSTANCE;
    }
}
