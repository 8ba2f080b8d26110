package com.ixnevan.remotecontrollib.swig;

public abstract class SolutionsViewModelFactorySWIGJNI {

  /**
   * Static factory with no object pointer; it returns the solutions view model's native address.
   */
  public final static native long SolutionsViewModelFactory_GetSolutionsViewModel();
}
