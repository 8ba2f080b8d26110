package app.core;

import androidx.fragment.app.Fragment;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;

/**
 * The member options page's callbacks (MemberOptionsFragment), chosen by kind: 0, 1 and 2 answer the
 * page's connects and file transfer (ResultCallback8: several computers -> the page's computer choice,
 * none that takes connections -> the "no incoming connections" message); 3 shows the member's details
 * page (GroupMemberBinding's navigators, openMemberView); 4 shows the page's dialogs; 5 answers a chat
 * request (ChatCallbacks: the conversation page, or the "no previous connections" dialog). These are
 * the roles of the R8-merged GroupMemberBinding the page names by kind (the built GroupMemberBinding is
 * another class); their bodies are not in the tree and are written as the alarm details page's
 * callbacks (ConnectionFeedbackCallbacks) do the same answers.
 */
public final class MemberOptionsCallbacks implements ResultCallback8, ChatCallbacks, PageNavigator {
    public final MemberOptionsFragment owner;
    public final byte kind;

    public MemberOptionsCallbacks(MemberOptionsFragment owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onConnectRequested() {
        this.owner.startConnectionFeedbackUi();
    }

    @Override
    public void onAuthenticationNoIncoming() {
        ConnectionFeedbackHook.showNoIncomingToast();
    }

    @Override
    public void onConversationSelected(ChatConversationID chatConversationID) {
        // A null conversation id is ignored.
        if (chatConversationID != null) {
            if (UiHelpers.sharedHolder == null) {
                ObjectUtils.throwUninitialized("viewFactory");
                throw null;
            }
            show(ChatFragments.createChatFragment(chatConversationID));
        }
    }

    @Override
    public void onNoPreviousConnections() {
        this.owner.dismissListener.show(ConnectionFeedbackCallbacks.noPreviousConnectionsDialog());
    }

    /** Kind 4: a dialog on the page's activity; otherwise a page in the page's container. */
    @Override
    public void show(Fragment fragment) {
        if (this.kind == 4) {
            TvDialogFragment.showOnActivity((TvDialogFragment) fragment, this.owner.requireActivity());
            return;
        }
        ToolbarController toolbarController = this.owner.toolbarController;
        // Switching is skipped when the page has no toolbar controller.
        if (toolbarController != null) {
            toolbarController.showFragment(fragment, true);
        }
    }
}
