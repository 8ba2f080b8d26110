/*
 * Declares the native functions behind DeliverFileDownloadStarted: allocation, freeing, and a
 * getter and setter for each field, each taking the record's address.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class DeliverFileDownloadStartedSWIGJNI {
  public final static native void delete_DeliverFileDownloadStarted(long jarg1);
  public final static native void DeliverFileDownloadStarted_senderDyngateId_set(long jarg1, DeliverFileDownloadStarted jarg1_, long jarg2);
  public final static native long DeliverFileDownloadStarted_senderDyngateId_get(long jarg1, DeliverFileDownloadStarted jarg1_);
  public final static native void DeliverFileDownloadStarted_filePath_set(long jarg1, DeliverFileDownloadStarted jarg1_, String jarg2);
  public final static native String DeliverFileDownloadStarted_filePath_get(long jarg1, DeliverFileDownloadStarted jarg1_);
  /**
   * Returns the address of a newly allocated record, which the wrapper's no-arg constructor takes
   * as owned.
   */
  public final static native long new_DeliverFileDownloadStarted();
}
