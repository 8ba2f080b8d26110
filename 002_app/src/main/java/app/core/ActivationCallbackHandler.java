/*
 * Receives the result of a remote-access endpoint activation and routes it to the owner that
 * created the handler, chosen by the kind byte. Kind 0 reports to a BuddyViewHolder, kind 1 to a
 * MemberOptionsFragment, and any other kind forwards the raw response code to a ViewModelCallback.
 * For the first two, the code's ordinal picks the reaction: a favorite refresh for ordinal 0, a
 * short message for some failures, a dialog for others, and a warning log for the undefined-error
 * case only.
 */
package app.core;

import android.view.View;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.EndpointActivationResponseCode;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.RemoteAccessEndpointActivationSignalCallbackImpl;
import com.ixnevan.teamviewer.market.mobile.R;

public final class ActivationCallbackHandler extends RemoteAccessEndpointActivationSignalCallbackImpl {
    /**
     * Selects the branch in OnCallback and must agree with the runtime type of target, because
     * target is cast without a check.
     */
    public final byte kind;
    public final Object target;

    /**
     * Stores owner and kind as given with no validation, so a mismatched pair fails only when the
     * callback fires, with a ClassCastException.
     */
    public ActivationCallbackHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void OnCallback(EndpointActivationResponseCode endpointActivationResponseCode) {
        String str;
        byte b = this.kind;
        String str2 = null;
        Logger3 logger = Logger3.instance;
        Object obj = this.target;
        switch (b) {
            case 0:
                BuddyViewHolder buddyViewHolder = (BuddyViewHolder) obj;
                View view = buddyViewHolder.view;
                // The code is logged before it is handled, so a response is recorded even when the
                // ordinal switch below fails.
                logger.log("BuddyLPItemViewHolder", "activateRemoteAccessEndpointCallback callback: " + endpointActivationResponseCode);
                switch (endpointActivationResponseCode.ordinal()) {
                    case 0:
                        // Ordinal 0 re-reads the favorite state; a holder with no bound item does
                        // nothing.
                        GroupMemberViewModelBase groupMemberViewModelBase = buddyViewHolder.item;
                        if (groupMemberViewModelBase != null) {
                            groupMemberViewModelBase.refreshFavorite();
                            return;
                        }
                        return;
                    case 1:
                        // Ordinals 1, 2 and 6 call showNameMessage with a resource id, while 3 to
                        // 5 resolve the text first and show a dialog.
                        buddyViewHolder.showNameMessage(R.string.tv_activate_endpoint_already_activated_text);
                        return;
                    case 2:
                        buddyViewHolder.showNameMessage(R.string.tv_activate_endpoint_no_license_available_text);
                        return;
                    case 3:
                        String string = view.getResources().getString(R.string.tv_activate_endpoint_no_free_endpoints_available_text);
                        // getClass() throws NullPointerException if getString gave null, so the
                        // dialog never receives a null message.
                        string.getClass();
                        buddyViewHolder.showMessageDialog(string);
                        return;
                    case 4:
                        String string2 = view.getResources().getString(R.string.tv_activate_endpoint_no_remaining_activations_left_text);
                        string2.getClass();
                        buddyViewHolder.showMessageDialog(string2);
                        return;
                    case 5:
                        String string3 = view.getResources().getString(R.string.tv_activate_endpoint_no_remaining_activations_left_remoteworker_text);
                        string3.getClass();
                        buddyViewHolder.showMessageDialog(string3);
                        return;
                    case 6:
                        buddyViewHolder.showNameMessage(R.string.tv_activate_endpoint_undefined_error);
                        // Only this case sets str2, so it alone reaches the warning after the
                        // switch; every other handled case returns early.
                        str2 = "activateRemoteAccessEndpointCallback callback: OnErrorUndefined";
                        break;
                    default:
                        // An ordinal outside 0 to 6 goes to PlatformAdapter.throwNoSuchElement;
                        // str2 stays null there, so no warning follows.
                        PlatformAdapter.throwNoSuchElement();
                        break;
                }
                if (str2 != null) {
                    Logger3.logWarning("BuddyLPItemViewHolder", str2);
                    return;
                }
                return;
            case 1:
                MemberOptionsFragment memberOptionsFragment = (MemberOptionsFragment) obj;
                logger.log("Device Options", "activateRemoteAccessEndpointCallback callback: " + endpointActivationResponseCode);
                switch (endpointActivationResponseCode.ordinal()) {
                    case 0:
                        int i = MemberOptionsFragment.DEFAULT_MEMBER_TYPE;
                        // The fragment's view model may be absent; when present it is cast to
                        // GroupMemberViewModel2 to reach the member data whose favorite state is
                        // refreshed.
                        Disposable disposable = memberOptionsFragment.viewModel;
                        if (disposable != null) {
                            ((GroupMemberViewModel2) disposable).memberData.refreshFavorite();
                            return;
                        }
                        return;
                    case 1:
                        // Mirrors the holder branch, but uses the fragment's showErrorMessage and
                        // showErrorDialog, with strings read through getString.
                        memberOptionsFragment.showErrorMessage(R.string.tv_activate_endpoint_already_activated_text);
                        return;
                    case 2:
                        memberOptionsFragment.showErrorMessage(R.string.tv_activate_endpoint_no_license_available_text);
                        return;
                    case 3:
                        str = memberOptionsFragment.getString(R.string.tv_activate_endpoint_no_free_endpoints_available_text);
                        str.getClass();
                        memberOptionsFragment.showErrorDialog(str);
                        return;
                    case 4:
                        str = memberOptionsFragment.getString(R.string.tv_activate_endpoint_no_remaining_activations_left_text);
                        str.getClass();
                        memberOptionsFragment.showErrorDialog(str);
                        return;
                    case 5:
                        str = memberOptionsFragment.getString(R.string.tv_activate_endpoint_no_remaining_activations_left_remoteworker_text);
                        str.getClass();
                        memberOptionsFragment.showErrorDialog(str);
                        return;
                    case 6:
                        memberOptionsFragment.showErrorMessage(R.string.tv_activate_endpoint_undefined_error);
                        str2 = "activateRemoteAccessEndpointCallback callback: OnErrorUndefined";
                        break;
                    default:
                        PlatformAdapter.throwNoSuchElement();
                        break;
                }
                if (str2 != null) {
                    Logger3.logWarning("Device Options", str2);
                }
                return;
            default:
                ((ViewModelCallback) obj).invoke(endpointActivationResponseCode);
                return;
        }
    }
}
