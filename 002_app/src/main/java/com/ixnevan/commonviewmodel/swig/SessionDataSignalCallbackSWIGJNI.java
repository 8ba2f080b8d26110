/*
 * Declares the native entry points for the session-data callback, plus the static method that
 * native code calls to deliver data. The static block runs swig_module_init once, when the class
 * loads, before any of these methods is used.
 */
package com.ixnevan.commonviewmodel.swig;

public class SessionDataSignalCallbackSWIGJNI {
    
    private final static native void swig_module_init();
    static {
        swig_module_init();
    }
    
    public final static native long SessionDataSignalCallback_SWIGUpcast(long cPtr);
    public final static native void SessionDataSignalCallback_PerformCallback(long callbackCPtr, SessionDataSignalCallback callback, long dataCPtr, SessionData data);
    
    public static void SwigDirector_SessionDataSignalCallback_PerformCallback(SessionDataSignalCallback self, long cPtr) {
        // The data is wrapped without ownership, so neither delete nor finalize on this wrapper
        // frees the native record.
        self.PerformCallback(new SessionData(cPtr, false));
    }
    
    public final static native long new_SessionDataSignalCallback();
    public final static native void delete_SessionDataSignalCallback(long cPtr);
    public final static native void SessionDataSignalCallback_director_connect(SessionDataSignalCallback callback, long cPtr, boolean cMemoryOwn, boolean weakGlobal);
    public final static native void SessionDataSignalCallback_change_ownership(SessionDataSignalCallback callback, long cPtr, boolean takeOwnership);
}
