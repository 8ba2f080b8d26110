package com.ixnevan.remotecontrollib.swig;

public class QuickActionsViewModelFactorySWIGJNI {
  public final static native long QuickActionsViewModelFactory_GetQuickActionsViewModel(long jarg1);
}
