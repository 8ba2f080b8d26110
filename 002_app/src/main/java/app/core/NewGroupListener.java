/*
 * Handles the positive click of the new-group dialog. It reads the name from the dialog's text
 * field and asks the fragment's group list view model to create the group through a native call,
 * passing an error callback. It then hides the keyboard, dismisses the dialog and tells the
 * fragment it has finished.
 */
package app.core;

import android.app.Dialog;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Objects;

public final class NewGroupListener implements DialogListener {
   public final ManagedGroupsFragment fragment;

   public NewGroupListener(ManagedGroupsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(TvDialogFragment dialogFragment) {
      ManagedGroupsFragment fragment = this.fragment;
      BuddyListViewModel viewModel = fragment.buddyListViewModel;
      EditText nameInput = null;
      // Fails before the dialog is touched if the fragment's view model was never set.
      if (viewModel == null) {
         ObjectUtils.throwUninitialized("buddyListMainFragmentViewModel");
         throw null;
      }

      Dialog dialog = dialogFragment.dialog;
      if (dialog != null) {
         nameInput = (EditText) dialog.findViewById(R.id.tv_new_group_name);
      }

      if (nameInput != null) {
         String groupName = nameInput.getText().toString();
         LoginErrorCallback callback = new LoginErrorCallback(Objects.requireNonNull(nameInput.getContext()), "BuddyListMainFragment", "create group failed");
         GroupListViewModel groupListViewModel = ((ViewModelBinder) viewModel).groupListViewModel;
         // Without a group list view model the create call is skipped, but the keyboard is still
         // hidden.
         if (groupListViewModel != null) {
            GroupListViewModelSWIGJNI.GroupListViewModel_CreateGroup(groupListViewModel.swigCPtr, groupListViewModel, groupName,
                  ErrorCodeResultCallback.getCPtr(callback), callback);
         }

         Object systemService = fragment.requireContext().getSystemService("input_method");
         ((InputMethodManager) systemService).hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
      } else {
         // If the name field cannot be found, the click only logs an error and still closes the
         // dialog below.
         Logger3.error("BuddyListMainFragment", "newGroupPositive: can't find correct view");
      }

      // Runs on every non-throwing path, so the dialog closes even when no group was created.
      dialogFragment.dismiss();
      fragment.onDialogFinished();
   }
}
