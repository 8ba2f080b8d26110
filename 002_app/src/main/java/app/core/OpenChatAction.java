/*
 * Bundles one contact action for the contact list view model as a no-argument function, chosen by
 * the mode byte. Mode 0 tries to open a private chat with the contact; when that cannot go ahead,
 * it launches a ContactsFetchContinuation whose code tells which check stopped it. Mode 1 writes
 * the contact into the UI state. Mode 2 and any other value record the contact as selected and
 * start a ContactSelectionTask on the view model's dispatcher. Every path returns Unit.
 */
package app.core;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IStartChatUIModelAndroid;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI;

import kotlin.jvm.functions.Function0;

public final class OpenChatAction implements Function0 {
    public final byte mode;
    public final ContactListViewModel viewModel;
    public final Contact contact;

    public OpenChatAction(ContactListViewModel viewModel, Contact contact, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Contact contact = this.contact;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ContactListViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                Integer contactMode = contact.mode;
                int currentMode = viewModel.mode;

                // A chat is attempted only when the contact has no mode or its mode differs from
                // the view model's current mode; an equal mode goes to the code-3 launch at the
                // end.
                if (contactMode == null || contactMode.intValue() != currentMode) {
                    GroupMemberId memberId = new GroupMemberId(PartnerType.Contact, contact.memberId);
                    GroupMemberListElementViewModel memberModel = UiUtils2.getGroupMemberListElement(memberId);
                    // A missing member model and a model that reports chat as impossible both lead
                    // to the code-4 launch.
                    if (memberModel != null
                        && GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_IsChatPossible(
                            memberModel.swigCPtr,
                            memberModel
                        )
                    ) {
                        IStartChatUIModelAndroid chatModel = ChatUIModelLocatorAndroid.GetStartChatUIModelAndroid();
                        // Without a start-chat model the code-5 continuation is launched after
                        // logging.
                        if (chatModel == null) {
                            Logger.INSTANCE.log("ContactsScreenViewModel", "openChat: No chat UI model");
                            CoroutineUtils.launch(
                                CoroutineUtils.scopeOf(viewModel),
                                null,
                                null,
                                new ContactsFetchContinuation(viewModel, null, (byte) 5),
                                3
                            );
                        } else {
                            // The member's chat endpoint is used to request a private room; a null
                            // conversation id leads to code 6, while a real id is handed to
                            // SuspendLambdaState2 variant 5.
                            ChatConversationID conversationId = chatModel.RequestPrivateRoomWithEndPoint(
                                GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetChatEndPoint(
                                    memberModel.swigCPtr,
                                    memberModel
                                )
                            );
                            if (conversationId == null) {
                                CoroutineUtils.launch(
                                    CoroutineUtils.scopeOf(viewModel),
                                    null,
                                    null,
                                    new ContactsFetchContinuation(viewModel, null, (byte) 6),
                                    3
                                );
                            } else {
                                CoroutineUtils.launch(
                                    CoroutineUtils.scopeOf(viewModel),
                                    null,
                                    null,
                                    new SuspendLambdaState2(viewModel, conversationId, null, (byte) 5),
                                    3
                                );
                            }
                        }
                    } else {
                        CoroutineUtils.launch(
                            CoroutineUtils.scopeOf(viewModel),
                            null,
                            null,
                            new ContactsFetchContinuation(viewModel, null, (byte) 4),
                            3
                        );
                    }
                } else {
                    CoroutineUtils.launch(
                        CoroutineUtils.scopeOf(viewModel),
                        null,
                        null,
                        new ContactsFetchContinuation(viewModel, null, (byte) 3),
                        3
                    );
                }
                return unit;
            }
            case 1: {
                MutableStateHolder stateFlow = viewModel.uiState;
                // Retry loop: read the current state, build a copy, and publish it only if no
                // other writer changed the value in between; when that race is lost, the loop
                // reads again and retries.
                while (true) {
                    Object current = stateFlow.getValue();
                    // In mask 249855 (binary 111100111111111111), only bits 12 and 13 are clear,
                    // matching the 13th and 14th arguments, true and this.contact; those fields
                    // are replaced and the rest are kept from current.
                    ContactsScreenUiState updated = ContactsScreenUiState.copy(
                        (ContactsScreenUiState) current,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        0,
                        0,
                        true,
                        this.contact,
                        false,
                        null,
                        false,
                        false,
                        249855
                    );
                    if (stateFlow.compareAndSet(current, updated)) {
                        break;
                    }
                }
                break;
            }
            case 2: {
                // The selection id and isRefreshing are set before the launch, so they are already
                // in place when the task starts.
                viewModel.selectedContactId = contact.memberId;
                viewModel.isRefreshing = true;
                CoroutineUtils.launch(
                    CoroutineUtils.scopeOf(viewModel),
                    viewModel.dispatcher,
                    null,
                    new ContactSelectionTask(viewModel, contact, null, (byte) 0),
                    2
                );
                break;
            }
            // Differs from mode 2 only in setting isRefreshing to false and using task variant 1.
            default: {
                viewModel.selectedContactId = contact.memberId;
                viewModel.isRefreshing = false;
                CoroutineUtils.launch(
                    CoroutineUtils.scopeOf(viewModel),
                    viewModel.dispatcher,
                    null,
                    new ContactSelectionTask(viewModel, contact, null, (byte) 1),
                    2
                );
                break;
            }
        }
        return unit;
    }
}
