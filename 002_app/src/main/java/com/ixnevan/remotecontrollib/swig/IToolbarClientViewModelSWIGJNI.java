/*
 * Declares the native calls that register a button-state callback and a video-stream-action
 * callback with a toolbar view model, and that delete it. Each takes raw addresses plus the Java
 * objects for both the view model and the callback.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.remotecontrolviewmodellib.swig.IToolbarClientViewModel;

public class IToolbarClientViewModelSWIGJNI {
  public final static native void IToolbarClientViewModel_RegisterForButtonStateChanged(long jarg1, IToolbarClientViewModel jarg1_, long jarg2, IToolbarClientButtonStateSignalCallback jarg2_);
  public final static native void IToolbarClientViewModel_RegisterForVideoStreamActionChanged(long jarg1, IToolbarClientViewModel jarg1_, long jarg2, IToolbarClientVideoStreamActionSignalCallback jarg2_);
  public final static native void delete_IToolbarClientViewModel(long jarg1);
}
