package com.ixnevan.remotecontrollib.swig;

public abstract class EmailValidationViewModelFactorySWIGJNI {
  public final static native long EmailValidationViewModelFactory_GetEmailValidationViewModel();
}
