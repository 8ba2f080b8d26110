/*
 * Declares one native call whose only result is a raw native object pointer carried in a long.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class CommercialUseViewModelFactorySWIGJNI {
  public final static native long CommercialUseViewModelFactory_GetCommercialUseViewModel();
}
