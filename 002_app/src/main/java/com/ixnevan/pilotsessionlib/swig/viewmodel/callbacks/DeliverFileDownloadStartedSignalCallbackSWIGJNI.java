/*
 * Declares the native upcast, free and OnCallback functions for the abstract download-started
 * callback. Unlike the other JNI classes, it runs no module setup.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class DeliverFileDownloadStartedSignalCallbackSWIGJNI {
  public final static native long DeliverFileDownloadStartedSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_DeliverFileDownloadStartedSignalCallback(long jarg1);
  public final static native void DeliverFileDownloadStartedSignalCallback_OnCallback(long jarg1, DeliverFileDownloadStartedSignalCallback jarg1_, long jarg2, DeliverFileDownloadStarted jarg2_);
}
