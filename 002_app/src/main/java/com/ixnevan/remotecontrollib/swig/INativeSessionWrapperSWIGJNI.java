/*
 * Native deleter, a clipboard registration taking a StringSignalCallback as pointer plus object,
 * and a call that sends a Java string to native code.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.StringSignalCallback;

public abstract class INativeSessionWrapperSWIGJNI {
  public final static native void delete_INativeSessionWrapper(long jarg1);
  public final static native void INativeSessionWrapper_RegisterForReceivedClipboard(long jarg1, INativeSessionWrapper jarg1_, long jarg2, StringSignalCallback jarg2_);
  public final static native void INativeSessionWrapper_SendClipboardText(long jarg1, INativeSessionWrapper jarg1_, java.lang.String jarg2);
}
