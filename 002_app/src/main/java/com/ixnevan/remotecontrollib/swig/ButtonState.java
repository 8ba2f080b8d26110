/*
 * Wraps a native button state reached through swigCPtr, where swigCMemOwn decides whether delete()
 * frees the native object. delete() is synchronized and can be repeated, since it zeroes the
 * pointer after the first call; finalize() calls it as well. The no-argument constructor creates a
 * native object owned by this wrapper, and isEnabled and isVisible read the native fields through
 * JNI.
 */
package com.ixnevan.remotecontrollib.swig;

public class ButtonState
{
    public transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public ButtonState(long cPtr, boolean cMemoryOwn)
    {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public synchronized void delete()
    {
        if(swigCPtr != 0)
        {
            if(swigCMemOwn)
            {
                swigCMemOwn = false;
                IToolbarClientButtonStateSignalCallbackSWIGJNI.delete_ButtonState(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public boolean isEnabled()
    {
        return IToolbarClientButtonStateSignalCallbackSWIGJNI.ButtonState_enabled_get(swigCPtr, this);
    }

    public boolean isVisible()
    {
        return IToolbarClientButtonStateSignalCallbackSWIGJNI.ButtonState_visible_get(swigCPtr, this);
    }

    @Override
    public void finalize()
    {
        delete();
    }

    public ButtonState()
    {
        this(IToolbarClientButtonStateSignalCallbackSWIGJNI.new_ButtonState(), true);
    }
}
