/*
 * Declares the JNI entry points for a toolbar view model: two queries that return longs for
 * mic-muted and video-paused state, a button-state callback registration given as a handle and
 * object pair, and a delete.
 */
package com.ixnevan.pilot.viewer.swig.viewmodel;

import com.ixnevan.pilot.viewer.swig.callbacks.IToolbarClientButtonStateSignalCallback;

import shared.IToolbarClientViewModel;

public class IToolbarClientViewModelSWIGJNI
{
  public static final native long IToolbarClientViewModel_MicMuted(long paramLong, IToolbarClientViewModel paramIToolbarClientViewModel);

  public static final native void IToolbarClientViewModel_RegisterForButtonStateChanged(long paramLong1, IToolbarClientViewModel paramIToolbarClientViewModel, long paramLong2, IToolbarClientButtonStateSignalCallback paramIToolbarClientButtonStateSignalCallback);

  public static final native long IToolbarClientViewModel_VideoStreamPaused(long paramLong, IToolbarClientViewModel paramIToolbarClientViewModel);

  public static final native void delete_IToolbarClientViewModel(long paramLong);
}
