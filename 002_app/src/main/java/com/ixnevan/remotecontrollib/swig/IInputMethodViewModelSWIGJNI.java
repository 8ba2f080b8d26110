/*
 * Native deleter, a call passing an int code, and two argument-free calls, each paired with the
 * wrapper object.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class IInputMethodViewModelSWIGJNI {
  public final static native void delete_IInputMethodViewModel(long jarg1);
  public final static native void IInputMethodViewModel_InputMethodChanged(long jarg1, IInputMethodViewModel jarg1_, int jarg2);
  public final static native void IInputMethodViewModel_InputMethodDialogOpened(long jarg1, IInputMethodViewModel jarg1_);
  public final static native void IInputMethodViewModel_InputMethodDialogClosed(long jarg1, IInputMethodViewModel jarg1_);
}
