/*
 * Native accessor returning the buddy list main view model as a raw address.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class BuddyListMainViewModelFactorySWIGJNI {
  public final static native long BuddyListMainViewModelFactory_GetBuddyListMainViewModel();
}
