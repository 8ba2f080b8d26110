/*
 * Native methods behind IAppIntroViewModel; each event call takes the native address and the Java
 * wrapper, and delete_IAppIntroViewModel frees the object.
 */
package com.ixnevan.remotecontrollib.swig;

public class IAppIntroViewModelSWIGJNI {
    public static final native void IAppIntroViewModel_HandleFileTransferPageViewed(long cPtr, IAppIntroViewModel viewModel);

    public static final native void IAppIntroViewModel_HandleProvideSupportPageViewed(long cPtr, IAppIntroViewModel viewModel);

    public static final native void IAppIntroViewModel_HandleRemoteControlPageViewed(long cPtr, IAppIntroViewModel viewModel);

    public static final native void delete_IAppIntroViewModel(long cPtr);
}
