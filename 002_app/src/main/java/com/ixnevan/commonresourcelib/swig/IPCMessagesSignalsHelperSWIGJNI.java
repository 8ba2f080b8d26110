package com.ixnevan.commonresourcelib.swig;

public class IPCMessagesSignalsHelperSWIGJNI {
  public final static native void IPCMessagesSignalsHelper_RegisterForPopUpMessageChangedSlot(long jarg1, IIPCMessagesViewModel jarg1_, long jarg2, MessageDataSignalCallback jarg2_);
  public final static native void IPCMessagesSignalsHelper_RegisterForTrayMessageChangedSlot(long jarg1, IIPCMessagesViewModel jarg1_, long jarg2, MessageDataSignalCallback jarg2_);
}
