/*
 * Declares the native call that registers a picture-response listener, with the listener's address
 * and object, plus the native delete.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class ITakePictureClientViewModelSWIGJNI {
    public static final native void ITakePictureClientViewModel_RegisterOnTakePictureResponse(long cPtr, ITakePictureClientViewModel iTakePictureClientViewModel, long callbackPtr, TakePictureResponseSignalCallback takePictureResponseSignalCallback);

    public static final native void delete_ITakePictureClientViewModel(long cPtr);
}
