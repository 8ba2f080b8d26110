/*
 * Native entry points for a leave-session view model: one asks the native object to leave the
 * session, the other deletes it.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public abstract class ILeaveSessionViewModelSWIGJNI {

    static public final native void LeaveSessionViewModelNative_leaveSession(long j, LeaveSessionViewModelNative leaveSessionViewModelNative);
    static public final native void delete_LeaveSessionViewModelNative(long j);
}
