/*
 * Declares the JNI entry points for a support messages view model. Two register an
 * IIntSignalCallback, each passed as its own handle and Java object, for app-in-background and
 * connection-lost signals, and one deletes the handle.
 */
package com.ixnevan.pilot.viewer.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import shared.ISupportMessagesClientViewModel;

public class ISupportMessagesClientViewModelSWIGJNI
{
  public static final native void ISupportMessagesClientViewModel_RegisterForAppInBackground(long paramLong1, ISupportMessagesClientViewModel paramISupportMessagesClientViewModel, long paramLong2, IIntSignalCallback paramIIntSignalCallback);

  public static final native void ISupportMessagesClientViewModel_RegisterForConnectionLost(long paramLong1, ISupportMessagesClientViewModel paramISupportMessagesClientViewModel, long paramLong2, IIntSignalCallback paramIIntSignalCallback);

  public static final native void delete_ISupportMessagesClientViewModel(long paramLong);
}
