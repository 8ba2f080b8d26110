/*
 * JNI calls for the Dyngate view model: read the display name and password strings, set a
 * had-connection flag that returns nothing, and delete by address.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public abstract class DyngateViewModelSWIGJNI {
    public static final native String DyngateViewModel_GetDisplayName(long ptr, DyngateViewModel self);

    public static final native String DyngateViewModel_GetPassword(long ptr, DyngateViewModel self);

    public static final native void DyngateViewModel_SetHadConnectionFlag(long ptr, DyngateViewModel self);

    public static final native void delete_DyngateViewModel(long ptr);
}
