/*
 * Declares native queries for the microphone-mute and video-pause states, both returned as long
 * values. It also declares registration for button-state changes and the native delete.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class IToolbarClientViewModelSWIGJNI {
    /**
     * The result is a long, not a Java boolean, so callers must decide how to read it.
     */
    public static final native long IToolbarClientViewModel_MicMuted(long cPtr, IToolbarClientViewModel iToolbarClientViewModel);

    public static final native void IToolbarClientViewModel_RegisterForButtonStateChanged(long cPtr, IToolbarClientViewModel iToolbarClientViewModel, long callbackPtr, ToolbarClientButtonStateSignalCallback toolbarClientButtonStateSignalCallback);

    public static final native long IToolbarClientViewModel_VideoStreamPaused(long cPtr, IToolbarClientViewModel iToolbarClientViewModel);

    public static final native void delete_IToolbarClientViewModel(long cPtr);
}
