/*
 * Declares the JNI entry points that free a native support-messages view model and register
 * int-signal callbacks for the app going to the background and for lost connections; each
 * registration passes the callback's pointer and its Java object.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import com.ixnevan.remotecontrolviewmodellib.swig.ISupportMessagesClientViewModel;

public class ISupportMessagesClientViewModelSWIGJNI
{

    public static final native void delete_ISupportMessagesClientViewModel(long cPtr);

    public static final native void ISupportMessagesClientViewModel_RegisterForAppInBackground(long cPtr, ISupportMessagesClientViewModel viewModel, long callbackPtr, IIntSignalCallback callback);

    public static final native void ISupportMessagesClientViewModel_RegisterForConnectionLost(long cPtr, ISupportMessagesClientViewModel viewModel, long callbackPtr, IIntSignalCallback callback);
}
