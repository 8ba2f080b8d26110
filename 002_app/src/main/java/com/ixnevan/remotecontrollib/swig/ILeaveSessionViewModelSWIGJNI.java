/*
 * Declares the JNI entry points that free a native leave-session view model and ask it to leave
 * the session, using the pointer and its wrapper.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.arsessioncommonlib.swig.viewmodel.ILeaveSessionViewModel;

public class ILeaveSessionViewModelSWIGJNI
{

    public static final native void delete_ILeaveSessionViewModel(long cPtr);

    public static final native void ILeaveSessionViewModel_leaveSession(long cPtr, ILeaveSessionViewModel viewModel);
}
