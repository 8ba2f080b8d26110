/*
 * Declares native entry points for the payload callback implementation: create and delete its
 * native object, upcast its address, connect the Java object as a director, and change who owns
 * the memory.
 * SwigDirector_ConditionalAccessAuthenticationPayloadSignalCallbackImpl_PerformCallback goes the
 * other way. Native code calls it with a payload address, and it wraps that address in a fresh
 * payload object and forwards it to the Java callback's PerformCallback. The static block runs
 * swig_module_init when the class is initialized.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public class ConditionalAccessAuthPayloadSignalCallbackImplSWIGJNI
{
    public static final native void ConditionalAccessAuthenticationPayloadSignalCallbackImpl_PerformCallback(final long cPtr, final ConditionalAccessAuthenticationPayloadSignalCallbackImpl conditionalAccessAuthenticationPayloadSignalCallbackImpl, final long payloadCPtr, final ConditionalAccessAuthenticationPayloadNative conditionalAccessAuthenticationPayloadNative);
    
    public static final native long ConditionalAccessAuthenticationPayloadSignalCallbackImpl_SWIGUpcast(final long cPtr);
    
    public static final native void ConditionalAccessAuthenticationPayloadSignalCallbackImpl_change_ownership(final ConditionalAccessAuthenticationPayloadSignalCallbackImpl callback, final long cPtr, final boolean ownsMemory);
    
    public static final native void ConditionalAccessAuthenticationPayloadSignalCallbackImpl_director_connect(final ConditionalAccessAuthenticationPayloadSignalCallbackImpl callback, final long cPtr, final boolean ownsMemory, final boolean weakGlobal);
    
    /**
     * A new wrapper is made for each call and holds only the address; its finalize clears that
     * field without freeing native memory.
     */
    public static void SwigDirector_ConditionalAccessAuthenticationPayloadSignalCallbackImpl_PerformCallback(final ConditionalAccessAuthenticationPayloadSignalCallbackImpl conditionalAccessAuthenticationPayloadSignalCallbackImpl, final long c_ptr) {
        final ConditionalAccessAuthenticationPayloadNative payload = new ConditionalAccessAuthenticationPayloadNative();
        payload.c_ptr = c_ptr;
        conditionalAccessAuthenticationPayloadSignalCallbackImpl.PerformCallback(payload);
    }
    
    public static final native void delete_ConditionalAccessAuthenticationPayloadSignalCallbackImpl(final long cPtr);
    
    public static final native long new_ConditionalAccessAuthenticationPayloadSignalCallbackImpl();
    
    private static final native void swig_module_init();
    
    static {
        // Runs once, when the JVM first initializes this class, before any of its static methods
        // execute.
        swig_module_init();
    }
}
