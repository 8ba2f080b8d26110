package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class ChatSignalsHelperSWIGJNI {
  public final static native void ChatSignalsHelper_RegisterChatEndpointChangedSlot(long jarg1, IChatEndpointListUIModelBase jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterChatEndpointListChangedSlot(long jarg1, IChatEndpointListUIModelBase jarg1_, long jarg2, ListChangeSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterConversationChangedSlot(long jarg1, IConversationUIModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterConversationHistoryListListChangedSlot(long jarg1, IConversationHistoryListUIModel jarg1_, long jarg2, ListChangeSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterConversationHistoryListRemovedChangedSlot(long jarg1, IConversationHistoryListUIModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterConversationHistoryListStatusChangedSlot(long jarg1, IConversationHistoryListUIModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterConversationListListChangedSlot(long jarg1, IConversationListUIModel jarg1_, long jarg2, ListChangeSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterConversationListStatusChangedSlot(long jarg1, IConversationListUIModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterConversationOptionsChangedSlot(long jarg1, IConversationOptionsUIModelAndroid jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterNewMessagesSignalSlot(long jarg1, IUnreadChatMessageHandler jarg1_, long jarg2, NewMessageSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterReadSentStateChangedSlot(long jarg1, IReadSentIndicatorUIModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterRemoteFileMessageChangedSlot(long jarg1, IRemoteFileMessageUIModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterRemoteFileMessageChangedSlot2(long jarg1, IRemoteFileMessageUIModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterRemoteTextMessageChangedSlot(long jarg1, IRemoteTextMessageUIModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
}
