/*
 * Native bindings for DeleteAccountViewModel: each call passes the raw pointer together with the
 * Java wrapper, which keeps the wrapper reachable while native code runs.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;

public abstract class DeleteAccountViewModelSWIGJNI {
  public final static native void delete_DeleteAccountViewModel(long jarg1);
  public final static native boolean DeleteAccountViewModel_IsAccountLoggedIn(long jarg1, DeleteAccountViewModel jarg1_);
  public final static native boolean DeleteAccountViewModel_IsCompanyAccount(long jarg1, DeleteAccountViewModel jarg1_);
  /**
   * The result callback travels both as its raw pointer and as its Java object.
   */
  public final static native void DeleteAccountViewModel_DeleteAccount(long jarg1, DeleteAccountViewModel jarg1_, long jarg2, ErrorCodeResultCallback jarg2_);
  public final static native long DeleteAccountViewModel_SWIGSmartPtrUpcast(long ptr);
}
