/*
 * Native entry points for IStorageManagerViewModel. Each call takes the view model's address and
 * wrapper first; the Notify calls add a file id string and an int, and the Register calls add a
 * callback's address along with its Java wrapper.
 */
package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.commonviewmodel.swig.IStorageManagerTransferDataSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringSignalCallback;

public class IStorageManagerViewModelSWIGJNI {
  public final static native void IStorageManagerViewModel_NotifyDownloadFinished(long jarg1, IStorageManagerViewModel jarg1_, String jarg2, int jarg3);
  public final static native void IStorageManagerViewModel_NotifyDownloadProgress(long jarg1, IStorageManagerViewModel jarg1_, String jarg2, int jarg3);
  public final static native void IStorageManagerViewModel_NotifyUploadFinished(long jarg1, IStorageManagerViewModel jarg1_, String jarg2, int jarg3);
  public final static native void IStorageManagerViewModel_NotifyUploadProgress(long jarg1, IStorageManagerViewModel jarg1_, String jarg2, int jarg3);
  /**
   * The callback's address and its wrapper are passed side by side, so a null wrapper arrives as
   * address zero.
   */
  public final static native void IStorageManagerViewModel_RegisterForCancel(long jarg1, IStorageManagerViewModel jarg1_, long jarg2, IStringSignalCallback jarg2_);
  public final static native void IStorageManagerViewModel_RegisterForDownload(long jarg1, IStorageManagerViewModel jarg1_, long jarg2, IStorageManagerTransferDataSignalCallback jarg2_);
  public final static native void IStorageManagerViewModel_RegisterForUpload(long jarg1, IStorageManagerViewModel jarg1_, long jarg2, IStorageManagerTransferDataSignalCallback jarg2_);
  /**
   * Takes only the address; the caller clears its own pointer afterwards.
   */
  public final static native void delete_IStorageManagerViewModel(long jarg1);
}
