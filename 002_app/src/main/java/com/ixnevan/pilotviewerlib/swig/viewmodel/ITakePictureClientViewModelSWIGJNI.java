/*
 * Declares the JNI entry points that free the native take-picture object and register a
 * picture-response callback by its handle and Java object.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import com.ixnevan.pilotviewerlib.swig.callbacks.TakePictureResponseSignalCallback;

public class ITakePictureClientViewModelSWIGJNI {
  public final static native void delete_ITakePictureClientViewModel(long jarg1);
  public final static native void ITakePictureClientViewModel_RegisterOnTakePictureResponse(long jarg1, ITakePictureClientViewModel jarg1_, long jarg2, TakePictureResponseSignalCallback jarg2_);
}
