package app.core;

/**
 * The member options page's "activate endpoint" dialog, positive button: closes the dialog and asks
 * the core to activate the member's remote access endpoint, with the page's activation callback
 * registered first. Kind 5 of the R8-merged ViewModelActionRunner, written beside it with the same
 * body; ViewModelActionRunner keeps its kind.
 */
public final class EndpointActivationConfirm implements DialogListener {
    public final MemberOptionsFragment owner;

    public EndpointActivationConfirm(MemberOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void buttonClicked(TvDialogFragment dialog) {
        dialog.dismiss();
        MemberViewModel memberViewModel = this.owner.viewModel;
        if (memberViewModel != null) {
            GroupMemberViewModelBase model = ((GroupMemberViewModel2) memberViewModel).memberData;
            // The handler is registered before activation is requested, so it is in place for any
            // change the request causes.
            model.registerEndpointActivationCallback(this.owner.navigationListener);
            model.activateRemoteAccessEndpoint();
        }
    }
}
