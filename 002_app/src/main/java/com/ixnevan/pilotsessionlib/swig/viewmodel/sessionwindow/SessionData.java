/*
 * Java wrapper around a native session data pointer. Finalization deletes the native object only
 * when ownsNative is set, clearing the flag first and zeroing the handle afterwards.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public final class SessionData {

    public transient boolean ownsNative;
    public transient long nativeHandle;

    @Override
    public final void finalize()
    {
        synchronized (this)
        {
            if (nativeHandle != 0L)
            {
                if (ownsNative)
                {
                    ownsNative = false;
                    IViewManagerViewModelSWIGJNI.delete_SessionData(nativeHandle);
                }
                nativeHandle = 0L;
            }
        }
    }
}
