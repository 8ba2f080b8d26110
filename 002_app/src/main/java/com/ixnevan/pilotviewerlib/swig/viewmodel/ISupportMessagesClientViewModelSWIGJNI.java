/*
 * Declares the JNI entry points that free the native support-messages object and register
 * callbacks for background and connection-lost events, each taking the callback's handle and its
 * Java object.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class ISupportMessagesClientViewModelSWIGJNI {
  public final static native void delete_ISupportMessagesClientViewModel(long jarg1);
  public final static native void ISupportMessagesClientViewModel_RegisterForAppInBackground(long jarg1, ISupportMessagesClientViewModel jarg1_, long jarg2, IIntSignalCallback jarg2_);
  public final static native void ISupportMessagesClientViewModel_RegisterForConnectionLost(long jarg1, ISupportMessagesClientViewModel jarg1_, long jarg2, IIntSignalCallback jarg2_);
}
