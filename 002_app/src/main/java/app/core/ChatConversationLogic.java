/*
 * Drives a chat conversation screen on behalf of its page, which forwards its lifecycle, menu and
 * file-picker callbacks here. View references are bound in onViewCreated and cleared in onStop,
 * while the chat model references live until onDestroy, so nearly every method copies a field into
 * a local and checks it for null first. The options model's permissions decide which menu items
 * appear, whether a selected item may run, and whether sending and attaching are enabled. The four
 * signal slots are disconnected in onResume, which also records the message count, and reconnected
 * in onBackPressed, which then compares counts to decide whether to refresh the list and scroll.
 * Upload progress reaches the screen through LiveData observers attached in the constructor, and a
 * picked file is prepared on the model before its upload task is queued.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer;
import com.ixnevan.chatviewmodel.swig.ChatMessageUITypes;
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IChatUIModelLocator;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListUIModel;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListUIModelAndroid;
import com.ixnevan.chatviewmodel.swig.IConversationMemberListUIModel;
import com.ixnevan.chatviewmodel.swig.IConversationOptionsUIModelAndroid;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;

/**
 * Model fields become null after onDestroy and view fields after onStop, so any method may run
 * with either group missing and must tolerate it.
 */
public final class ChatConversationLogic implements ContactsScreenCallbacks {
   /**
    * Its target is cast to ChatConversationFragment in updateMenuVisibility, so it must hold that
    * fragment type.
    */
   public ChatFragmentHost fragmentHost;
   public IConversationHistoryListUIModel historyUIModel;
   public IConversationHistoryListUIModelAndroid historyUIModelAndroid;
   public IConversationOptionsUIModelAndroid optionsUIModel;
   /**
    * Set by the constructor and replaced by setPresenter; the add-participant branch calls
    * switchFragment on it directly.
    */
   public FragmentContainerFragment navigator;
   /**
    * Each of these four is bound to the positive button of one confirmation or rename dialog
    * through DialogButtonRegistry.submit; the byte tag is the only difference between them.
    */
   public final ConversationCallback renameCallback;
   public final ConversationCallback deleteConversationCallback;
   public final ConversationCallback deleteHistoryCallback;
   public final ConversationCallback leaveCallback;
   public Context context;
   public FragmentActivity activity;
   public RecyclerView recyclerView;
   public View loadingIndicator;
   public View sendButton;
   public TextView messageEditText;
   public View attachFileButton;
   public View progressContainer;
   public TextView progressFileName;
   public ProgressBar progressBar;
   /**
    * Holds -1 when no member is chosen; reset to -1 each time the remove-participant dialog is
    * shown.
    */
   public int selectedPosition;
   /**
    * Set only when the view is created without saved state, and cleared at the end of every
    * onBackPressed that gets past its early return.
    */
   public boolean scrollToNewSeparator;
   /**
    * Message count taken in onResume; 0 when the history model was missing, which onBackPressed
    * treats as no count recorded.
    */
   public int messageCountAtPause;
   /**
    * Each slot is created once per instance and reused across every disconnect in onResume and
    * reconnect in onBackPressed.
    */
   public final ChatListChangeCallback listChangedSlot;
   public final VoidSignalCallback removedSlot;
   public final VoidSignalCallback statusSlot;
   public final VoidSignalCallback optionsChangedSlot;

