package app.core;

import android.view.View;

/**
 * The action buttons of the alarm details page: kind 0 connects to the computer, kind 1 connects
 * with confirmation, kind 2 opens a chat with it; each hands the page's connection feedback
 * callbacks on for the answers. Its body is not in the tree; read from the page's buttons and the
 * member view model's actions (GroupMemberViewModelBase: toggleFavoriteRequest / setFavoriteRequest
 * connect with confirm false / true, chat).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final DeviceAlarmDetailsFragment fragment;
    public final byte kind;

    public ActionClickListener(DeviceAlarmDetailsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AlertListViewModel viewModel = this.fragment.getViewModel();
        // Without a view model the click does nothing.
        if (viewModel == null) {
            return;
        }
        GroupMemberViewModelBase member = viewModel.groupMember;
        switch (this.kind) {
            case 0:
                member.toggleFavoriteRequest(this.fragment.getOnTooltipDeviceClick());
                return;
            case 1:
                member.setFavoriteRequest(this.fragment.getOnTooltipPromptClick());
                return;
            default:
                member.chat(this.fragment.getOnTooltipPasswordClick());
        }
    }
}
