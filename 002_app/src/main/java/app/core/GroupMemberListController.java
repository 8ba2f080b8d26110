/*
 * Handles actions for a group member list element. openMemberView opens a details fragment for the
 * member's id. The two favorite requests wrap their callback in a ContactConnectCallback and call
 * sessionController.connectRemoteControl with true or false. The remaining overrides do nothing
 * beyond a null check.
 */
package app.core;

import android.os.Bundle;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberIdSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.RemoteAccessEndpointActivationSignalCallback;


public final class GroupMemberListController extends GroupMemberViewModelBase {
   @Override
   public final void activateRemoteAccessEndpoint() {
   }

   @Override
   public final void openMemberView(GroupMemberId id, GroupMemberBinding binding) {
      id.getClass();
      binding.getClass();
      // The member id is read through the native SWIG binding using the object's wrapped pointer.
      long memberId = GroupMemberIdSWIGJNI.GroupMemberId_getMemberId(id.swigCPtr, id);
      // the view factory must have been initialised before a member view is opened
      if (UiHelpers.sharedHolder == null) {
         ObjectUtils.throwUninitialized("viewFactory");
         // If throwUninitialized returns, throw null still ends the method with a
         // NullPointerException, so no fragment is built without a view factory.
         throw null;
      }

      // The fragment receives the member id under BuddyId plus ExpandToolbar true, and is shown
      // through binding.ui.expandToolbar.
      PartnerDetailsFragment fragment = new PartnerDetailsFragment();
      Bundle arguments = new Bundle();
      arguments.putLong("BuddyId", memberId);
      arguments.putBoolean("ExpandToolbar", true);
      fragment.setArguments(arguments);
      binding.ui.expandToolbar.show(fragment);
   }

   @Override
   public final void refreshFavorite() {
   }

   @Override
   public final void registerEndpointActivationCallback(RemoteAccessEndpointActivationSignalCallback callback) {
      callback.getClass();
   }

   @Override
   public final void setFavoriteRequest(ResultCallback8 callback) {
      callback.getClass();
      long memberId = this.getMemberId();
      ContactConnectCallback wrapper = new ContactConnectCallback(callback);
      // Passing true here, against false in toggleFavoriteRequest, is the only difference between
      // the two requests.
      this.sessionController.connectRemoteControl(memberId, true, wrapper);
   }

   @Override
   public final void toggleFavoriteRequest(ResultCallback8 callback) {
      callback.getClass();
      long memberId = this.getMemberId();
      ContactConnectCallback wrapper = new ContactConnectCallback(callback);
      this.sessionController.connectRemoteControl(memberId, false, wrapper);
   }

   public GroupMemberListController(GroupMemberListElementViewModel model, RemoteConnector context) {
      super(model, context);
   }
}
