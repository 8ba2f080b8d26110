/*
 * Runs one of four contact actions against a ContactInfoViewModel when invoked, selected by the
 * kind byte fixed at construction. Kind 0 tries to open a private chat with the contact. Kinds 1
 * and 2 record the contact's id as an override and start a status update coroutine on the view
 * model's dispatcher, and they differ only in the isSaving flag and the coroutine kind. Any other
 * kind suppresses auto load, starts a rollout coroutine and clears the loaded contact. Every
 * branch returns SentinelMarker.INSTANCE, and results travel as events or coroutines on the view
 * model.
 */
package app.core;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IStartChatUIModelAndroid;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI;

import kotlin.jvm.functions.Function0;

public final class ContactInfoAction implements Function0 {
    public final ContactInfoViewModel viewModel;
    public final Contact contact;
    public final byte kind;

    public ContactInfoAction(ContactInfoViewModel contactInfoViewModel, Contact contact, byte kind) {
        this.kind = kind;
        this.viewModel = contactInfoViewModel;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A contact without an account id does nothing at all, not even an event.
                Integer num = this.contact.accountId;
                if (num != null) {
                    ContactInfoViewModel contactInfoViewModel = this.viewModel;
                    // When the account id equals the view model's own contactId, a NoOpDefault
                    // event is emitted instead of starting a chat.
                    if (num.intValue() == contactInfoViewModel.contactId) {
                        contactInfoViewModel.emitEvent(NoOpDefault.INSTANCE);
                    } else {
                        GroupMemberId groupMemberId = new GroupMemberId(PartnerType.Contact, this.contact.id);
                        GroupMemberListElementViewModel groupMemberListElement = UiUtils2.getGroupMemberListElement(groupMemberId);
                        DefaultSentinel sentinel = DefaultSentinel.instance;
                        // A missing list element, or one whose IsChatPossible check fails, emits
                        // the DefaultSentinel event; every later failure on this path emits the
                        // same event.
                        if (groupMemberListElement == null || !GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_IsChatPossible(groupMemberListElement.swigCPtr, groupMemberListElement)) {
                            contactInfoViewModel.emitEvent(sentinel);
                        } else {
                            IStartChatUIModelAndroid GetStartChatUIModelAndroid = ChatUIModelLocatorAndroid.GetStartChatUIModelAndroid();
                            if (GetStartChatUIModelAndroid == null) {
                                Logger3.instance.log("ContactInfoScreenViewModel", "openChat: No chat UI model");
                                contactInfoViewModel.emitEvent(sentinel);
                            } else {
                                // The element's chat end point is requested as a private room, and
                                // a null conversation id means no room was obtained.
                                ChatConversationID RequestPrivateRoomWithEndPoint = GetStartChatUIModelAndroid.RequestPrivateRoomWithEndPoint(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetChatEndPoint(groupMemberListElement.swigCPtr, groupMemberListElement));
                                if (RequestPrivateRoomWithEndPoint == null) {
                                    contactInfoViewModel.emitEvent(sentinel);
                                } else {
                                    // The conversation id goes to a kind 2 SuspendLambdaState2
                                    // launched in the view model scope, without the dispatcher
                                    // that kinds 1 and 2 pass.
                                    CoroutineUtils.launch(CoroutineUtils.viewModelScope(contactInfoViewModel), null, null, new SuspendLambdaState2(contactInfoViewModel, RequestPrivateRoomWithEndPoint, null, (byte) 2), 3);
                                }
                            }
                        }
                    }
                }
                return SentinelMarker.INSTANCE;
            case 1:
                ContactInfoViewModel contactInfoViewModel2 = this.viewModel;
                // The override and isSaving are set before the launch call, so they are in place
                // when the coroutine starts; kind 1 sets isSaving false and uses coroutine kind 1.
                contactInfoViewModel2.contactIdOverride = this.contact.id;
                contactInfoViewModel2.isSaving = false;
                CoroutineUtils.launch(CoroutineUtils.viewModelScope(contactInfoViewModel2), contactInfoViewModel2.dispatcher, null, new StatusUpdateCoroutine(contactInfoViewModel2, this.contact, null, (byte) 1), 2);
                return SentinelMarker.INSTANCE;
            case 2:
                ContactInfoViewModel contactInfoViewModel3 = this.viewModel;
                contactInfoViewModel3.contactIdOverride = this.contact.id;
                // Same as kind 1 but with isSaving true and coroutine kind 0.
                contactInfoViewModel3.isSaving = true;
                CoroutineUtils.launch(CoroutineUtils.viewModelScope(contactInfoViewModel3), contactInfoViewModel3.dispatcher, null, new StatusUpdateCoroutine(contactInfoViewModel3, this.contact, null, (byte) 0), 2);
                return SentinelMarker.INSTANCE;
            default:
                ContactInfoViewModel contactInfoViewModel4 = this.viewModel;
                contactInfoViewModel4.isAutoLoadSuppressed = true;
                CoroutineUtils.launch(CoroutineUtils.viewModelScope(contactInfoViewModel4), null, null, new RolloutCoroutine(contactInfoViewModel4, this.contact, null, (byte) 1), 3);
                // clearLoadedContact is called right after launch is called, with auto load
                // already suppressed above.
                this.viewModel.clearLoadedContact();
                return SentinelMarker.INSTANCE;
        }
    }
}
