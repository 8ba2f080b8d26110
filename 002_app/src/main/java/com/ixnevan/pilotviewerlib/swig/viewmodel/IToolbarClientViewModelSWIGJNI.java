/*
 * Declares the JNI entry points for the toolbar wrapper: a delete, two calls returning long
 * handles to native live data for video-paused and mic-muted state, and a callback registration
 * taking the callback's handle and object.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import com.ixnevan.pilotviewerlib.swig.callbacks.IToolbarClientButtonStateSignalCallback;

public class IToolbarClientViewModelSWIGJNI {
  public final static native void delete_IToolbarClientViewModel(long jarg1);
  public final static native long IToolbarClientViewModel_VideoStreamPaused(long jarg1, IToolbarClientViewModel jarg1_);
  public final static native long IToolbarClientViewModel_MicMuted(long jarg1, IToolbarClientViewModel jarg1_);
  public final static native void IToolbarClientViewModel_RegisterForButtonStateChanged(long jarg1, IToolbarClientViewModel jarg1_, long jarg2, IToolbarClientButtonStateSignalCallback jarg2_);
}
