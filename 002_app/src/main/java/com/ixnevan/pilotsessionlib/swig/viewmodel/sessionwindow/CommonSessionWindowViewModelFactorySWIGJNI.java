/*
 * Native entry point that returns a leave-session view model handle for the given window role.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public abstract class CommonSessionWindowViewModelFactorySWIGJNI {
    static public final native long CommonSessionWindowViewModelFactory_GetLeaveSessionViewModel(int windowRole);
}
