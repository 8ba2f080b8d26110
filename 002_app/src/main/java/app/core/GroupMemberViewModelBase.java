/*
 * Android ViewModel around one partner-list member element whose data and actions sit behind SWIG
 * JNI bindings. Each query passes the wrapped element's swigCPtr, together with the Java wrapper,
 * to a static GroupMemberListElementViewModelSWIGJNI function, so nothing about the member is
 * stored on the Java side. Favorite and update requests go through RemoteConnector using the
 * member ID, and openMemberView moves to a per-member fragment through the given binding.
 */
package app.core;

import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IStartChatUIModelAndroid;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberIdSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.RemoteAccessEndpointActivationSignalCallback;

public abstract class GroupMemberViewModelBase extends androidx.lifecycle.ViewModel {
   public final GroupMemberListElementViewModel viewModel;
   public final RemoteConnector sessionController;

   public GroupMemberViewModelBase(GroupMemberListElementViewModel viewModel, RemoteConnector sessionController) {
      this.viewModel = viewModel;
      this.sessionController = sessionController;
   }

   public void activateRemoteAccessEndpoint() {
      GroupMemberListElementViewModel viewModel = this.viewModel;
      GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ActivateRemoteAccessEndpoint(viewModel.swigCPtr, viewModel);
   }

   /**
    * Exactly one callback method runs: onConversationSelected when chat is possible and the
    * start-chat model exists, or onNoPreviousConnections when chat is not possible. If the model
    * is missing, only a warning is logged and the callback gets no call.
    */
   public final void chat(ChatCallbacks callback) {
      GroupMemberListElementViewModel viewModel = this.viewModel;
      if (GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_IsChatPossible(viewModel.swigCPtr, viewModel)) {
         IStartChatUIModelAndroid startChatModel = ChatUIModelLocatorAndroid.GetStartChatUIModelAndroid();
         if (startChatModel == null) {
            Logger3.logger.warn("AbstractGroupMemberViewModel", "chatTo: No VM!");
            return;
         }
         callback.onConversationSelected(startChatModel.RequestPrivateRoomWithEndPoint(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetChatEndPoint(viewModel.swigCPtr,
               viewModel)));
         return;
      }
      callback.onNoPreviousConnections();
   }

   public void toggleFavoriteRequest(ResultCallback8 callback) {
      long memberId = this.getMemberId();
      // Passes false as the second argument, the same call refreshFavorite makes;
      // setFavoriteRequest differs only by passing true.
      this.sessionController.connectComputer(memberId, false);
   }

   public void setFavoriteRequest(ResultCallback8 callback) {
      long memberId = this.getMemberId();
      this.sessionController.connectComputer(memberId, true);
   }

   public void refreshFavorite() {
      long memberId = this.getMemberId();
      this.sessionController.connectComputer(memberId, false);
   }

   /**
    * Fetched through JNI on every call rather than kept in a field.
    */
   public final long getMemberId() {
      GroupMemberListElementViewModel viewModel = this.viewModel;
      return GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetID(viewModel.swigCPtr, viewModel);
   }

   public final MemberType getMemberKind() {
      return memberKindOf(this.viewModel);
   }

   /** The kind of a partner-list member's element, as getMemberKind reads it. */
   public static MemberType memberKindOf(GroupMemberListElementViewModel viewModel) {
      // The mapping goes by ordinal, so PartnerType constants 0, 1 and 2 give Contact, Computer
      // and ServiceCase. Reordering PartnerType changes the result, and any further constant
      // throws NoWhenBranchMatchedException.
      PartnerType partnerType = PartnerType.fromValue(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetType(viewModel.swigCPtr, viewModel));
      switch (partnerType.ordinal()) {
         case 0:
            return MemberType.Contact;
         case 1:
            return MemberType.Computer;
         case 2:
            return MemberType.ServiceCase;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }
   }

   public void registerEndpointActivationCallback(RemoteAccessEndpointActivationSignalCallback callback) {
      GroupMemberListElementViewModel viewModel = this.viewModel;
      // The callback is handed over both as its native pointer from getCPtr and as the Java
      // object.
      GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_RegisterForEndpointActivationChanges(viewModel.swigCPtr,
            viewModel, RemoteAccessEndpointActivationSignalCallback.getCPtr(callback), callback);
   }

   public void openMemberView(GroupMemberId groupMemberId, GroupMemberBinding binding) {
      // The member ID comes from the groupMemberId argument, not from this view model's element.
      long memberId = GroupMemberIdSWIGJNI.GroupMemberId_getMemberId(groupMemberId.swigCPtr, groupMemberId);
      // Navigation needs UiHelpers.sharedHolder to be set; when it is null the method throws
      // before any fragment is built.
      if (UiHelpers.sharedHolder == null) {
         ObjectUtils.throwUninitialized("viewFactory");
         throw null;
      }
      // The fragment is built with AlarmFilter.ALL and shown through the navigator of the
      // binding's host.
      AlertsOverviewFragment fragment = BuddyTabFragmentFactory.createBuddyTabFragment(memberId, AlarmFilter.ALL);
      binding.host.navigator.show(fragment);
   }

   public void requestMemberUpdate(ResultCallback8 callback) {
      // The caller's callback is wrapped in a ContactConnectCallback and handed, with this
      // member's ID, to the static connectBuddyContact.
      RemoteConnector.connectBuddyContact(this.getMemberId(), new ContactConnectCallback(callback));
   }
}
