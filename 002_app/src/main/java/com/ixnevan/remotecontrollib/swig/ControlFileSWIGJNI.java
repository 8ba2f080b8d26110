/*
 * Declares one native call that takes a Java string and returns a string computed on the native
 * side.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class ControlFileSWIGJNI {
  public final static native String ControlFile_GetChecksum(String jarg1);
}
