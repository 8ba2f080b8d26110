/*
 * Native functions for the base picture callback: freeing it, invoking OnCallback with the
 * response as an int, and upcasting its pointer.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public class TakePictureResponseSignalCallbackSWIGJNI
{
  public static final native void delete_TakePictureResponseSignalCallback (long jarg1);
  public static final native void TakePictureResponseSignalCallback_OnCallback (long jarg1, TakePictureResponseSignalCallback jarg1_, int jarg2);
  public static final native long TakePictureResponseSignalCallback_SWIGUpcast (long jarg1);
}
