/*
 * Bridges one native group-member list element to LiveData. The constructor fills onlineStatus and
 * pictureUrl, then registers changeCallback, which wraps a MemberStatusRefresh for this model,
 * with the native object. onCleared disconnects that callback and releases the native object.
 * updateOnlineStatus derives the status from the member's type and its native state.
 */
package app.core;

import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public final class GroupMemberViewModel extends androidx.lifecycle.ViewModel implements MarkerInterface3 {
   public final androidx.lifecycle.MutableLiveData onlineStatus;
   public final androidx.lifecycle.MutableLiveData pictureUrl;
   public final VoidSignalCallback changeCallback;
   public final GroupMemberListElementViewModel viewModel;

   public GroupMemberViewModel(GroupMemberListElementViewModel viewModel) {
      this.viewModel = viewModel;
      this.onlineStatus = new androidx.lifecycle.MutableLiveData();
      this.pictureUrl = new androidx.lifecycle.MutableLiveData();
      VoidSignalCallback callback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new MemberStatusRefresh(this));
      this.changeCallback = callback;
      // The status is set before registering for changes, so observers have a value from the
      // start. LiveData.setValue must run on the main thread, so the constructor must run there
      // too.
      this.updateOnlineStatus();
      // The picture URL is read only once here; updateOnlineStatus never touches it.
      this.pictureUrl.setValue(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetAccountPictureUrl(viewModel.swigCPtr, viewModel));
      GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_RegisterForChanges(
         viewModel.swigCPtr, viewModel, VoidSignalCallback.getCPtr(callback), callback
      );
   }

   @Override
   public void onCleared() {
      // Disconnecting first detaches the signal before its native source is released.
      this.changeCallback.Disconnect();
      this.viewModel.release();
   }

   public final void updateOnlineStatus() {
      GroupMemberListElementViewModel viewModel = this.viewModel;
      PartnerType type = PartnerType.fromValue(
         GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetType(viewModel.swigCPtr, viewModel)
      );
      int typeIndex;
      if (type == null) {
         typeIndex = -1;
      } else {
         // Contact maps to 1 and Computer to 2; a null type gives -1 and falls to the non-contact
         // branch.
         typeIndex = ContactKindOrdinals.$SwitchMap$app$core$PartnerType[type.ordinal()];
      }

      long handle = viewModel.swigCPtr;
      OnlineStatus away;
      OnlineStatus status;
      if (typeIndex == 1) {
         ViewModelOnlineState state = ViewModelOnlineState.swigToEnum(
            GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetOnlineState(handle, viewModel)
         );
         int stateIndex;
         if (state == null) {
            stateIndex = -1;
         } else {
            stateIndex = OnlineStateSwitchMap.$SwitchMap$com$teamviewer$commonviewmodel$swig$ViewModelOnlineState[state.ordinal()];
         }

         status = OnlineStatus.Online;
         away = OnlineStatus.Away;
         // State index 1 stays Online, 2 gives Away and 3 gives Busy. Anything else, including -1
         // for a null state, gives Offline.
         if (stateIndex != 1) {
            if (stateIndex != 2) {
               if (stateIndex == 3) {
                  status = OnlineStatus.Busy;
               } else {
                  status = OnlineStatus.Offline;
               }
            } else {
               status = away;
            }
         }
      } else if (GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_IsOnline(handle, viewModel)) {
         status = OnlineStatus.Online;
      } else if (GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_IsMobileWakeActive(viewModel.swigCPtr, viewModel)) {
         status = OnlineStatus.Away;
      } else {
         status = OnlineStatus.Offline;
      }

      this.onlineStatus.setValue(status);
   }
}
