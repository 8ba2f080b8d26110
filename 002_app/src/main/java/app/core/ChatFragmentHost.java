package app.core;

/**
 * The chat conversation page as its presenters (ChatConversationLogic, ChatEmptyRoomLogic) hold it:
 * they only read target, the page. The role of the R8-merged ContactApiWrapper's kind 11 (no method
 * of the merged class has a kind 11 case), written beside it.
 */
public final class ChatFragmentHost {
    public Object target;

    public ChatFragmentHost(Object target) {
        this.target = target;
    }
}
