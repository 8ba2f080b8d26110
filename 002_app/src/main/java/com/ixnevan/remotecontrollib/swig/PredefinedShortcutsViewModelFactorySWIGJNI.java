package com.ixnevan.remotecontrollib.swig;

public class PredefinedShortcutsViewModelFactorySWIGJNI {
  /**
   * The native address of a new IPredefinedShortcutsViewModel (the caller owns it), or 0.
   */
  public final static native long PredefinedShortcutsViewModelFactory_GetPredefinedShortcutsViewModel();
}
