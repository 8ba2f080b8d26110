/*
 * Single native call returning the in-app purchase view model as a raw pointer.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class InAppPurchaseViewModelFactorySWIGJNI {

  public final static native long InAppPurchaseViewModelFactory_GetInAppPurchaseViewModel();
}
