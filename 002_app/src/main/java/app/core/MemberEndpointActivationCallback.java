package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.EndpointActivationResponseCode;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.RemoteAccessEndpointActivationSignalCallbackImpl;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The answer to activating a member's remote access endpoint from the member options page: success
 * connects (refreshFavorite), the other answers show their message on the page. Kind 1 of the
 * R8-merged ActivationCallbackHandler, written beside it with the same body; ActivationCallbackHandler
 * keeps its kind.
 */
public final class MemberEndpointActivationCallback extends RemoteAccessEndpointActivationSignalCallbackImpl {
    public final MemberOptionsFragment owner;

    public MemberEndpointActivationCallback(MemberOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void OnCallback(EndpointActivationResponseCode endpointActivationResponseCode) {
        MemberOptionsFragment memberOptionsFragment = this.owner;
        Logger3.INSTANCE.log("Device Options", "activateRemoteAccessEndpointCallback callback: " + endpointActivationResponseCode);
        // Dispatch uses the constant's ordinal.
        switch (endpointActivationResponseCode.ordinal()) {
            case 0:
                MemberViewModel memberViewModel = memberOptionsFragment.viewModel;
                if (memberViewModel != null) {
                    ((GroupMemberViewModel2) memberViewModel).memberData.refreshFavorite();
                }
                return;
            case 1:
                memberOptionsFragment.showErrorMessage(R.string.tv_activate_endpoint_already_activated_text);
                return;
            case 2:
                memberOptionsFragment.showErrorMessage(R.string.tv_activate_endpoint_no_license_available_text);
                return;
            case 3:
                memberOptionsFragment.showErrorDialog(memberOptionsFragment.getString(R.string.tv_activate_endpoint_no_free_endpoints_available_text));
                return;
            case 4:
                memberOptionsFragment.showErrorDialog(memberOptionsFragment.getString(R.string.tv_activate_endpoint_no_remaining_activations_left_text));
                return;
            case 5:
                memberOptionsFragment.showErrorDialog(memberOptionsFragment.getString(R.string.tv_activate_endpoint_no_remaining_activations_left_remoteworker_text));
                return;
            case 6:
                memberOptionsFragment.showErrorMessage(R.string.tv_activate_endpoint_undefined_error);
                Logger3.INSTANCE.logWarning("Device Options", "activateRemoteAccessEndpointCallback callback: OnErrorUndefined");
                return;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
