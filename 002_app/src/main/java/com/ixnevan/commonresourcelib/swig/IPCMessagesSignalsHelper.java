package com.ixnevan.commonresourcelib.swig;

/**
 * Connects a message callback to the pop-up or tray message signal of the native messages view
 * model (IPCMessagesViewModelLocator.GetIIPCMessagesViewModel): pop-up messages become dialogs,
 * tray messages toasts.
 */
public class IPCMessagesSignalsHelper {
  public static void RegisterForPopUpMessageChangedSlot(IIPCMessagesViewModel model, MessageDataSignalCallback slot) {
    IPCMessagesSignalsHelperSWIGJNI.IPCMessagesSignalsHelper_RegisterForPopUpMessageChangedSlot(IIPCMessagesViewModel.getCPtr(model), model, MessageDataSignalCallback.getCPtr(slot), slot);
  }

  public static void RegisterForTrayMessageChangedSlot(IIPCMessagesViewModel model, MessageDataSignalCallback slot) {
    IPCMessagesSignalsHelperSWIGJNI.IPCMessagesSignalsHelper_RegisterForTrayMessageChangedSlot(IIPCMessagesViewModel.getCPtr(model), model, MessageDataSignalCallback.getCPtr(slot), slot);
  }
}
