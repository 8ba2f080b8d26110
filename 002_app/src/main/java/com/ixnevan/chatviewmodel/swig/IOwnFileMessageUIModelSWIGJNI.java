/*
 * Declares the static native functions used by the own-file wrapper. Each instance call takes the
 * derived address and the wrapper.
 */
package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

public class IOwnFileMessageUIModelSWIGJNI {
  /**
   * Converts a derived address into the address passed to the base constructor. It takes no
   * wrapper argument because it runs inside the super() call, before the wrapper's fields are set.
   */
  public final static native long IOwnFileMessageUIModel_SWIGSmartPtrUpcast(long jarg1);
  public final static native void IOwnFileMessageUIModel_CancelDownload(long jarg1, IOwnFileMessageUIModel jarg1_);
  public final static native void IOwnFileMessageUIModel_DownloadFile(long jarg1, IOwnFileMessageUIModel jarg1_);
  public final static native void IOwnFileMessageUIModel_DownloadThumbnail(long jarg1, IOwnFileMessageUIModel jarg1_);
  public final static native String IOwnFileMessageUIModel_GetDownloadFilePath(long jarg1, IOwnFileMessageUIModel jarg1_);
  public final static native long IOwnFileMessageUIModel_GetDownloadProgress(long jarg1, IOwnFileMessageUIModel jarg1_);
  public final static native String IOwnFileMessageUIModel_GetFileName(long jarg1, IOwnFileMessageUIModel jarg1_);
  /**
   * The size comes back as a BigInteger rather than a long.
   */
  public final static native BigInteger IOwnFileMessageUIModel_GetFileSize(long jarg1, IOwnFileMessageUIModel jarg1_);
  /**
   * Thumbnail bytes arrive as a Java array. The separate MIME type binding tells callers how to
   * read them.
   */
  public final static native byte[] IOwnFileMessageUIModel_GetThumbnailData(long jarg1, IOwnFileMessageUIModel jarg1_);
  public final static native String IOwnFileMessageUIModel_GetThumbnailMimeType(long jarg1, IOwnFileMessageUIModel jarg1_);
  public final static native boolean IOwnFileMessageUIModel_HasThumbnail(long jarg1, IOwnFileMessageUIModel jarg1_);
  public final static native boolean IOwnFileMessageUIModel_IsDownloadReady(long jarg1, IOwnFileMessageUIModel jarg1_);
  public final static native boolean IOwnFileMessageUIModel_IsDownloading(long jarg1, IOwnFileMessageUIModel jarg1_);
  /**
   * Frees the derived object given only its address. The wrapper calls it only while its derived
   * ownership flag is set.
   */
  public final static native void delete_IOwnFileMessageUIModel(long jarg1);
}
