/*
 * Base RecyclerView holder for chat event messages. The constructor registers an attach-state
 * listener on the item view and builds a fixed number of void signal callbacks, kept in callbacks
 * for the holder's lifetime. Subclasses fill the view through bindEvent. getEventMessage fetches a
 * message model from the global chat UI model locator. showCopyDialog offers a one-item dialog to
 * copy a message's text.
 */
package app.core;

import android.app.AlertDialog;
import android.view.View;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatMessageID;
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IEventMessageUIModel;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;

public abstract class ChatMessageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
	public final ArrayList callbacks;

	public Object tag;

	public ChatMessageViewHolder(View view, int numberOfCallbacks) {
		super(view);
		this.callbacks = new ArrayList();
		view.addOnAttachStateChangeListener(new ViewAttachListener(this, (byte) 0));
		// A negative count throws before any callback is made; zero is allowed and leaves the list
		// empty.
		if (numberOfCallbacks < 0) {
			// throwIllegalArgument never returns
			PlatformAdapter.throwIllegalArgument(
				PreferenceUtils.concatWithInt(numberOfCallbacks, "numberOfCallbacks must not be a negative number! "));
			// Never reached, because the call above always throws; it ends the branch.
			throw null;
		}
		for (int i = 0; i < numberOfCallbacks; i++) {
			this.callbacks.add(SignalCallbackFactory.Companion.getInstance().voidSignalCallback(
				new TaskDispatcher2(this, (byte) 0)));
		}
	}

	public Object getEventMessage(ChatConversationID conversationId, ChatMessageID messageId) {
		IEventMessageUIModel model = ChatUIModelLocatorAndroid.GetChatUIModelLocator().GetEventMessageById(conversationId, messageId);
		// Fails with NullPointerException if the locator finds no message, so callers never get
		// null back.
		model.getClass();
		return model;
	}

	public abstract void bindEvent(Object model, boolean isUpdate);

	public void bindModel(Object model, VoidSignalCallback[] signalCallbacks) {
		IEventMessageUIModel eventModel = (IEventMessageUIModel) model;
	}

	public final void showCopyDialog(String message) {
        // A null message fails here, before any dialog is built.
        message.getClass();
        View view = this.itemView;
        AlertDialog.Builder builder = new android.app.AlertDialog.Builder(view.getContext());
        // The only item is the localized copy label; the click listener holds the message text to
        // copy.
        builder.setItems(new String[]{view.getResources().getString(R.string.tv_chat_copy_message)}, new ItemClickListener2(message, (byte) 0));
        builder.create().show();
	}
}
