/*
 * Native binding that returns a raw pointer to a leave-session view model chosen by an int.
 */
package com.ixnevan.arsessioncommonlib.swig.viewmodel;

public class ARSessionCommonViewModelFactorySWIGJNI {
  public final static native long ARSessionCommonViewModelFactoryNative_GetLeaveSessionViewModel(int jarg1);
}
