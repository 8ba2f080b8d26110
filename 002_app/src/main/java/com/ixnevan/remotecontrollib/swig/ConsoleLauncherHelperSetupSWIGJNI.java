/*
 * Declares one native call that hands a native address and a signal callback to native console
 * launcher setup.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.IConsoleLauncherHelperSignalCallback;

public class ConsoleLauncherHelperSetupSWIGJNI {
    public static final native void ConsoleLauncherHelperSetup_SetupConsoleLauncher(long cPtr, IConsoleLauncherHelperSignalCallback callback);
}
