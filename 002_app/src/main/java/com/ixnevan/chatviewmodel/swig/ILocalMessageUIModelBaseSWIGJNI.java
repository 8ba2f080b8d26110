/*
 * Declares the native functions behind the local message base wrapper. Each instance call takes
 * the raw native address and the Java wrapper itself, and has no Java body.
 */
package com.ixnevan.chatviewmodel.swig;

public class ILocalMessageUIModelBaseSWIGJNI {
  /**
   * Each instance binding repeats this shape: the address first, then the wrapper object that
   * holds it.
   */
  public final static native void ILocalMessageUIModelBase_DeleteMessage(long jarg1, ILocalMessageUIModelBase jarg1_);
  public final static native boolean ILocalMessageUIModelBase_DeliveryFailed(long jarg1, ILocalMessageUIModelBase jarg1_);
  public final static native int ILocalMessageUIModelBase_GetDeleteOptions(long jarg1, ILocalMessageUIModelBase jarg1_);
  public final static native int ILocalMessageUIModelBase_GetResendOptions(long jarg1, ILocalMessageUIModelBase jarg1_);
  public final static native long ILocalMessageUIModelBase_GetTimestamp(long jarg1, ILocalMessageUIModelBase jarg1_);
  public final static native void ILocalMessageUIModelBase_SendMessageAgain(long jarg1, ILocalMessageUIModelBase jarg1_);
  public final static native boolean ILocalMessageUIModelBase_WasRead(long jarg1, ILocalMessageUIModelBase jarg1_);
  public final static native boolean ILocalMessageUIModelBase_WasSent(long jarg1, ILocalMessageUIModelBase jarg1_);
  /**
   * Takes only the address and frees the native object. The wrappers shown here call such release
   * functions only while they own the pointer.
   */
  public final static native void delete_ILocalMessageUIModelBase(long jarg1);
}