   /**
    * The fragment passed last is used only as the LifecycleOwner for the three LiveData observers,
    * so they stop receiving updates with that fragment's lifecycle.
    */
   public ChatConversationLogic(ChatFragmentHost fragmentHost, IConversationHistoryListUIModel historyUIModel, IConversationHistoryListUIModelAndroid historyUIModelAndroid, IConversationOptionsUIModelAndroid optionsUIModel, FragmentContainerFragment navigator, ChatConversationFragment _callback_state) {
      this.fragmentHost = fragmentHost;
      this.historyUIModel = historyUIModel;
      this.historyUIModelAndroid = historyUIModelAndroid;
      this.optionsUIModel = optionsUIModel;
      this.navigator = navigator;
      // -1 marks that no participant has been picked yet.
      this.selectedPosition = -1;
      this.renameCallback = new ConversationCallback(this, (byte) 1);
      this.deleteConversationCallback = new ConversationCallback(this, (byte) 2);
      this.deleteHistoryCallback = new ConversationCallback(this, (byte) 3);
      this.leaveCallback = new ConversationCallback(this, (byte) 0);
      // All three void slots come from the same factory singleton, each wrapping a CleanupAction
      // distinguished only by its byte tag; the list slot uses its own callback type.
      SignalCallbackFactory.Companion companion = SignalCallbackFactory.Companion;
      this.removedSlot = companion.getInstance().voidSignalCallback(new CleanupAction(this, (byte) 0));
      this.statusSlot = companion.getInstance().voidSignalCallback(new CleanupAction(this, (byte) 1));
      this.listChangedSlot = new ChatListChangeCallback(this);
      this.optionsChangedSlot = companion.getInstance().voidSignalCallback(new CleanupAction(this, (byte) 2));
      // The same pattern repeats three times: one LiveData from the Android history model gets one
      // ViewStateUpdater variant, and a missing model or a null LiveData silently skips that
      // observer.
      IConversationHistoryListUIModelAndroid historyAndroid = this.historyUIModelAndroid;
      if (historyAndroid != null) {
         LiveData queuedUploads = historyAndroid.HasQueuedUploads();
         if (queuedUploads != null) {
            ViewStateUpdater observer = new ViewStateUpdater(this, (byte) 0);
            queuedUploads.observe(_callback_state, new FunctionObserver(observer));
         }
      }

      historyAndroid = this.historyUIModelAndroid;
      if (historyAndroid != null) {
         LiveData uploadFileName = historyAndroid.CurrentUploadFileName();
         if (uploadFileName != null) {
            ViewStateUpdater observer = new ViewStateUpdater(this, (byte) 1);
            uploadFileName.observe(_callback_state, new FunctionObserver(observer));
         }
      }

      historyAndroid = this.historyUIModelAndroid;
      if (historyAndroid != null) {
         LiveData uploadProgress = historyAndroid.CurrentUploadProgress();
         if (uploadProgress != null) {
            ViewStateUpdater observer = new ViewStateUpdater(this, (byte) 2);
            uploadProgress.observe(_callback_state, new FunctionObserver(observer));
         }
      }

   }

   /**
    * Only the models are released; the slot fields and callbacks remain, and later calls see null
    * models and mostly do nothing.
    */
   @Override
   public final void onDestroy() {
      this.fragmentHost = null;
      this.historyUIModel = null;
      this.optionsUIModel = null;
      this.historyUIModelAndroid = null;
   }

