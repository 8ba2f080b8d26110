/*
 * Forwards list-change signals from the chat view model to one of three targets, chosen by the
 * kind byte given at construction. For kind 0 and for any value other than 0 or 1, the event goes
 * to the target's RecyclerView adapter when that adapter is a ListChangeHandler. Kind 1 runs a
 * refresh task and ignores the event's contents.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.chatviewmodel.swig.ListChangeArgs;
import com.ixnevan.chatviewmodel.swig.ListChangeSignalCallbackImpl;

public final class ListChangeCallback extends ListChangeSignalCallbackImpl {
    public final Object target;
    /**
     * 0 selects a ChatConversationAddParticipantFragment target, 1 selects a ScheduleRefreshTask,
     * and any other value selects a ChatEmptyRoomLogic. The target must match the kind, or
     * OnCallback throws ClassCastException.
     */
    public final byte kind;

    public ListChangeCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.ixnevan.chatviewmodel.swig.ListChangeSignalCallbackImpl
    public final void OnCallback(ListChangeArgs listChangeArgs) {
        byte kind = this.kind;
        Object target = this.target;
        // A null argument throws NullPointerException here, before any target is touched, for
        // every kind.
        listChangeArgs.getClass();
        switch (kind) {
            case 0:
                ChatConversationAddParticipantFragment chatConversationAddParticipantFragment = (ChatConversationAddParticipantFragment) target;
                RecyclerView recyclerView = chatConversationAddParticipantFragment.recyclerView;
                if (recyclerView != null) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    // An adapter of another type, or no adapter, makes the event a silent no-op.
                    // Only a missing RecyclerView is logged.
                    ListChangeHandler listChangeHandler = adapter instanceof ListChangeHandler ? (ListChangeHandler) adapter : null;
                    if (listChangeHandler != null) {
                        listChangeHandler.convertListChange(listChangeArgs);
                    }
                } else {
                    Logger3.error("ChatConversationAddParticipantFragment", "OnListChanged: no view");
                }
                return;
            case 1:
                ((ScheduleRefreshTask) target).runTask();
                return;
            default:
                // Handled the same way as kind 0, with its own log tag.
                ChatEmptyRoomLogic chatEmptyRoomLogic = (ChatEmptyRoomLogic) target;
                RecyclerView recyclerView2 = chatEmptyRoomLogic.recyclerView;
                if (recyclerView2 != null) {
                    RecyclerView.Adapter adapter2 = recyclerView2.getAdapter();
                    ListChangeHandler listChangeHandler2 = adapter2 instanceof ListChangeHandler ? (ListChangeHandler) adapter2 : null;
                    if (listChangeHandler2 != null) {
                        listChangeHandler2.convertListChange(listChangeArgs);
                    }
                } else {
                    Logger3.error("ChatConversationEmptyRoomLogic", "OnListChanged: no view");
                }
                return;
        }
    }
}
