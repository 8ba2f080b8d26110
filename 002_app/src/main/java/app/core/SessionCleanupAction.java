/*
 * A deferred action bound to a device alarm details screen that closes the screen by popping its
 * back stack. Selector 0 pops only when the back stack has entries and a details fragment is on
 * top. Any other selector also needs a group member view model for the computer member, which is
 * obtained only when a session UI provider is set. After popping, it disconnects the confirm and
 * chat callbacks of the fragment's view model.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;

import kotlin.jvm.functions.Function0;

public final class SessionCleanupAction implements Function0 {
    public final byte delegate;
    public final DeviceAlarmDetailsFragment owner;

    public SessionCleanupAction(DeviceAlarmDetailsFragment owner, byte delegate) {
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        GroupMemberViewModelBase groupMemberViewModel;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        DeviceAlarmDetailsFragment deviceAlarmDetailsFragment = this.owner;
        switch (this.delegate) {
            case 0:
                // The top-fragment check means a call made after another screen was pushed leaves
                // that screen in place.
                if (PageBackStack.of(deviceAlarmDetailsFragment).hasEntries() && (PageBackStack.of(deviceAlarmDetailsFragment).getTopFragment() instanceof DeviceAlarmDetailsFragment)) {
                    PageBackStack.of(deviceAlarmDetailsFragment).popBackStack();
                }
                return sentinelMarker;
            default:
                GroupMemberId groupMemberId = new GroupMemberId(PartnerType.Computer, deviceAlarmDetailsFragment.getMemberId());
                ConnectBinding dispatchContext = SessionServices.sessionUiProvider;
                // With no provider, the view model stays null and the whole cleanup below is
                // skipped.
                if (dispatchContext != null) {
                    groupMemberViewModel = GroupMemberViewModelBaseFactory.getMemberViewModel(dispatchContext, deviceAlarmDetailsFragment, groupMemberId);
                } else {
                    groupMemberViewModel = null;
                }
                // The member view model is used only as a non-null condition here.
                if (PageBackStack.of(deviceAlarmDetailsFragment).hasEntries() && groupMemberViewModel != null && (PageBackStack.of(deviceAlarmDetailsFragment).getTopFragment() instanceof DeviceAlarmDetailsFragment)) {
                    PageBackStack.of(deviceAlarmDetailsFragment).popBackStack();
                    // The callbacks are disconnected only after the pop.
                    AlertListViewModel alertListViewModel = deviceAlarmDetailsFragment.getViewModel();
                    if (alertListViewModel != null) {
                        alertListViewModel.confirmCallback.Disconnect();
                        alertListViewModel.chatCallback.Disconnect();
                    }
                }
                // Both selectors return the unit marker whether or not anything was popped.
                return sentinelMarker;
        }
    }
}
