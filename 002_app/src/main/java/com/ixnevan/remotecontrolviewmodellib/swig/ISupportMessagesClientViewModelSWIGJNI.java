/*
 * Declares the native registration calls for the two support-message signals and the delete call
 * used by the wrapper's release.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.swigcallbacklib.IntSignalCallback;

public abstract class ISupportMessagesClientViewModelSWIGJNI {
    public static final native void ISupportMessagesClientViewModel_RegisterForAppInBackground(long cPtr, ISupportMessagesClientViewModel iSupportMessagesClientViewModel, long callbackPtr, IntSignalCallback intSignalCallback);

    public static final native void ISupportMessagesClientViewModel_RegisterForConnectionLost(long cPtr, ISupportMessagesClientViewModel iSupportMessagesClientViewModel, long callbackPtr, IntSignalCallback intSignalCallback);

    /**
     * Called at most once per owning wrapper, because release clears ownership before calling it.
     */
    public static final native void delete_ISupportMessagesClientViewModel(long cPtr);
}
