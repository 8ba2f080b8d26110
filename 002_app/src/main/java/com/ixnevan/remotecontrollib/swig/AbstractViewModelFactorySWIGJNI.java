/*
 * Declares a single static native method, implemented outside Java, taking one long argument.
 */
package com.ixnevan.remotecontrollib.swig;

public class AbstractViewModelFactorySWIGJNI {
  public final static native void delete_AbstractViewModelFactory(long jarg1);
}
