package app.core;

import android.content.Context;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListContactID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ContactDetailsViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The "delete partner" dialog's Yes on the partner details screen: removes the contact when the
 * user may edit it and goes back one page, else says the item is not editable. This is kind 4 of
 * the R8-merged ViewModelActionRunner, written here with the same body (LoginErrorCallback kind 0 =
 * ErrorLoggingResultCallback); ViewModelActionRunner keeps it.
 */
public final class PartnerDeleteAction implements DialogListener {
    public final PartnerDetailsFragment partnerDetailsFragment;

    public PartnerDeleteAction(PartnerDetailsFragment partnerDetailsFragment) {
        this.partnerDetailsFragment = partnerDetailsFragment;
    }

    @Override
    public void buttonClicked(TvDialogFragment dialog) {
        PartnerDetailsFragment partnerDetailsFragment = this.partnerDetailsFragment;
        dialog.closeDialog();
        ContactDetailsHandler serviceController = partnerDetailsFragment.getPartnerModel();
        // A missing view model is logged, and the dialog stays dismissed.
        if (serviceController == null) {
            Logger3.error("BuddyPDetailsFragment", "OnDeletePartner: No VM!");
            return;
        }
        ContactDetailsViewModel contactDetails = serviceController.contactDetails;
        // Items not editable by this user are not removed; a toast is shown instead.
        if (ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_IsEditableByMe(contactDetails.nativePtr, contactDetails)) {
            ContactDetailsHandler removeHandler = partnerDetailsFragment.getPartnerModel();
            if (removeHandler != null) {
                long buddyId = partnerDetailsFragment.getBuddyId();
                PListContactID contactId = new PListContactID(buddyId);
                Context context = partnerDetailsFragment.requireContext();
                ErrorLoggingResultCallback failedCallback = new ErrorLoggingResultCallback(context, "BuddyPDetailsFragment", "remove contact failed");
                ContactDetailsViewModel removeDetails = removeHandler.contactDetails;
                ContactDetailsViewModelSWIGJNI.ContactDetailsViewModel_RemoveContact(removeDetails.nativePtr, removeDetails, contactId.nativePtr, contactId, ErrorCodeResultCallback.getCPtr(failedCallback), failedCallback);
            }
            // The back stack is popped right after the removal is requested, without waiting for
            // its result.
            ToolbarController toolbarController = partnerDetailsFragment.getToolbar();
            if (toolbarController != null) {
                toolbarController.popBackStackIfPossible();
                return;
            }
            return;
        }
        AppHelper.showToastResource(partnerDetailsFragment.getContext(), R.string.tv_toastDeletingFailedItemNotEditable);
    }
}
