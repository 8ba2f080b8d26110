/*
 * Static native functions used by the remote file wrapper. Instance calls take the derived address
 * and the wrapper.
 */
package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

public class IRemoteFileMessageUIModelSWIGJNI {
  /**
   * Turns the derived address into the one passed to IRemoteMessageUIModelBase. It has no wrapper
   * argument because it runs inside the super() call.
   */
  public final static native long IRemoteFileMessageUIModel_SWIGSmartPtrUpcast(long jarg1);
  public final static native void IRemoteFileMessageUIModel_CancelDownload(long jarg1, IRemoteFileMessageUIModel jarg1_);
  public final static native void IRemoteFileMessageUIModel_DownloadFile(long jarg1, IRemoteFileMessageUIModel jarg1_);
  public final static native void IRemoteFileMessageUIModel_DownloadThumbnail(long jarg1, IRemoteFileMessageUIModel jarg1_);
  public final static native String IRemoteFileMessageUIModel_GetDownloadFilePath(long jarg1, IRemoteFileMessageUIModel jarg1_);
  /**
   * Progress comes back as a long, with no scaling done in Java.
   */
  public final static native long IRemoteFileMessageUIModel_GetDownloadProgress(long jarg1, IRemoteFileMessageUIModel jarg1_);
  public final static native String IRemoteFileMessageUIModel_GetFileName(long jarg1, IRemoteFileMessageUIModel jarg1_);
  /**
   * The size is returned as a BigInteger.
   */
  public final static native BigInteger IRemoteFileMessageUIModel_GetFileSize(long jarg1, IRemoteFileMessageUIModel jarg1_);
  public final static native byte[] IRemoteFileMessageUIModel_GetThumbnailData(long jarg1, IRemoteFileMessageUIModel jarg1_);
  public final static native String IRemoteFileMessageUIModel_GetThumbnailMimeType(long jarg1, IRemoteFileMessageUIModel jarg1_);
  public final static native boolean IRemoteFileMessageUIModel_HasThumbnail(long jarg1, IRemoteFileMessageUIModel jarg1_);
  /**
   * The failure query, declared alongside the ready and downloading queries that follow.
   */
  public final static native boolean IRemoteFileMessageUIModel_IsDownloadFailed(long jarg1, IRemoteFileMessageUIModel jarg1_);
  public final static native boolean IRemoteFileMessageUIModel_IsDownloadReady(long jarg1, IRemoteFileMessageUIModel jarg1_);
  public final static native boolean IRemoteFileMessageUIModel_IsDownloading(long jarg1, IRemoteFileMessageUIModel jarg1_);
  /**
   * Frees the derived object from its address alone. The wrapper calls it only while its derived
   * ownership flag is set.
   */
  public final static native void delete_IRemoteFileMessageUIModel(long jarg1);
}
