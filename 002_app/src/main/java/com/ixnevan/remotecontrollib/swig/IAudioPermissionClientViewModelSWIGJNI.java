/*
 * Declares the JNI entry points that free a native audio permission view model and report that
 * permission was granted; each call takes the raw pointer plus its Java wrapper.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.remotecontrolviewmodellib.swig.IAudioPermissionClientViewModel;

public class IAudioPermissionClientViewModelSWIGJNI
{

    public static final native void delete_IAudioPermissionClientViewModel(long cPtr);

    public static final native void IAudioPermissionClientViewModel_onPermissionGranted(long cPtr, IAudioPermissionClientViewModel viewModel);
}