   /**
    * Visible only while a history model exists and reports IsLoading; a missing model hides the
    * indicator just as a finished load does.
    */
   public final void updateLoadingIndicator() {
      IConversationHistoryListUIModel history = this.historyUIModel;
      if (history != null && history.IsLoading()) {
         View loadingIndicator = this.loadingIndicator;
         if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.VISIBLE);
         }
      } else {
         View loadingIndicator = this.loadingIndicator;
         if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.GONE);
         }
      }

   }

   // The page hands its container here from setContainer (ContactsScreenCallbacks' name for it).
   @Override
   public final void setPresenter(FragmentContainerFragment fragment) {
      // Later add-participant navigation goes to whichever container was set last.
      this.navigator = fragment;
   }

   /**
    * Items are added only for permissions the options model grants, all in group 0 with order 1;
    * only remote control may sit in the action bar and carries an icon. Without an options model
    * the menu is left untouched and an error is logged.
    */
   @Override
   public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      IConversationOptionsUIModelAndroid options = this.optionsUIModel;
      if (options == null) {
         Logger.error("ChatConversationDefaultLogic", "Cannot create options menu");
         return;
      }

      if (options != null && options.CanRemoteControl()) {
         MenuItem item = menu.add(0, R.id.start_remotecontrol, 1, R.string.tv_chat_conversation_menu_start_remote_control);
         item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
         item.setIcon(R.drawable.chat_start_remote_control_icon);
      }

      IConversationOptionsUIModelAndroid options1 = this.optionsUIModel;
      // Both labels use the add_participant id, so onMenuItemSelected handles adding to a group
      // chat and creating a group chat through the same branch.
      if (options1 != null && options1.CanAddParticipants()) {
         IConversationHistoryListUIModel history = this.historyUIModel;
         if (history != null && history.IsGroupChat()) {
            menu.add(0, R.id.add_participant, 1, R.string.tv_chat_conversation_menu_add_participant).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
         } else {
            menu.add(0, R.id.add_participant, 1, R.string.tv_chat_conversation_menu_create_group_chat).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
         }
      }

      IConversationOptionsUIModelAndroid options2 = this.optionsUIModel;
      if (options2 != null && options2.CanRemoveParticipants()) {
         menu.add(0, R.id.remove_participant, 1, R.string.tv_chat_conversation_menu_remove_participant).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
      }

      IConversationOptionsUIModelAndroid options3 = this.optionsUIModel;
      if (options3 != null && options3.CanRenameConversation()) {
         menu.add(0, R.id.rename_conversation, 1, R.string.tv_chat_conversation_menu_rename_conversation).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
      }

      IConversationOptionsUIModelAndroid options4 = this.optionsUIModel;
      if (options4 != null && options4.CanDeleteConversation()) {
         menu.add(0, R.id.delete_conversation, 1, R.string.tv_chat_conversation_menu_delete_conversation).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
      }

      IConversationOptionsUIModelAndroid options5 = this.optionsUIModel;
      if (options5 != null && options5.CanDeleteHistory()) {
         menu.add(0, R.id.delete_history, 1, R.string.tv_chat_conversation_menu_delete_history).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
      }

      IConversationOptionsUIModelAndroid options6 = this.optionsUIModel;
      if (options6 != null && options6.CanLeaveConversation()) {
         menu.add(0, R.id.leave_conversation, 1, R.string.tv_chat_conversation_menu_leave_conversation).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
      }

   }

   /**
    * Typing is reported as true only when the field has focus and holds at least one character:
    * focused with "hi" sends true, unfocused with "hi" or focused and empty sends false. A null
    * field or missing model sends nothing.
    */
   public final void sendTypingEvent(TextView senderEditText) {
      if (senderEditText != null) {
         boolean isTyping;
         if (senderEditText.hasFocus()) {
            CharSequence text = senderEditText.getText();
            if (text.length() > 0) {
               isTyping = true;
            } else {
               isTyping = false;
            }
         } else {
            isTyping = false;
         }

         IConversationHistoryListUIModel history = this.historyUIModel;
         if (history != null) {
            history.SendTypingEvent(isTyping);
         }
      }

   }

   // The page's onOptionsItemSelected calls this (ContactsScreenCallbacks' name for it).
   @Override
   public final boolean onMenuItemSelected(MenuItem item) {
      // Each branch re-checks the permission behind its item; when that check fails control falls
      // to the toast and log at the end, while a missing model, context, activity or conversation
      // id merely consumes the item.
      if (item.getItemId() == R.id.start_remotecontrol) {
         IConversationOptionsUIModelAndroid options = this.optionsUIModel;
         if (options != null && options.CanRemoteControl()) {
            IConversationOptionsUIModelAndroid options1 = this.optionsUIModel;
            if (options1 != null) {
               // The connection info is delivered to ChatConnectionInfoCallback; true is returned
               // whether or not the options model was still present.
               options1.GetConnectionInfoForRemoteControl(new ChatConnectionInfoCallback(this));
               return true;
            }

            return true;
         }
      } else if (item.getItemId() == R.id.add_participant) {
         IConversationOptionsUIModelAndroid options = this.optionsUIModel;
         if (options != null && options.CanAddParticipants()) {
            IConversationHistoryListUIModel history = this.historyUIModel;
            if (history != null) {
               // Without a conversation id there is nothing to pass on, so the item is consumed
               // without navigating.
               ChatConversationID conversationID = history.GetConversationID();
               if (conversationID == null) {
                  return true;
               }

               FragmentContainerFragment navigator = this.navigator;
               AbstractChatFragment fragment = new ChatConversationAddParticipantFragment();
               // The conversation id travels to the add-participant fragment as a serialized
               // string under CHAT_CONVERSATION_ID.
               Bundle bundle = new Bundle(1);
               bundle.putString("CHAT_CONVERSATION_ID", ChatConversationIDSerializer.Serialize(conversationID));
               fragment.setArguments(bundle);
               navigator.switchFragment(fragment, true);
               return true;
            }

            return true;
         }
      } else if (item.getItemId() == R.id.remove_participant) {
         IConversationOptionsUIModelAndroid options = this.optionsUIModel;
         if (options != null && options.CanRemoveParticipants()) {
            // Context is null once onStop has run, so no dialog can be built and the item is
            // simply consumed.
            Context context = this.context;
            if (context == null) {
               return true;
            }

            // The member list is looked up for the current conversation, or with a null id when
            // the history model is gone.
            IChatUIModelLocator modelLocator = ChatUIModelLocatorAndroid.GetChatUIModelLocator();
            IConversationHistoryListUIModel history = this.historyUIModel;
            IConversationMemberListUIModel memberList = modelLocator.GetConversationMemberListUIModel(history != null ? history.GetConversationID() : null);
            int memberCount = memberList.GetMemberCount();
            // Names are stored in member order, so a dialog index equals the member position: with
            // three members, index 2 is GetConversationMemberAtPosition(2).
            String[] names = new String[memberCount];

            for (int position = 0; position < memberCount; ++position) {
               names[position] = memberList.GetConversationMemberAtPosition(position).GetName();
            }

            // The builder's parameters (title, items, checkedItem, isSingleChoice, buttons) are set
            // through androidx AlertDialog.Builder's setters.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getText(R.string.tv_chat_dialog_remove_participant_title));
            CharSequence[] items = (CharSequence[]) names;
            ParticipantChoiceListener itemClickListener = new ParticipantChoiceListener(this);
            // single choice list without a preselected member
            builder.setSingleChoiceItems(items, -1, itemClickListener);
            // The remove listener receives the same member list the names came from, so an index
            // picked in the dialog maps onto it.
            ParticipantRemoveListener positiveListener = new ParticipantRemoveListener(this, memberList);
            builder.setPositiveButton(context.getText(R.string.tv_chat_dialog_remove_participant_positive), positiveListener);
            builder.setNegativeButton(context.getText(R.string.tv_cancel), null);
            builder.create().show();
            // Cleared after showing, so a choice from an earlier dialog never counts for this one.
            this.selectedPosition = -1;
            return true;
         }
      } else if (item.getItemId() == R.id.rename_conversation) {
         IConversationOptionsUIModelAndroid options = this.optionsUIModel;
         if (options != null && options.CanRenameConversation()) {
            FragmentActivity activity = this.activity;
            if (activity != null) {
               IConversationHistoryListUIModel history = this.historyUIModel;
               // The text input starts with the current conversation title, or null when the
               // history model is gone.
               TvDialogFragment dialog = TextInputDialogFragment.createWithText(history != null ? history.GetTitle() : null);
               dialog.headerId = R.string.tv_chat_dialog_rename_conversation_title;
               dialog.negativeButtonId = R.string.tv_cancel;
               dialog.positiveButtonId = R.string.tv_chat_dialog_rename_conversation_positive;
               // When the shared registry is absent the dialog is still shown, but nothing is
               // submitted for its positive button.
               DialogButtonRegistry dialogManager = DialogButtonRegistry.shared;
               if (dialogManager != null) {
                  dialogManager.register(dialog);
               }

               if (dialogManager != null) {
                  // Binds renameCallback to this dialog's positive button, keyed by the dialog and
                  // DialogButton.Positive.
                  DialogButtonRegistry.submit(this.renameCallback, new LocationPoint(dialog, DialogButton.Positive));
               }

               TvDialogFragment.showOnActivity(dialog, activity);
               return true;
            }

            return true;
         }
      } else if (item.getItemId() == R.id.delete_conversation) {
         // The delete-conversation, delete-history and leave branches build the same cancelable
         // confirmation dialog with a fresh id, differing only in strings and in which callback is
         // bound to the positive button.
         IConversationOptionsUIModelAndroid options = this.optionsUIModel;
         if (options != null && options.CanDeleteConversation()) {
            FragmentActivity activity = this.activity;
            if (activity != null) {
               DialogId dialogId = DialogIdFactory.create();
               TvDialogFragment dialog = new TvDialogFragment();
               FragmentArguments.putArgument(1, "dialogId", dialogId, dialog);
               dialog.dialogId = dialogId;
               dialog.cancelable = true;
               dialog.headerId = R.string.tv_chat_dialog_delete_conversation_title;
               dialog.messageId = R.string.tv_chat_dialog_delete_conversation_message;
               dialog.negativeButtonId = R.string.tv_cancel;
               dialog.positiveButtonId = R.string.tv_chat_dialog_delete_conversation_positive;
               DialogButtonRegistry dialogManager = DialogButtonRegistry.shared;
               if (dialogManager != null) {
                  dialogManager.register(dialog);
               }

               if (dialogManager != null) {
                  DialogButtonRegistry.submit(this.deleteConversationCallback, new LocationPoint(dialog, DialogButton.Positive));
               }

               TvDialogFragment.showOnActivity(dialog, activity);
               return true;
            }

            return true;
         }
      } else if (item.getItemId() == R.id.delete_history) {
         IConversationOptionsUIModelAndroid options = this.optionsUIModel;
         if (options != null && options.CanDeleteHistory()) {
            FragmentActivity activity = this.activity;
            if (activity != null) {
               DialogId dialogId = DialogIdFactory.create();
               TvDialogFragment dialog = new TvDialogFragment();
               FragmentArguments.putArgument(1, "dialogId", dialogId, dialog);
               dialog.dialogId = dialogId;
               dialog.cancelable = true;
               dialog.headerId = R.string.tv_chat_dialog_delete_history_title;
               dialog.messageId = R.string.tv_chat_dialog_delete_history_message;
               dialog.negativeButtonId = R.string.tv_cancel;
               dialog.positiveButtonId = R.string.tv_chat_dialog_delete_history_positive;
               DialogButtonRegistry dialogManager = DialogButtonRegistry.shared;
               if (dialogManager != null) {
                  dialogManager.register(dialog);
               }

               if (dialogManager != null) {
                  DialogButtonRegistry.submit(this.deleteHistoryCallback, new LocationPoint(dialog, DialogButton.Positive));
               }

               TvDialogFragment.showOnActivity(dialog, activity);
               return true;
            }

            return true;
         }
      } else {
         // Returning false for ids this screen did not add leaves the item to other handlers,
         // following the options menu contract.
         if (item.getItemId() != R.id.leave_conversation) {
            return false;
         }

         IConversationOptionsUIModelAndroid options = this.optionsUIModel;
         if (options != null && options.CanLeaveConversation()) {
            FragmentActivity activity = this.activity;
            if (activity != null) {
               DialogId dialogId = DialogIdFactory.create();
               TvDialogFragment dialog = new TvDialogFragment();
               FragmentArguments.putArgument(1, "dialogId", dialogId, dialog);
               dialog.dialogId = dialogId;
               dialog.cancelable = true;
               dialog.headerId = R.string.tv_chat_dialog_leave_conversation_title;
               dialog.messageId = R.string.tv_chat_dialog_leave_conversation_message;
               dialog.negativeButtonId = R.string.tv_cancel;
               dialog.positiveButtonId = R.string.tv_chat_dialog_leave_conversation_positive;
               DialogButtonRegistry dialogManager = DialogButtonRegistry.shared;
               if (dialogManager != null) {
                  dialogManager.register(dialog);
               }

               if (dialogManager != null) {
                  DialogButtonRegistry.submit(this.leaveCallback, new LocationPoint(dialog, DialogButton.Positive));
               }

               TvDialogFragment.showOnActivity(dialog, activity);
               return true;
            }

            return true;
         }
      }

      // the selected item is not allowed in the current state
      FragmentActivity activity = this.activity;
      // Reached only when the permission behind a known item was refused; the item is still
      // reported as handled, and the toast and log appear only while an activity is attached.
      if (activity != null) {
         AppHelper.showToastResource(activity, R.string.tv_unexpected_options_menu_item_selected);
         Logger.error("ChatConversationDefaultLogic", "Cannot handle selected options item, illegal state!");
      }

      return true;
   }

   // The page calls this from its onStart (ContactsScreenCallbacks' name for it).
   @Override
   public final void onPause() {
      // Reports the field's current typing state; once onStop has cleared the field nothing is
      // sent.
      this.sendTypingEvent(this.messageEditText);
   }

   // The page calls this from its onPause (ContactsScreenCallbacks' name for it).
   @Override
   public final void onResume() {
      // All four slots are disconnected here and reconnected in onBackPressed, so signals are only
      // handled between those two calls.
      this.removedSlot.Disconnect();
      this.statusSlot.Disconnect();
      this.listChangedSlot.Disconnect();
      this.optionsChangedSlot.Disconnect();
      IConversationHistoryListUIModel history = this.historyUIModel;
      // Recorded so onBackPressed can detect messages that arrived while the slots were
      // disconnected.
      this.messageCountAtPause = history != null ? history.GetNumberOfMessages() : 0;
   }

   // The page calls this from its onStop (ContactsScreenCallbacks' name for it).
   @Override
   public final void onRefresh() {
      IConversationHistoryListUIModel history = this.historyUIModel;
      if (history != null) {
         // Always reports that the user stopped typing, whatever the field holds.
         history.SendTypingEvent(false);
      }

   }

   // The page calls this from its onResume (ContactsScreenCallbacks' name for it).
   @Override
   public final void onBackPressed() {
      // Reconnects the slots that onResume disconnected, passing the current models, which may
      // already be null.
      ChatSignalsHelper.RegisterConversationHistoryListRemovedChangedSlot(this.historyUIModel, this.removedSlot);
      ChatSignalsHelper.RegisterConversationHistoryListStatusChangedSlot(this.historyUIModel, this.statusSlot);
      ChatSignalsHelper.RegisterConversationHistoryListListChangedSlot(this.historyUIModel, this.listChangedSlot);
      ChatSignalsHelper.RegisterConversationOptionsChangedSlot(this.optionsUIModel, this.optionsChangedSlot);
      // Menu, loading state and read status are refreshed on every call, before the decision
      // whether the list needs rebuilding.
      this.updateMenuVisibility();
      this.updateLoadingIndicator();
      IConversationHistoryListUIModel history = this.historyUIModel;
      if (history != null) {
         history.MessagesRead();
      }

      // refresh and scroll only when the message count changed or a new separator scroll is pending
      scrollNeeded: {
         // Example: 10 messages recorded and 12 now, or the history model now missing, breaks out
         // to refresh and scroll; 10 recorded and still 10 returns early unless a separator scroll
         // is pending. With 0 recorded only the pending flag decides.
         if (this.messageCountAtPause > 0) {
            IConversationHistoryListUIModel history1 = this.historyUIModel;
            if (history1 == null || history1.GetNumberOfMessages() != this.messageCountAtPause) {
               break scrollNeeded;
            }
         }

         // This early return also skips clearing scrollToNewSeparator, which is false here anyway.
         if (!this.scrollToNewSeparator) {
            return;
         }
      }

      // Rebinds the whole list so messages received while disconnected are shown.
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView != null) {
         RecyclerView.Adapter adapter = recyclerView.getAdapter();
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }
      }

      // Scrolling needs a LinearLayoutManager; any other manager skips it, though the pending flag
      // is still cleared.
      RecyclerView recyclerView1 = this.recyclerView;
      RecyclerView.LayoutManager currentLayoutManager;
      if (recyclerView1 != null) {
         currentLayoutManager = recyclerView1.getLayoutManager();
      } else {
         currentLayoutManager = null;
      }

      LinearLayoutManager layoutManager;
      if (currentLayoutManager instanceof LinearLayoutManager) {
         layoutManager = (LinearLayoutManager) currentLayoutManager;
      } else {
         layoutManager = null;
      }

      if (layoutManager != null) {
         RecyclerView recyclerView2 = this.recyclerView;
         if (recyclerView2 != null) {
            RecyclerView.Adapter adapter = recyclerView2.getAdapter();
            if (adapter != null) {
               // search backwards for the "new messages" separator
               int position = adapter.getItemCount() - 1;

               // Walks backwards from the last item and stops at the last separator: with five
               // items and the separator at 2 it checks 4, 3, then stops at 2; with none it ends
               // at -1.
               while (true) {
                  if (position < 0) {
                     position = -1;
                     break;
                  }

                  // The adapter's view type is compared against the separator's SWIG enum value.
                  if (adapter.getItemViewType(position) == ChatMessageUITypes.NewSeparator.swigValue()) {
                     break;
                  }

                  --position;
               }

               Logger3 logger = Logger3.INSTANCE;
               // With no separator the list jumps to the last item. With one, its position and a
               // zero offset are written to the layout manager before a layout is requested
               // (scrollToPositionWithOffset: the pending position and offset, the saved anchor
               // cleared, requestLayout).
               if (position < 0) {
                  layoutManager.scrollToPosition(adapter.getItemCount() - 1);
                  logger.info("ChatConversationDefaultLogic", "scrolling to last message");
               } else {
                  layoutManager.scrollToPositionWithOffset(position, 0);
                  logger.info("ChatConversationDefaultLogic", "scrolling to new separator position");
               }
            }
         }
      }

      // Cleared on every path that reaches here, so the separator scroll happens at most once per
      // fresh view creation.
      this.scrollToNewSeparator = false;
   }

   /**
    * Enables the fragment's options menu when any of the seven permissions the menu uses is
    * granted; the menu is invalidated only in that case, so it is rebuilt through
    * onCreateOptionsMenu.
    */
   public final void updateMenuVisibility() {
      ChatFragmentHost fragmentHost = this.fragmentHost;
      if (fragmentHost != null) {
         IConversationOptionsUIModelAndroid options = this.optionsUIModel;
         boolean hasOptions;
         if (options != null && (options.CanRemoteControl() || options.CanAddParticipants() || options.CanRemoveParticipants() || options.CanRenameConversation() || options.CanDeleteConversation() || options.CanDeleteHistory() || options.CanLeaveConversation())) {
            hasOptions = true;
         } else {
            hasOptions = false;
         }

         // A target of any other type throws ClassCastException here.
         BaseFragment2 fragment = (ChatConversationFragment) fragmentHost.target;
         fragment.setHasOptionsMenu(hasOptions);
         if (hasOptions) {
            Activity hostActivity = fragment.getHostActivity();
            if (hostActivity != null) {
               hostActivity.invalidateOptionsMenu();
            }
         }
      }

   }

   @Override
   public final void onViewCreated(View fragmentView, Bundle savedInstanceState, FragmentActivity activityHolder) {
      // Activity and context are kept only until onStop clears them.
      this.activity = activityHolder;
      this.context = fragmentView.getContext();
      this.loadingIndicator = fragmentView.findViewById(R.id.chat_conversation_loading_indicator);
      RecyclerView recyclerView = (RecyclerView) fragmentView.findViewById(R.id.chat_conversation_recyclerview);
      this.recyclerView = recyclerView;
      if (recyclerView != null) {
         IConversationHistoryListUIModel history = this.historyUIModel;
         // The adapter is created only with a history model; otherwise the list gets no adapter
         // and later scroll code finds none.
         recyclerView.setAdapter(history != null ? new ChatAdapterImpl(history, new AdapterCallback((byte) 6)) : null);
      }

      this.progressContainer = fragmentView.findViewById(R.id.progressbar_container);
      this.progressFileName = (TextView) fragmentView.findViewById(R.id.progressbar_filename);
      this.progressBar = (ProgressBar) fragmentView.findViewById(R.id.progressbar);
      // The cancel button is looked up and wired without a null check, so the layout must contain
      // progressbar_cancel.
      fragmentView.findViewById(R.id.progressbar_cancel).setOnClickListener(new ChatClickListener(this, (byte) 0));
      RecyclerView recyclerView1 = this.recyclerView;
      RecyclerView.LayoutManager currentLayoutManager;
      if (recyclerView1 != null) {
         currentLayoutManager = recyclerView1.getLayoutManager();
      } else {
         currentLayoutManager = null;
      }

      LinearLayoutManager layoutManager;
      if (currentLayoutManager instanceof LinearLayoutManager) {
         layoutManager = (LinearLayoutManager) currentLayoutManager;
      } else {
         layoutManager = null;
      }

      if (layoutManager != null) {
         // Stacking from the end keeps a short conversation against the bottom, next to the input
         // field.
         layoutManager.setStackFromEnd(true);
      }

      View recyclerView2 = this.recyclerView;
      if (recyclerView2 != null) {
         // The layout manager may be null here; the listener receives it as found.
         recyclerView2.addOnLayoutChangeListener(new LayoutChangeListener(layoutManager, this));
      }

      // Only a fresh creation requests the separator scroll; a view restored from saved state
      // keeps its position.
      if (savedInstanceState == null) {
         this.scrollToNewSeparator = true;
      }

      RecyclerView recyclerView3 = this.recyclerView;
      if (recyclerView3 != null) {
         ChatScrollListener scrollListener = new ChatScrollListener(layoutManager, this);
         // The listener list is created on first use, then this screen's scroll listener is
         // appended to it (RecyclerView.addOnScrollListener).
         recyclerView3.addOnScrollListener(scrollListener);
      }

      View recyclerView4 = this.recyclerView;
      if (recyclerView4 != null) {
         // The touch listener receives the activity passed in, not the field, which onStop later
         // clears.
         recyclerView4.setOnTouchListener(new ChatHistoryTouchListener(activityHolder, this));
      }

      TextView editText = (TextView) fragmentView.findViewById(R.id.chat_conversation_message_edittext);
      this.messageEditText = editText;
      if (editText != null) {
         IConversationHistoryListUIModel history = this.historyUIModel;
         // Restores the draft that onStop saved through SetLastTypedMessage.
         editText.setText(history != null ? history.GetLastTypedMessage() : null);
      }

      View messageView = this.messageEditText;
      if (messageView != null) {
         // Focus changes feed the typing state, which sendTypingEvent derives from focus plus
         // text.
         messageView.setOnFocusChangeListener(new ChatTypingFocusListener(this));
      }

      TextView messageText = this.messageEditText;
      if (messageText != null) {
         // The watcher sees every edit of the draft text.
         messageText.addTextChangedListener(new ChatDraftWatcher(this));
      }

      View sendButton = fragmentView.findViewById(R.id.chat_conversation_message_button);
      this.sendButton = sendButton;
      if (sendButton != null) {
         sendButton.setOnClickListener(new ChatClickListener(this, (byte) 1));
      }

      this.attachFileButton = fragmentView.findViewById(R.id.chat_conversation_attach_file_button);
      IConversationOptionsUIModelAndroid options = this.optionsUIModel;
      // Only with CanSendFile is the attach button shown and given a click listener; otherwise it
      // stays hidden without one.
      if (options != null && options.CanSendFile()) {
         View attachFileButton = this.attachFileButton;
         if (attachFileButton != null) {
            attachFileButton.setVisibility(View.VISIBLE);
         }

         View attachFileButton1 = this.attachFileButton;
         if (attachFileButton1 != null) {
            attachFileButton1.setOnClickListener(new ChatClickListener(this, (byte) 2));
         }
      } else {
         // A hidden attach button keeps no click listener from this pass.
         View attachFileButton = this.attachFileButton;
         if (attachFileButton != null) {
            attachFileButton.setVisibility(View.GONE);
         }
      }

      // Runs last, after every view field is bound, so title and enabled states reflect the
      // restored draft.
      this.updateTitleAndButtons();
   }

   // The page calls this from its onDestroyView (ContactsScreenCallbacks' name for it).
   @Override
   public final void onStop() {
      // The draft is saved before messageEditText is nulled below; reversing the order would save
      // no typed text.
      IConversationHistoryListUIModel history = this.historyUIModel;
      if (history != null) {
         TextView editText = this.messageEditText;
         history.SetLastTypedMessage(String.valueOf(editText != null ? editText.getText() : null));
      }

      // Dropping the views lets them be released with the destroyed view; every later use
      // null-checks them.
      this.sendButton = null;
      this.messageEditText = null;
      this.recyclerView = null;
      this.loadingIndicator = null;
      this.activity = null;
      this.attachFileButton = null;
      this.progressContainer = null;
      this.progressFileName = null;
      this.progressBar = null;
      this.context = null;
   }

   /**
    * Title comes from the history model; the message field and attach button follow CanSendMessage
    * alone, while the send button also needs text, so a permitted but empty draft leaves send
    * disabled.
    */
   public final void updateTitleAndButtons() {
      FragmentActivity activity = this.activity;
      if (activity != null) {
         IConversationHistoryListUIModel history = this.historyUIModel;
         activity.setTitle(history != null ? history.GetTitle() : null);
      }

      IConversationOptionsUIModelAndroid options = this.optionsUIModel;
      boolean canSend;
      // Without an options model the screen is read-only, so all three controls are disabled.
      if (options != null && options.CanSendMessage()) {
         canSend = true;
      } else {
         canSend = false;
      }

      TextView editText = this.messageEditText;
      if (editText != null) {
         editText.setEnabled(canSend);
      }

      editText = this.messageEditText;
      // hasText is decided on the result of StringUtils3.trim, not on the raw field text.
      String text = StringUtils3.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
      boolean hasText = text.length() > 0;
      View sendButton = this.sendButton;
      if (sendButton != null) {
         sendButton.setEnabled(canSend && hasText);
      }

      View attachFileButton = this.attachFileButton;
      if (attachFileButton != null) {
         attachFileButton.setEnabled(canSend);
      }

   }

   // The page hands the picked file's URI here from onActivityResult (ContactsScreenCallbacks' name for it).
   @Override
   public final void onNavigate(Uri uri) {
      // Resolves the picked URI to a path through FilePickerResult; without a context (after
      // onStop) or without a resolved path an error is logged and nothing is uploaded.
      Context context = this.context;
      String path = null;
      FilePickerResult pickResult;
      if (context != null) {
         pickResult = new FilePickerResult(context, uri);
      } else {
         pickResult = null;
      }

      if (pickResult != null) {
         path = (String) pickResult.path;
      }

      if (path == null) {
         Logger.error("ChatConversationDefaultLogic", "onFilePicked(): Couldn't open file");
         return;
      }

      IConversationHistoryListUIModelAndroid historyAndroid = this.historyUIModelAndroid;
      if (historyAndroid != null) {
         // The model is told about the path before the upload task is queued.
         historyAndroid.PrepareUpload(path);
      }

      // The upload runs on TaskExecutor.CACHEDTHREADPOOL, not on the calling thread, and receives
      // both the pick result and the resolved path.
      TaskExecutor.CACHEDTHREADPOOL.execute(new ChatFileUploadTask(this, pickResult, path));
   }

}
