package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

/**
 * Connects a Java slot (callback) to a signal of a chat UI model; the slot stays connected until
 * it is disconnected or deleted.
 */
public class ChatSignalsHelper {

  public static void RegisterChatEndpointChangedSlot(IChatEndpointListUIModelBase model, VoidSignalCallback slot) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterChatEndpointChangedSlot(IChatEndpointListUIModelBase.getCPtr(model), model, VoidSignalCallback.getCPtr(slot), slot);
  }

  public static void RegisterChatEndpointListChangedSlot(IChatEndpointListUIModelBase model, ListChangeSignalCallback slot) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterChatEndpointListChangedSlot(IChatEndpointListUIModelBase.getCPtr(model), model, ListChangeSignalCallback.getCPtr(slot), slot);
  }

  public static void RegisterConversationChangedSlot(IConversationUIModel model, VoidSignalCallback slot) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterConversationChangedSlot(IConversationUIModel.getCPtr(model), model, VoidSignalCallback.getCPtr(slot), slot);
  }

  public static void RegisterConversationHistoryListListChangedSlot(IConversationHistoryListUIModel model, ListChangeSignalCallback slot) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterConversationHistoryListListChangedSlot(IConversationHistoryListUIModel.getCPtr(model), model, ListChangeSignalCallback.getCPtr(slot), slot);
  }

  public static void RegisterConversationHistoryListRemovedChangedSlot(IConversationHistoryListUIModel model, VoidSignalCallback slot) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterConversationHistoryListRemovedChangedSlot(IConversationHistoryListUIModel.getCPtr(model), model, VoidSignalCallback.getCPtr(slot), slot);
  }

  public static void RegisterConversationHistoryListStatusChangedSlot(IConversationHistoryListUIModel model, VoidSignalCallback slot) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterConversationHistoryListStatusChangedSlot(IConversationHistoryListUIModel.getCPtr(model), model, VoidSignalCallback.getCPtr(slot), slot);
  }

  public static void RegisterConversationListListChangedSlot(IConversationListUIModel model, ListChangeSignalCallback slot) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterConversationListListChangedSlot(IConversationListUIModel.getCPtr(model), model, ListChangeSignalCallback.getCPtr(slot), slot);
  }

  public static void RegisterConversationListStatusChangedSlot(IConversationListUIModel model, VoidSignalCallback slot) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterConversationListStatusChangedSlot(IConversationListUIModel.getCPtr(model), model, VoidSignalCallback.getCPtr(slot), slot);
  }

  public static void RegisterConversationOptionsChangedSlot(IConversationOptionsUIModelAndroid model, VoidSignalCallback slot) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterConversationOptionsChangedSlot(IConversationOptionsUIModelAndroid.getCPtr(model), model, VoidSignalCallback.getCPtr(slot), slot);
  }

  public static void RegisterNewMessagesSignalSlot(IUnreadChatMessageHandler model, NewMessageSignalCallback slot) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterNewMessagesSignalSlot(IUnreadChatMessageHandler.getCPtr(model), model, NewMessageSignalCallback.getCPtr(slot), slot);
  }

  public static void RegisterReadSentStateChangedSlot(IReadSentIndicatorUIModel model, VoidSignalCallback slot) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterReadSentStateChangedSlot(IReadSentIndicatorUIModel.getCPtr(model), model, VoidSignalCallback.getCPtr(slot), slot);
  }

  public static void RegisterRemoteFileMessageChangedSlot(IRemoteFileMessageUIModel model, VoidSignalCallback slot) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterRemoteFileMessageChangedSlot(IRemoteFileMessageUIModel.getCPtr(model), model, VoidSignalCallback.getCPtr(slot), slot);
  }

  public static void RegisterRemoteFileMessageChangedSlot2(IRemoteFileMessageUIModel model, VoidSignalCallback slot) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterRemoteFileMessageChangedSlot2(IRemoteFileMessageUIModel.getCPtr(model), model, VoidSignalCallback.getCPtr(slot), slot);
  }

  public static void RegisterRemoteTextMessageChangedSlot(IRemoteTextMessageUIModel model, VoidSignalCallback slot) {
    ChatSignalsHelperSWIGJNI.ChatSignalsHelper_RegisterRemoteTextMessageChangedSlot(IRemoteTextMessageUIModel.getCPtr(model), model, VoidSignalCallback.getCPtr(slot), slot);
  }
}
