/*
 * Single native call returning an input method view model pointer for two int arguments.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class InputMethodViewModelFactorySWIGJNI {

  public final static native long InputMethodViewModelFactory_GetInputMethodViewModel(int jarg1, int jarg2);
}
