/*
 * Declares the native entry points for the AR session-data callback, plus the static method that
 * native code calls to deliver data. The static block runs swig_module_init once, when the class
 * loads, before any of these methods is used.
 */
package com.ixnevan.commonviewmodel.swig;

public class SessionDataARSignalCallbackSWIGJNI {
    
    private final static native void swig_module_init();
    static {
        swig_module_init();
    }
    
    public final static native long SessionDataARSignalCallback_SWIGUpcast(long cPtr);
    public final static native void SessionDataARSignalCallback_PerformCallback(long callbackCPtr, SessionDataARSignalCallback callback, long dataCPtr, SessionDataAR data);
    
    public static void SwigDirector_SessionDataARSignalCallback_PerformCallback(SessionDataARSignalCallback self, long cPtr) {
    	// The data is wrapped without ownership, so neither delete nor finalize on this wrapper
    	// frees the native record.
    	self.PerformCallback(new SessionDataAR(cPtr, false));
    }
    
    public final static native long new_SessionDataARSignalCallback();
    public final static native void delete_SessionDataARSignalCallback(long cPtr);
    public final static native void SessionDataARSignalCallback_director_connect(SessionDataARSignalCallback callback, long cPtr, boolean cMemoryOwn, boolean weakGlobal);
    public final static native void SessionDataARSignalCallback_change_ownership(SessionDataARSignalCallback callback, long cPtr, boolean takeOwnership);
}
